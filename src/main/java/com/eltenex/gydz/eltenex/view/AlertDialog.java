/*
 * builder must come first: it inflates view_alert_dialog, finds the four views and creates the
 * Dialog. Every setter, show and dissmiss use these, so calling any of them earlier throws a
 * NullPointerException. The setters return this, so a dialog is built in one chain that ends in
 * show.
 */
package com.eltenex.gydz.eltenex.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

/**
 * 单按钮提示框：标题、内容、附加文字和一个确定按钮
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView txt_more;
    private Button btn_pos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        txt_more = view.findViewById(R.id.txt_more);
        btn_pos = view.findViewById(R.id.btn_pos);
        // The default action: the button closes the dialog even if setPositiveButton is never
        // called.
        btn_pos.setOnClickListener(v -> dissmiss());
        dialog = new Dialog(context);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txt_title.setText(title);
        // The title and the extra text become visible only through their setters.
        txt_title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setMoreText(String more) {
        txt_more.setText(more);
        txt_more.setVisibility(View.VISIBLE);
        return this;
    }

    public String getMoreText() {
        return txt_more.getText().toString();
    }

    public void gonebtn_pos() {
        // Once the button is gone and setCancelable(false) is set, only a call to dissmiss closes
        // the dialog.
        btn_pos.setVisibility(View.GONE);
    }

    /**
     * The dialog closes first, then the listener (which may be null) runs.
     */
    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btn_pos.setText(text);
        // Replaces the default listener that builder set.
        btn_pos.setOnClickListener(v -> {
            dissmiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }
}
