/*
 * Keeps one string under paramInfos in the private store named param; reading it before any save
 * gives an empty string.
 */
package com.eltenex.gydz.eltenex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 城市二维码参数（LoadQrcodeParamBean 的 json）
 */
public class SharePreferenceParam {
    private final SharedPreferences sp;

    public SharePreferenceParam(Context context) {
        sp = context.getSharedPreferences("param", Context.MODE_PRIVATE);
    }

    public String getParamInfos() {
        return sp.getString("paramInfos", "");
    }

    public void saveParamInfos(String paramInfos) {
        // apply writes to disk in the background, but getParamInfos sees the new value at once.
        sp.edit().putString("paramInfos", paramInfos).apply();
    }
}
