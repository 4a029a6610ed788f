/*
 * Starts a union or WeChat payment through PaySdk by passing a channel name and a token from the
 * order.
 */
package com.eltenex.gydz.eltenex.bigtools;

import android.app.Activity;

import com.eltenex.gydz.eltenex.net.getbean.payunity.WeichatBean;

import paysdk.PaySdk;

/**
 * 调起支付；结果回到 activity 的 onActivityResult（请求码 PaySdk.REQUEST_CODE，RESULT_OK 为已支付）
 */
public class PayUtils {
    //  银联：tn 为银联交易流水号
    public static void unionPay(Activity activity, String tn) {
        PaySdk.pay(activity, "union", tn);
    }

    //  微信
    public static void weichatPay(Activity activity, WeichatBean weichatBean) {
        // Only the prepay id from the bean's pay parameters is handed to the SDK.
        PaySdk.pay(activity, "weichat", weichatBean.getPayParam().getPrepay_id());
    }
}
