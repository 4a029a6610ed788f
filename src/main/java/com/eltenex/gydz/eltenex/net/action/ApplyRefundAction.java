/*
 * Sends a refund request for a charge number to the QR-code server and reports the outcome to a
 * listener on the UI thread. The constructor reads the stored QR parameter set from preferences.
 * sendAction then puts that set's parameter version into the request head, together with the login
 * uid, the token and the app version taken from the ParentActivity. The call runs on a new thread,
 * and the listener receives either the response data or a failure message.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.eltenex.gydz.eltenex.utils.LogUtils;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.request.ApplyRefundBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyRefundAction {
    /**
     * Replaced in the constructor by the parsed stored parameters; this empty instance only tells
     * parseAllInfo which class to build.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean=new LoadQrcodeParamBean();
    public Activity activity;
    public Inter_ApplyRefundInfo inter;


    public ApplyRefundAction(Activity activity,Inter_ApplyRefundInfo inter){
        this.inter=inter;
        this.activity=activity;
        // Requires the activity to be a ParentActivity; if the stored text does not parse, this
        // field becomes null.
        loadQrcodeParamBean=(LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity)this.activity).sharePreferenceParam.getParamInfos(),loadQrcodeParamBean);
    }
    /**
     * apply for refund according to charge nu,and refund balance.
     */

    public void sendAction(String refundamount, String chargeno, String refundreason){
        Head head=new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity)activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity)activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity)activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        // Depends on the constructor having parsed parameters that include a city QR param config.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());

        // Converts the decimal amount to hundredths and rounds to the nearest integer, so "12.30"
        // becomes 1230. Rounding instead of truncating keeps a product that lands just below a
        // whole number, through binary floating point, from losing one unit. Input that is not
        // numeric throws on the caller's thread before any request starts.
        Double refundMoney = Double.parseDouble(refundamount);
        refundMoney = refundMoney * 100;
        int reMoney = (int) Math.round(refundMoney);

        ApplyRefundBody  applyRefundBody=new ApplyRefundBody(reMoney+"",chargeno,refundreason);
        // The request runs off the calling thread; every result is posted back with runOnUiThread,
        // so the listener may touch views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QrcodeRequest qrcodeRequest=QrcodeRequest.Companion.getInstance("http://qrcode.example/AppServer/");
                qrcodeRequest.applyRefund(head,applyRefundBody).subscribe(new Observer<Ack>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final Ack info) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("申请退款响应："+info.getData());
                                // Only a response code of "01" counts as success; any other code
                                // hands respMsg to the failure callback.
                                if(info.getRespCode().equals("01")){
                                    inter.onApplyRefundSuccess(info.getData());
                                }else{
                                    inter.onApplyRefundFaild(info.getRespMsg());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inter.onApplyRefundFaild(e.getMessage());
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
     * Implemented by the caller; sendAction invokes both methods only from runOnUiThread.
     */
    public interface Inter_ApplyRefundInfo{
        void onApplyRefundSuccess(JsonObject object);
        void onApplyRefundFaild(String message);
    }
}
