/*
 * Subclasses override the empty hooks; mActivity and both stores are set before the first hook
 * runs. The loading and message dialogs are built here, so a screen shows either with one call.
 * Server answers that a screen does not handle end in checkAllUpadate. Permission answers go on to
 * PermissionUtils, which calls the listener that requestPermissions stored.
 */
package com.eltenex.gydz.eltenex.parent;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.ToastUtils;
import com.eltenex.gydz.eltenex.databinding.CommShowDialogsBinding;
import com.eltenex.gydz.eltenex.listener.Listener;
import com.eltenex.gydz.eltenex.utils.PermissionUtils;
import com.eltenex.gydz.eltenex.utils.SharePreferenceLogin;
import com.eltenex.gydz.eltenex.utils.SharePreferenceParam;
import com.eltenex.gydz.eltenex.view.AlertDialog;

import java.util.ArrayList;

/**
 * Base of every screen. onCreate runs the hooks beforeLayout, setActivityLayout,
 * onCreateInitView, onCreatebindView and afterLayout in that order, and it holds the stores,
 * the progress and the dialogs that the screens share.
 */
public class ParentActivity extends FragmentActivity {
    public ParentActivity mActivity;
    public SharePreferenceLogin sharePreferenceLogin;
    public SharePreferenceParam sharePreferenceParam;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned, together with both stores, before beforeLayout runs, so no hook sees them
        // null.
        mActivity = this;
        sharePreferenceLogin = new SharePreferenceLogin(this);
        sharePreferenceParam = new SharePreferenceParam(this);
        beforeLayout();
        // Must put the content view in place: NormalTitleActivity's onCreateInitView looks up the
        // title bar views right after this call, and BaseBindActivity sets its binding here.
        setActivityLayout();
        onCreateInitView();
        onCreatebindView();
        afterLayout();
    }

    protected void beforeLayout() {
    }

    protected void setActivityLayout() {
    }

    protected void onCreateInitView() {
    }

    protected void onCreatebindView() {
    }

    protected void afterLayout() {
    }

    /**
     * The versionName of this package as PackageManager reports it; an empty string if the package
     * is not found.
     */
    public String getLocalVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void showProgress() {
        // Built on the first call and reused after that; it is not cancelable, so the back key
        // does not close it and only dissmissProgress does.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.app_loading));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dissmissProgress() {
        // Does nothing when showProgress never ran or when the screen is already finishing, as
        // when an answer arrives after the user has left.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * One button; the listener, which may be null, runs after the dialog closes.
     */
    public void showAlertDialog(String msg, View.OnClickListener listener) {
        // Not cancelable, so only the button closes it; AlertDialog dismisses the dialog before it
        // calls the listener.
        new AlertDialog(this).builder().setCancelable(false).setMsg(msg)
                .setPositiveButton(getString(R.string.app_sure), listener).show();
    }

    public void showExceptionAlertDialog() {
        showExceptionAlertDialog(getString(R.string.app_request_exception_msg));
    }

    public void showExceptionAlertDialog(String msg) {
        showAlertDialog(msg, null);
    }

    /**
     * The answers that a screen does not handle itself: the list holds the code, the server's
     * message and the data, and the message is shown.
     */
    public void checkAllUpadate(String respCode, ArrayList<String> info) {
        // Example: ["02", "Card not found"] shows "Card not found"; null or a one-element list
        // shows the generic request message. respCode itself is not read.
        if (info == null || info.size() < 2) {
            showExceptionAlertDialog();
        } else {
            showExceptionAlertDialog(info.get(1));
        }
    }

    /**
     * Cancel and confirm; the listener runs on confirm.
     */
    public void showTwoButtonAlertDialog(String msg, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(this);
        // A plain Dialog built from the CommShowDialogs binding: Cancel only closes it, and Sure
        // closes it and then calls the listener.
        CommShowDialogsBinding dialogBinding = CommShowDialogsBinding.inflate(getLayoutInflater());
        dialogBinding.tvShowContent.setText(msg);
        dialogBinding.btShowCancle.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btShowSure.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    public void showDialogBySure(String title, String msg, final Listener listener) {
        // The titled variant: Sure runs listener.onResult after the dialog closes.
        new AlertDialog(this).builder().setCancelable(false).setTitle(title).setMsg(msg)
                .setPositiveButton(getString(R.string.app_sure), v -> listener.onResult()).show();
    }

    public void showDialogBySure(String msg, final Listener listener) {
        showAlertDialog(msg, v -> listener.onResult());
    }

    public void showNoPermission(int resId) {
        ToastUtils.showToast(this, getString(resId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the codes on so that the pending PermissionUtils listener gets granted or denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults);
    }
}
