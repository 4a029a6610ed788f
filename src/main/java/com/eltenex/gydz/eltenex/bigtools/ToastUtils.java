/*
 * Shows short toasts. The one-argument form uses the application context, so it needs no activity.
 */
package com.eltenex.gydz.eltenex.bigtools;

import android.content.Context;
import android.widget.Toast;

import com.eltenex.gydz.eltenex.MyApplication;

public class ToastUtils {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        showToast(MyApplication.getContext(), msg);
    }
}
