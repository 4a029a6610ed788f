/*
 * Reads the private store named login. Each getter returns its default, an empty string or false,
 * when the key was never written. This class only reads.
 */
package com.eltenex.gydz.eltenex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息
 */
public class SharePreferenceLogin {
    private final SharedPreferences sp;

    public SharePreferenceLogin(Context context) {
        sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public String getUid() {
        return sp.getString("uid", "");
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public String getLoginPhone() {
        return sp.getString("phone", "");
    }

    public boolean getLoginStatus() {
        return sp.getBoolean("loginStatus", false);
    }
}
