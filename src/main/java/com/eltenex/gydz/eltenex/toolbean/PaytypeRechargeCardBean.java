/*
 * Pairs a pay way code with its name in a plain holder with getters and setters; nothing here
 * checks or links the two values.
 */
package com.eltenex.gydz.eltenex.toolbean;

/**
 * 支付方式
 */
public class PaytypeRechargeCardBean {
    private String payWayCode;
    private String payWayName;

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }
}
