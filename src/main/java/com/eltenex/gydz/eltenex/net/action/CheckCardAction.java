/*
 * Queries the server for a user's cards by card type and ID number and hands back a list of
 * strings. The constructor loads the stored QR parameters once. sendAction combines a request
 * Head, built from login state and the parameter version, with a UserCardQueryBody. The call runs
 * on the io scheduler and is observed on the Android main thread, so CheckCallBack methods run on
 * the UI thread.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.google.gson.Gson;
import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.Head;
import com.valteren.whpe.qrcode.bean.request.UserCardQueryBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 按卡类型和证件号查询用户卡
 */
public class CheckCardAction {
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public CheckCardAction(Activity context, CheckCallBack checkCallBack) {

        this.checkCallBack = checkCallBack;

        activity = context;

        // Requires a ParentActivity context; the parsed parameters supply the city QR param
        // version placed in every request head.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) context)
                .sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);


    }


    public CheckCallBack checkCallBack;
    public Activity activity;


    public interface CheckCallBack {

        void onCheckCardSuccess(ArrayList<String> msg);

        void onCheckCardFailed(String msg);

    }

    public void sendAction(String cardType, String idCard) {

        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        UserCardQueryBody body = new UserCardQueryBody();
        body.setCardType(cardType);
        body.setIDCard(idCard);


        // subscribeOn(io) keeps the network call off the caller's thread, and
        // observeOn(mainThread) delivers onNext and onError on the UI thread.
        QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").userCardQuery(head, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Ack>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Ack info) {

                // No respCode check is made here. Every Ack, whatever its code, is serialized back
                // to JSON with Gson and flattened by parseJson into a string list for the success
                // callback.
                ArrayList<String> mList = JsonComomUtils.parseJson(new Gson().toJson(info));
                checkCallBack.onCheckCardSuccess(mList);
            }

            @Override
            public void onError(final Throwable e) {
                // Only stream errors reach the failure callback, with the throwable's message,
                // which Throwable allows to be null.
                checkCallBack.onCheckCardFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
