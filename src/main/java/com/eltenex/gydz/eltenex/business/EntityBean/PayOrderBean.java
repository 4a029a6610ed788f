/*
 * A plain field holder that Gson fills from the order-pay response data. The payment parameters
 * are nested in PayParam.
 */
package com.eltenex.gydz.eltenex.business.EntityBean;

/**
 * 年审支付订单：银联用 tn，微信用其余参数
 */
public class PayOrderBean {
    public String merchantOderNo;
    public String cardNo;
    public PayParam payParam;

    public static class PayParam {
        public String tn;
        public String appid;
        public String mch_id;
        public String nonce_str;
        public String prepay_id;
        public String returnCode;
        public String trade_type;
    }
}
