/*
 * Returns the same fixed path in the app's private files directory on each call.
 */
package com.eltenex.gydz.eltenex.orc;

import android.content.Context;

import java.io.File;

/**
 * 身份证拍照的保存文件
 */
public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "idcard_front.jpg");
    }
}
