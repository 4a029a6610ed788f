/*
 * A read-only result of a card query that Gson fills: a list of cards, each with its number and
 * type as strings. If the list is missing, getCardList returns null.
 */
package com.eltenex.gydz.eltenex.net.getbean;

import java.util.List;

/**
 * 用户卡查询结果
 */
public class CheckCardBean {

    private List<CardListBean> cardList;

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public static class CardListBean {
        private String icCardNo;
        private String cardType;

        public String getIcCardNo() {
            return icCardNo;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
