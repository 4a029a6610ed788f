/*
 * Stand-in for the OCR kit's native quality control of the camera (a native library; no served
 * package has it): it reports at once that the library cannot be loaded here.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String token, CameraNativeInitCallbacks callbacks) {
        callbacks.onError(10, new UnsupportedOperationException("native quality control is not available"));
    }

    public static void release() {
    }
}
