/*
 * Gson fills the private fields directly. The amount stays a string, unlike the int in
 * AnnualPayBean.
 */
package com.eltenex.gydz.eltenex.net.getbean;

/**
 * 年审结果：年审费用（分）和平台订单号
 */
public class CardCarefulBean {
    private String reviewAmount;
    private String plateOrderId;

    public String getReviewAmount() {
        return reviewAmount;
    }

    public String getPlateOrderId() {
        return plateOrderId;
    }
}
