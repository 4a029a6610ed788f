/*
 * Holds the new-card application records: each DataBean carries one order's id, applicant name,
 * card type code, status, refund status and apply time as strings. NewCardApplyAdapter shows one
 * row per DataBean and maps the card type code to a name.
 */
package com.eltenex.gydz.eltenex.net.getbean;

import java.util.List;

/**
 * 新卡申请记录
 */
public class NewCardApplyList {

    /**
     * Null until filled; with no setter or constructor, nothing in this class creates the list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        private String name;
        private String cardType;
        private String status;
        private String refundStatus;
        private String applyTime;

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getCardType() {
            return cardType;
        }

        public String getStatus() {
            return status;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
