/*
 * Fetches the logged-in user's card charge-number history from the QR-code server and delivers it
 * to a listener on the UI thread. The constructor parses the stored QR parameters once. sendAction
 * builds a head from those parameters and the ParentActivity's login data, then runs the query on
 * a new thread. The listener gets either the response data or a failure message.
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
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CloudChargeNoHistoryAction {
    /**
     * Holds an empty instance only until the constructor replaces it; parseAllInfo uses it just
     * for its class.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean=new LoadQrcodeParamBean();
    public Activity activity;
    public Inter_CardNOHistoryInfo inter;


    public CloudChargeNoHistoryAction(Activity activity,Inter_CardNOHistoryInfo inter){
        this.inter=inter;
        this.activity=activity;
        // The activity must be a ParentActivity; a stored string that fails to parse leaves this
        // field null.
        loadQrcodeParamBean=(LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity)this.activity).sharePreferenceParam.getParamInfos(),loadQrcodeParamBean);
    }
    /*
    * get history charge no */
    public void sendAction(){
        Head  head=new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity)activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity)activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity)activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        // Needs the constructor's parsed parameters, including a city QR param config, or this
        // line fails.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
        // The query needs no fields beyond the head, so a bare Object fills the body argument.
        Object body = new Object();

        // Network work is kept off the calling thread; results return through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest qrcodeRequest=QrcodeRequest.Companion.getInstance("http://qrcode.example/AppServer/");
                qrcodeRequest.querryCardChargeHistory(head, body).subscribe(new Observer<Ack>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final Ack info) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A response code of "01" is the only success case; otherwise
                                // respMsg goes to the failure callback.
                                if(info.getRespCode().equals("01")){
                                    inter.onQuerryHistorySuccess(info.getData());
                                }else{
                                    inter.onQuerryHistoryFaild(info.getRespMsg());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inter.onQuerryHistoryFaild(e.getMessage());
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


    /**
     * sendAction calls both methods only inside runOnUiThread.
     */
    public interface Inter_CardNOHistoryInfo{
        void onQuerryHistorySuccess(JsonObject object);
        void onQuerryHistoryFaild(String message);
    }
}
