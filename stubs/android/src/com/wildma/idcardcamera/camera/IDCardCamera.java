/*
 * Stand-in for the ID-card camera library (a camera device; no served package has it): openCamera
 * starts the stand-in CameraActivity for a result; its result code is RESULT_CODE with the photo's
 * path.
 */
package com.wildma.idcardcamera.camera;

import android.content.Intent;
import android.support.v4.app.Fragment;

public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int RESULT_CODE = 17;
    public static final String IMAGE_PATH = "image_path";

    private final Fragment fragment;

    private IDCardCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    public static IDCardCamera create(Fragment fragment) {
        return new IDCardCamera(fragment);
    }

    public void openCamera(int type) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CameraActivity.class), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? "" : data.getStringExtra(IMAGE_PATH);
    }
}
