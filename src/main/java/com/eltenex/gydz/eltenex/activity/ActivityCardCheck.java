/*
 * Runs the card annual check as three step fragments swapped into one container: the audit, then
 * payment, then a result page. The stored parameters are parsed once in afterLayout. A payment
 * result that comes back through onActivityResult leads either to the result page or to an unpaid
 * alert.
 */
package com.eltenex.gydz.eltenex.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.fragment.cardcareful.FrgCardCareful;
import com.eltenex.gydz.eltenex.fragment.cardcareful.FrgCardCarefulPay;
import com.eltenex.gydz.eltenex.fragment.cardcareful.FrgCardCarefulSuccess;
import com.eltenex.gydz.eltenex.net.JsonComomUtils;
import com.eltenex.gydz.eltenex.net.getbean.LoadQrcodeParamBean;
import com.eltenex.gydz.eltenex.parent.NormalTitleActivity;

import paysdk.PaySdk;

/**
 * 卡片年审：身份审核，然后缴费，最后显示结果。各步骤的 fragment 读写这里的字段。
 */
public class ActivityCardCheck extends NormalTitleActivity {
    public LoadQrcodeParamBean loadQrcodeParamBean = new LoadQrcodeParamBean();
    //  这一版只做老年卡年审
    public boolean isOldCard = true;
    public String cardNo;
    //  年审费用（分）
    public String rechargemoney;
    public String platOrderId;
    public String merchantOderNo;
    public String sucmsg;
    public boolean isPay;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_card_check);
    }

    @Override
    protected void afterLayout() {
        setTitle(getString(R.string.tab_cardcareful));
        // Replaces the initial empty bean with one parsed from the parameter json that the index
        // screen stored at startup.
        loadQrcodeParamBean = (LoadQrcodeParamBean) JsonComomUtils.parseAllInfo(sharePreferenceParam.getParamInfos(), loadQrcodeParamBean);
        // The audit step opens first. Later steps are reached only through showCardcarefulPay and
        // showSuccess.
        showFragment(new FrgCardCareful());
    }

    public void showCardcarefulPay() {
        showFragment(new FrgCardCarefulPay());
    }

    public void showSuccess(String msg) {
        // The message is stored before the fragment is created, so the result page can read sucmsg
        // when it is shown.
        sucmsg = msg;
        showFragment(new FrgCardCarefulSuccess());
    }

    private void showFragment(Fragment fragment) {
        // replace drops the current step, and no back stack entry is added, so Back leaves the
        // activity instead of returning to an earlier step.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_cardcheck, fragment).commit();
    }

    /**
     * 支付结果：RESULT_OK 为支付成功，其余为未支付
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are ignored. Only PaySdk's request code carries a payment
        // outcome.
        if (requestCode != PaySdk.REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            showSuccess("支付成功");
        } else {
            showAlertDialog(getString(R.string.frg_cardcareful_pay_unpaid), null);
        }
    }
}
