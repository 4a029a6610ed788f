/*
 * Holds a WeChat pay order answer: the card number, the merchant order number, and PayParamBean
 * with app id, merchant id, nonce, prepay id, return code and trade type. Only payParam and
 * prepay_id have getters, so within this class the other values can be set but not read back.
 */
package com.eltenex.gydz.eltenex.net.getbean.payunity;

/**
 * 微信支付下单结果
 */
public class WeichatBean {
    private String cardNo;
    private String merchantOderNo;
    private PayParamBean payParam;

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMerchantOderNo(String merchantOderNo) {
        this.merchantOderNo = merchantOderNo;
    }

    public PayParamBean getPayParam() {
        return payParam;
    }

    public void setPayParam(PayParamBean payParam) {
        this.payParam = payParam;
    }

    /**
     * With no constructor, every field starts null until its setter runs.
     */
    public static class PayParamBean {
        private String appid;
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        private String returnCode;
        private String trade_type;

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }
    }
}
