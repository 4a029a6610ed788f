/*
 * Shows the recharge amount and a list of payment methods for the hosting ActivityCardCheck, then
 * places a payment order and launches the matching payment SDK through PayUtils. The fragment
 * reads its state from the activity (rechargemoney, cardNo, platOrderId, isOldCard, the QR
 * parameter config) and writes back isPay and merchantOderNo. The method list is built from the
 * config first; the views and the adapter are set up afterwards. The submit button drives
 * requestForPayUnity, whose HttpClient callback picks a channel from the adapter's current
 * selection. The class also implements the PayUnifyAction callback, which takes a string list
 * instead and parses the channel parameters from JSON.
 */
package com.eltenex.gydz.eltenex.fragment.cardcareful;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.activity.ActivityCardCheck;
import com.eltenex.gydz.eltenex.bigtools.PayUtils;
import com.eltenex.gydz.eltenex.business.EntityBean.PayOrderBean;
import com.eltenex.gydz.eltenex.business.common.http.CommonCallbackAuthToken;
import com.eltenex.gydz.eltenex.business.common.http.HttpClient;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.action.PayUnifyAction;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.net.getbean.payunity.UnionBean;
import com.eltenex.gydz.eltenex.net.getbean.payunity.WeichatBean;
import com.eltenex.gydz.eltenex.toolbean.PaytypeRechargeCardBean;
import com.eltenex.gydz.eltenex.view.adapter.RechargeCardPaytypeLvAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FrgCardCarefulPay extends Fragment implements PayUnifyAction.Inter_queryqruserinfo{

    private View content;
    private ListView lv_paytype;
    private Button btn_submit;
    private ActivityCardCheck activity;
    private TextView tv_amount;
    private RechargeCardPaytypeLvAdapter paypursePaytypeLvAdapter;
    /**
     * Filled by initPrePaytype before initView passes it to the adapter, so the list already holds
     * the methods when the ListView first draws.
     */
    private ArrayList<PaytypeRechargeCardBean> paytypePrepayBeans = new ArrayList<PaytypeRechargeCardBean>();
    //数据
    private LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frg_cardcareful_pay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content = view;
        this.activity = (ActivityCardCheck) getActivity();
        // Replaces the empty default bean with the activity's config; initPrePaytype reads payWay
        // from it, so this assignment has to come first.
        loadQrcodeParamBean = activity.loadQrcodeParamBean;
        initPrePaytype();
        // bindView must run before initView, because initSubmit attaches the click listener to
        // btn_submit.
        bindView();
        initView();
    }

    private void bindView() {
        btn_submit = content.findViewById(R.id.btn_submit_pay);
    }

    private void initView() {
        tv_amount = content.findViewById(R.id.tv_amount);
        lv_paytype = content.findViewById(R.id.lv_paytype);
        // The amount string is divided by 100 for display, e.g. "1050" shows as "10.5"; dividing
        // by 100 always terminates, so divide needs no rounding mode here.
        tv_amount.setText(new BigDecimal(activity.rechargemoney).divide(new BigDecimal(100)).toString());
        initListViewPaytype();
        initSubmit();
    }

    private void initListViewPaytype() {
        paypursePaytypeLvAdapter = new RechargeCardPaytypeLvAdapter(activity, paytypePrepayBeans);
        lv_paytype.setAdapter(paypursePaytypeLvAdapter);
        lv_paytype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is kept in the adapter, and getPaytypeCode later reads it
                // back to choose the payment channel.
                paypursePaytypeLvAdapter.setPaytypePosition(position);
                paypursePaytypeLvAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPrePaytype() {
        // Clearing first keeps entries from doubling if the view is created again for the same
        // fragment instance.
        paytypePrepayBeans.clear();
        List<LoadQrcodeParamBean.CityQrParamConfigBean.PayWayBean> payWays = loadQrcodeParamBean.getCityQrParamConfig().getPayWay();
        for(int i=0;i<payWays.size();i++){
            // Only entries whose payWayType equals "prepay" are kept, in config order; code and
            // name are copied and the type itself is dropped.
            if(payWays.get(i).getPayWayType().equals("prepay")){
                PaytypeRechargeCardBean payWayBean = new PaytypeRechargeCardBean();
                payWayBean.setPayWayCode(payWays.get(i).getPayWayCode());
                payWayBean.setPayWayName(payWays.get(i).getPayWayName());
                paytypePrepayBeans.add(payWayBean);
            }
        }
    }



    /**
     * Returns silently, with no request and no progress shown, when either the amount or the card
     * number is empty.
     */
    private void requestForPayUnity() {
        String amount = activity.rechargemoney;
        String cardNo = activity.cardNo;
        if(!TextUtils.isEmpty(amount)){
            if(TextUtils.isEmpty(cardNo)) return;
            activity.showProgress();
            // rechargemoney must be a plain integer string; anything else throws
            // NumberFormatException here, before the request is sent.
            Integer amountInt = Integer.parseInt(amount);
            HttpClient.getInstance().getOrderPay(amountInt, "04", cardNo,
                    paypursePaytypeLvAdapter.getPaytypeCode(), activity.sharePreferenceLogin.getLoginPhone(), "",
                    "", "", activity.isOldCard?"OLD":"STUDENT", activity.platOrderId, new CommonCallbackAuthToken<PayOrderBean>() {
                        @Override
                        public void onTokenFail(String token) {
                            activity.showAlertDialog(token,null);
                        }

                        @Override
                        public void onSuccess(PayOrderBean data, String token) {
                            // isPay is set before the SDK is launched, so the activity treats the
                            // order as paid-for whatever the SDK later reports.
                            activity.isPay = true;
                            if(paypursePaytypeLvAdapter.getPaytypeCode().equals("21")){
                                //银联
                                activity.merchantOderNo = data.merchantOderNo;
                                PayUtils.unionPay(activity, data.payParam.tn);
                            }else if(paypursePaytypeLvAdapter.getPaytypeCode().equals("20")){
                                //微信
                                WeichatBean weichatBean = new WeichatBean();
                                weichatBean.setCardNo(data.cardNo);
                                weichatBean.setMerchantOderNo(data.merchantOderNo);
                                WeichatBean.PayParamBean payParamBean = new WeichatBean.PayParamBean();
                                payParamBean.setAppid(data.payParam.appid);
                                payParamBean.setMch_id(data.payParam.mch_id);
                                payParamBean.setNonce_str(data.payParam.nonce_str);
                                payParamBean.setPrepay_id(data.payParam.prepay_id);
                                payParamBean.setReturnCode(data.payParam.returnCode);
                                payParamBean.setTrade_type(data.payParam.trade_type);
                                weichatBean.setPayParam(payParamBean);
                                PayUtils.weichatPay(activity, weichatBean);
                            }else{
                                // Any selected code other than "21" or "20" gets the "function not
                                // open" dialog, even though the order request succeeded.
                                activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
                            }

                        }

                        @Override
                        public void onFailed(String errorMsgStr) {
                            activity.showAlertDialog(errorMsgStr,null);
                        }

                        @Override
                        public void onFinished() {
                            // Runs after success or failure and closes the progress dialog opened
                            // before the request.
                            activity.dissmissProgress();
                        }
                    });
        }
    }
    private void initSubmit() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestForPayUnity();
            }
        });
    }

    private void requestCheck() {
        activity.showSuccess("支付成功");
    }

    /**
     *
     * @param payInfo 第一项为返回码：01代表正常支付，31显示第二项的错误信息，其他交给activity处理
     */
    @Override
    public void onPayUnifySucces(ArrayList<String> payInfo) {
        // Closes the progress dialog first, so every return code below, including an exception,
        // ends with no dialog still spinning.
        activity.dissmissProgress();
        solveGWPayCallback(payInfo);
    }

    private void solveGWPayCallback(ArrayList<String> payInfo) {
        // Index 0 is the return code. "01" also needs a JSON string at index 2 and "31" needs a
        // message at index 1; a missing element throws and falls to the generic dialog below.
        try {
            String returnCode = payInfo.get(0);
            if(returnCode.equals("01")){
                activity.isPay = true;
                startToPay(payInfo);
            }else if(returnCode.equals("31")){
                activity.showExceptionAlertDialog(payInfo.get(1));
            }else{
                // Every other code goes to the activity along with the whole list, e.g. ["05",
                // ...] is passed unchanged.
                activity.checkAllUpadate(returnCode,payInfo);
            }
        }catch (Exception e){
            activity.showExceptionAlertDialog();
        }
    }

    /**
     * Parses index 2 as JSON into the bean for the selected channel; the result is cast back to
     * the bean type it was given.
     */
    private void startToPay(ArrayList<String> payInfo) {
        if(paypursePaytypeLvAdapter.getPaytypeCode().equals("21")){
            //银联
            UnionBean unionBean = new UnionBean();
            unionBean = (UnionBean) JsonComomUtils.parseAllInfo(payInfo.get(2), unionBean);
            activity.merchantOderNo = unionBean.getMerchantOderNo();
            PayUtils.unionPay(activity, unionBean.getPayParam().getTn());
        }else if(paypursePaytypeLvAdapter.getPaytypeCode().equals("22")){
            // 22 不做处理
        }else if(paypursePaytypeLvAdapter.getPaytypeCode().equals("20")){
            //微信
            WeichatBean weichatBean = new WeichatBean();
            weichatBean = (WeichatBean) JsonComomUtils.parseAllInfo(payInfo.get(2), weichatBean);
            PayUtils.weichatPay(activity, weichatBean);
        }else{
            activity.showExceptionAlertDialog(getString(R.string.app_function_notopen));
        }
    }

    @Override
    public void onPayUnifyFaild(String faildJson) {
    }

    private Handler aliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message sent to this handler, whatever its content, shows the same success text.
            activity.showSuccess("支付成功");
        }
    };

}
