/*
 * Fetches one refund record from the QR code server and hands the result to a callback on the UI
 * thread. The constructor loads the QR parameter bean from the activity's stored parameters.
 * sendAction then builds a request header from login and parameter state and runs the request on a
 * new thread. A response code of "01" goes to the success callback, and any other code or error
 * goes to the failure callback.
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
import com.valteren.whpe.qrcode.bean.request.GetRefundRecordBody;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RefundRecordAction {
	public Activity activity;
	public Inter_ApplyRefundInfo inter;
	private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

	public interface Inter_ApplyRefundInfo{
		void onApplyRefundRecordSuccess(JsonObject data);
		void onApplyRefundRecordFaild(String error);
	}

	/**
	 * The activity must be a ParentActivity, or the cast here and in sendAction throws
	 * ClassCastException.
	 */
	public RefundRecordAction(Activity activity, Inter_ApplyRefundInfo inter) {
		this.inter = inter;
		this.activity = activity;
		loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo
				(((ParentActivity) this.activity).sharePreferenceParam.getParamInfos(),
						loadQrcodeParamBean);

	}
	public void sendAction(String recordId){
		final Head head = new Head();
		head.setAppId("YOUR_APP_ID");
		head.setAppVersion(((ParentActivity) activity).getLocalVersionName());
		head.setCityCode("02655020");
		head.setUid(((ParentActivity) activity).sharePreferenceLogin.getUid());
		head.setToken(((ParentActivity) activity).sharePreferenceLogin.getToken());
		head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
		// The parameter version comes from the bean parsed in the constructor, so the stored
		// parameters it reads from must be loaded before this call.
		head.setCityQrParamVersion(loadQrcodeParamBean.getCityQrParamConfig().getParamVersion());
		final GetRefundRecordBody getRefundRecordBody = new GetRefundRecordBody(recordId);
		new Thread(new Runnable() {
			@Override
			public void run() {
				QrcodeRequest.Companion.getInstance("http://qrcode.example/server/").getRefundRecord(head, getRefundRecordBody)
						.subscribe(new Observer<Ack>() {
							@Override
							public void onSubscribe(Disposable d) {
							}

							@Override
							public void onNext(final Ack info) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Only response code "01" counts as success; any other
										// code passes the server's message to the failure
										// callback.
										if (info.getRespCode().equals("01")) {
											inter.onApplyRefundRecordSuccess(info.getData());
										} else {
											inter.onApplyRefundRecordFaild(info.getRespMsg());
										}
									}
								});
							}

							@Override
							public void onError(final Throwable e) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Errors from the request reach the same failure callback
										// with the throwable's message, which Java allows to be
										// null.
										inter.onApplyRefundRecordFaild(e.getMessage());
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

}
