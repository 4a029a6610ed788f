/*
 * Carries the merchant order number and, in PayParamBean, the tn string; there are no setters, so
 * the fields stay null unless set by reflection.
 */
package com.eltenex.gydz.eltenex.net.getbean.payunity;

/**
 * 银联支付下单结果
 */
public class UnionBean {
    private String merchantOderNo;
    private PayParamBean payParam;

    public String getMerchantOderNo() {
        return merchantOderNo;
    }

    public PayParamBean getPayParam() {
        return payParam;
    }

    public static class PayParamBean {
        private String tn;

        public String getTn() {
            return tn;
        }
    }
}
