/*
 * Starts MainActivity from the application context.
 */
package com.eltenex.gydz.eltenex.utils;

import android.content.Intent;

import com.eltenex.gydz.eltenex.MyApplication;
import com.eltenex.gydz.eltenex.activity.MainActivity;

public class IntentUtils {
    /**
     * 回到首页，关闭其上的界面
     */
    public static void goIndex() {
        Intent intent = new Intent(MyApplication.getContext(), MainActivity.class);
        // NEW_TASK is required because the start comes from the application context rather than an
        // activity; CLEAR_TOP finishes the screens above an existing MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }
}
