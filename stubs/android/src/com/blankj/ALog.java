/*
 * Stand-in for the ALog logger (no served package has it): hands each line on to android.util.Log.
 */
package com.blankj;

import android.util.Log;

public final class ALog {
    private static final String TAG = "ALog";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
