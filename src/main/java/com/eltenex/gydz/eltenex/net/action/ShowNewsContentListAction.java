/*
 * Fetches news content for a type, phone and content id through the QR request library, then hands
 * the parsed body or an error message to the caller's listener. The constructor keeps the activity
 * and parses the stored city parameters. sendAction builds a head from those parameters and the
 * login store, then subscribes on the io scheduler and delivers results on the main thread.
 */
package com.eltenex.gydz.eltenex.net.action;

import android.app.Activity;

import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.ack.Ack;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 查询新闻内容（使用帮助等）
 */
public class ShowNewsContentListAction {
    /**
     * The constructor replaces this with the bean parsed from the stored parameters, and
     * sendAction reads the parameter version from it.
     */
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    public ShowNewsContentListAction(Activity context, Inter_ShowNewsContentList inter) {

        this.inter = inter;

        activity = context;

        // The cast requires the activity to be a ParentActivity, which holds both preference
        // stores. Any other Activity throws ClassCastException here.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(((ParentActivity) context)
                .sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);


    }

    public Inter_ShowNewsContentList inter;
    public Activity activity;


    public void sendAction(String type, String phone, String contentId) {

        final Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
        head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        // The head carries the version of the stored city parameters along with the login uid and
        // token.
        head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());


        // The request runs on the io scheduler and the results arrive on the main thread, so the
        // listener can update views directly.
        QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").showNewsContentList(head, type, phone, contentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Ack>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(final Ack info) {

                // Only respCode "01" is success. The data is re-serialised with toString and
                // parsed into QueryNewsListAckBody.
                if (info.getRespCode().equals("01")) {
                    inter.onShowNewsContentListSucces(JsonComomUtils.parseJsonToBean(info.getData().toString(), QueryNewsListAckBody.class));
                } else {
                    // Any other code passes the server's message to the failure hook.
                    inter.onShowNewsContentListFaild(info.getRespMsg());
                }

            }

            @Override
            public void onError(final Throwable e) {
                // Transport and stream errors reach the same failure hook as server refusals. The
                // throwable's message can be null.
                inter.onShowNewsContentListFaild(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface Inter_ShowNewsContentList {
        void onShowNewsContentListSucces(QueryNewsListAckBody getinfo);

        void onShowNewsContentListFaild(String resmsg);
    }
}
