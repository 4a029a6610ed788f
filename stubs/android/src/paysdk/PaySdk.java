/*
 * Stand-in for the pay SDKs behind PayUtils (UnionPay with its tn, WeChat pay with its pay
 * parameters): billing, which can't be had here. pay opens the stand-in pay screen for a result,
 * and that screen always answers unpaid.
 */
package paysdk;

import android.app.Activity;
import android.content.Intent;

public final class PaySdk {
    public static final int REQUEST_CODE = 30;

    public static void pay(Activity activity, String channel, String order) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("channel", channel).putExtra("order", order), REQUEST_CODE);
    }
}
