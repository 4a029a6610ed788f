/*
 * Requests a refund for a new-card application order and classifies the server reply three ways.
 * The constructor loads the stored QR parameters. sendAction builds the Head from login state and
 * the parameter version, wraps the order id in a NewCardRefundBody and sends it on the io
 * scheduler. Results are observed on the main thread. Code "01" yields the data object, any other
 * code yields the code plus the whole Ack flattened to strings, and stream errors yield only a
 * message.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.NewCardRefundBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 新卡申请退款
 */
public class NewApplyRefundAction {
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public NewApplyRefundAction(Activity context, Inter_refundnewcard inter) {

        this.inter = inter;

        activity = context;

        // The context must be a ParentActivity, or this cast throws ClassCastException.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) context)
                .sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);


    }

    public Inter_refundnewcard inter;
    public Activity activity;


    public void sendAction(String orderid) {

        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        NewCardRefundBody body = new NewCardRefundBody();
        // The order id is passed as given; this method does not check it for null or empty values.
        body.setOrderId(orderid);

        QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").cardNewApplyRefund(head, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Ack>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(final Ack info) {

                // For example, a reply with respCode "01" calls onQueryNewApplyRefundSucces(data),
                // while a reply with code "03" calls newQueryNewApplyRefundError("03", list).
                if (info.getRespCode().equals("01")) {
                    inter.onQueryNewApplyRefundSucces(info.getData());
                } else {
                    // The full Ack, not just its data, is round-tripped through Gson, so the list
                    // holds whatever parseJson extracts from every field.
                    inter.newQueryNewApplyRefundError(info.getRespCode(), JsonComomUtils.parseJson(new Gson().toJson(info)));
                }

            }

            @Override
            public void onError(final Throwable e) {
                inter.onQueryNewApplyRefundFaild(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * observeOn(mainThread) means all three methods are invoked on the UI thread.
     */
    public interface Inter_refundnewcard {
        void onQueryNewApplyRefundSucces(JsonObject jsonObject);

        void onQueryNewApplyRefundFaild(String msg);

        void newQueryNewApplyRefundError(String respCode, ArrayList<String> datas);
    }
}
