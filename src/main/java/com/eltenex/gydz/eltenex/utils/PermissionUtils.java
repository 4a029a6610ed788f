/*
 * requestPermissions calls granted at once when every permission is already held; otherwise it
 * keeps the listener and asks for the whole set under REQUEST_CODE. The answer comes back through
 * onRequestPermissionsResult, which clears the kept listener and calls it once.
 */
package com.eltenex.gydz.eltenex.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    public static final int REQUEST_CODE = 1000;
    /**
     * A single slot: a second request made before the answer replaces the first listener, which
     * then hears nothing.
     */
    private static PermissionListener pending;

    public interface PermissionListener {
        void granted();

        void denied();
    }

    public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        listener.granted();
    }

    /**
     * ParentActivity hands every permission answer here.
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionListener listener = pending;
        pending = null;
        // Any refusal means denied; an empty result, as when the request was interrupted, also
        // counts as denied.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.denied();
                return;
            }
        }
        if (grantResults.length == 0) {
            listener.denied();
        } else {
            listener.granted();
        }
    }
}
