/*
 * Public fields that Gson fills from the submit response's data.
 */
package com.eltenex.gydz.eltenex.business.EntityBean;

/**
 * 年审提交结果：年审费用（分）和平台订单号
 */
public class AnnualPayBean {
    public int reviewAmount;
    public String plateOrderId;
}
