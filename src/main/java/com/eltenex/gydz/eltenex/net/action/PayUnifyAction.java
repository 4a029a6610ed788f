/*
 * Holds only a callback pair for a unified payment order: a success list or failure json.
 */
package com.eltenex.gydz.eltenex.net.action;

import java.util.ArrayList;

/**
 * 统一支付下单
 */
public class PayUnifyAction {

    public interface Inter_queryqruserinfo {
        void onPayUnifySucces(ArrayList<String> payInfo);

        void onPayUnifyFaild(String faildJson);
    }
}
