/*
 * Submits a card annual check, with the name, ID number, card number and an uploaded file key,
 * through the QR request library and reports the answer to a listener. The constructor parses the
 * stored city parameters through a ParentActivity. sendAction builds the head from those
 * parameters and the login store, sends a JSON body, and delivers the result on the main thread.
 */
package com.eltenex.gydz.eltenex.net.action.cardcareful;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 卡片年审（身份证照片已上传）
 */
public class CardCarefulAction {
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public CardCarefulAction(Activity context, Inter_cardcareful inter) {

        this.inter = inter;

        activity = context;

        // Requires a ParentActivity. The parsed bean supplies the parameter version used in each
        // head.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) context)
                .sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);


    }

    public Inter_cardcareful inter;
    public Activity activity;


    public void sendAction(String cardType, String name, String idCard, String cardNo, String fileKey) {

        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        JsonObject body = new JsonObject();
        body.addProperty("cardType", cardType);
        body.addProperty("name", name);
        // The key spellings form the JSON as sent; IDCard, for example, is written in capitals.
        // Renaming a key changes what the server receives.
        body.addProperty("IDCard", idCard);
        body.addProperty("cardNo", cardNo);
        body.addProperty("fileKey", fileKey);


        // The call runs on the io scheduler and the answer is observed on the main thread, so
        // listener callbacks can update views.
        QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").cardCareful(head, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Ack>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Ack info) {

                // respCode is not checked here. The whole Ack is serialised back to JSON and split
                // by parseJson into a string list, so the listener has to read it to tell success
                // from refusal.
                ArrayList<String> mList = JsonComomUtils.parseJson(new Gson().toJson(info));
                inter.onCarefulSucces(mList);
            }

            @Override
            public void onError(final Throwable e) {
                // Only transport or stream errors land here, carrying the throwable's message,
                // which can be null.
                inter.onCarefulFaild(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * onCarefulSucces receives every server answer, including refusals, as the list built in
     * onNext.
     */
    public interface Inter_cardcareful {

        void onCarefulSucces(ArrayList<String> res);

        void onCarefulFaild(String msg);

    }
}
