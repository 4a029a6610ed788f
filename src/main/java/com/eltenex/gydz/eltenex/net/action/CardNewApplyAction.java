/*
 * Submits a new-card application to the QR code server and reports the outcome through
 * Inter_CardNewApply. The constructor keeps the hosting activity and loads the stored QR parameter
 * set. sendAction then builds a request Head from login data, app version and that parameter
 * version, and sends the caller's body from a newly started thread. Each response or error is
 * posted back with runOnUiThread, so callback implementations may touch views.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.CardNewApplyRequstBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 新卡申请
 */
public class CardNewApplyAction {
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public CardNewApplyAction(Activity context, Inter_CardNewApply inter) {

        this.inter = inter;

        activity = context;

        // The context must be a ParentActivity, or this cast throws ClassCastException; sendAction
        // repeats the same cast on the stored activity.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) context)
                .sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);


    }

    public Inter_CardNewApply inter;
    public Activity activity;


    /**
     * The body is forwarded unchanged, and the method returns at once with no result; the outcome
     * arrives only through inter.
     */
    public void sendAction(final CardNewApplyRequstBody body) {


        // Head is final so the anonymous Runnable below can capture it.
        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        // No subscribeOn or observeOn is set here, so nothing guarantees the observer runs on the
        // main thread; each callback therefore hops to the UI thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {

                QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").cardNewApply(head, body)
                        .subscribe(new Observer<Ack>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(final Ack info) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a respCode of exactly "01" reaches the success
                                        // callback with the data object; any other code, for
                                        // example "02", sends respMsg to onCardNewApplyFaild.
                                        if (info.getRespCode().equals("01")) {
                                            inter.onCardNewApplySuccess(info.getData());
                                        } else {
                                            inter.onCardNewApplyFaild(info.getRespMsg());
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(final Throwable e) {
                                // Stream errors share the failure callback with non-"01" replies,
                                // so the implementer receives only a message and cannot tell the
                                // two apart.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        inter.onCardNewApplyFaild(e.getMessage());
                                    }
                                });

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }).start();

    }


    public interface Inter_CardNewApply {

        void onCardNewApplySuccess(JsonObject jsonObject);

        void onCardNewApplyFaild(String msg);

    }
}
