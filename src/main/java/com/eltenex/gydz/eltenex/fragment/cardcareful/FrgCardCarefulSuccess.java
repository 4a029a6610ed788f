/*
 * Final screen of the card-check flow: shows a success message taken from the host activity, or a
 * default one, and closes the activity when the button is pressed.
 */
package com.eltenex.gydz.eltenex.fragment.cardcareful;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.activity.ActivityCardCheck;

public class FrgCardCarefulSuccess extends Fragment {

    private String title;
    private Button btn_submit_success;
    private TextView tv_sucess_msg;
    private Context context;
    private ActivityCardCheck activity;
    private View content;
    private String sucmsg;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.frg_cloudrechargecard_success, container,false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.content = view;
        this.context = getContext();
        // The host must be an ActivityCardCheck or this cast throws ClassCastException; initView
        // reads sucmsg from it.
        this.activity = (ActivityCardCheck) getActivity();
        bindView();
        initView();
    }

    private void bindView() {
        btn_submit_success = content.findViewById(R.id.btn_submit_success);
        tv_sucess_msg = content.findViewById(R.id.tv_message);
        // Default text, set in bindView so that initView, running afterwards, can replace it when
        // the activity supplies a message.
        tv_sucess_msg.setText("充值成功");
    }

    private void initView() {
        if(!TextUtils.isEmpty(activity.sucmsg)){
            tv_sucess_msg.setText(activity.sucmsg);
        }
        btn_submit_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than popping this fragment, which ends
                // the flow.
                activity.finish();
            }
        });
    }
}
