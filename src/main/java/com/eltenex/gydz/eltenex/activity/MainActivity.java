/*
 * The index. Its two pages share frame_content: the home page with the card-loss tile, and the
 * 'my' page whose rows open the card check, the application records and the help page. At start
 * it loads the city's QR parameters, which every request reads from sharePreferenceParam.
 */
package com.eltenex.gydz.eltenex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.business.common.util.DateTimeFormatUtil;
import com.eltenex.gydz.eltenex.databinding.ActivityMainBinding;
import com.eltenex.gydz.eltenex.databinding.FrgMyselfBinding;
import com.eltenex.gydz.eltenex.databinding.IndexItemBinding;
import com.eltenex.gydz.eltenex.databinding.ItemTabFrgmyBinding;
import com.eltenex.gydz.eltenex.parent.ParentActivity;
import com.valteren.whpe.qrcode.QrcodeRequest;
import com.valteren.whpe.qrcode.bean.request.Head;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends ParentActivity {
    private ActivityMainBinding binding;
    /**
     * Both page views are built once and then swapped by showPage. Text set in onCreateInitView,
     * such as the phone, stays as it was when the page was built.
     */
    private View homePage;
    private View myPage;

    @Override
    protected void setActivityLayout() {
        // The binding is kept because onCreateInitView and showPage use its views after the layout
        // is set.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreateInitView() {
        // The home page is this single inflated tile, and a tap on it opens
        // CardTypeForApplyActivity.
        IndexItemBinding cardApply = IndexItemBinding.inflate(getLayoutInflater());
        cardApply.tvNames.setText(R.string.index_card_apply);
        cardApply.getRoot().setOnClickListener(v -> startActivity(new Intent(this, CardTypeForApplyActivity.class)));
        homePage = cardApply.getRoot();

        FrgMyselfBinding my = FrgMyselfBinding.inflate(getLayoutInflater());
        // The stored phone is shown only when the login flag is set. Otherwise the not-logged-in
        // text is shown.
        my.tvPhone.setText(sharePreferenceLogin.getLoginStatus() ? sharePreferenceLogin.getLoginPhone() : getString(R.string.my_not_login));
        bindTab(my.tabCardcareful, R.string.tab_cardcareful, ActivityCardCheck.class);
        bindTab(my.tabApplyRecord, R.string.tab_apply_record, ActivityNewCardApplyRecord.class);
        bindTab(my.tabUsehelp, R.string.tab_usehelp, ActivityUsehelp.class);
        myPage = my.getRoot();

        binding.tvHome.setOnClickListener(v -> showPage(homePage, binding.tvHome));
        binding.tvMy.setOnClickListener(v -> showPage(myPage, binding.tvMy));
        // The screen starts on the home page with the home tab coloured as selected.
        showPage(homePage, binding.tvHome);
    }

    @Override
    protected void afterLayout() {
        // The parameters are fetched each time this screen is created. Other screens read what
        // this call stores.
        loadQrcodeParam();
    }

    private void bindTab(ItemTabFrgmyBinding tab, int name, final Class<?> screen) {
        tab.tvTabName.setText(name);
        // The screen class is captured by the click lambda, so each row opens its own screen with
        // a plain intent.
        tab.getRoot().setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    private void showPage(View page, TextView tab) {
        // Clearing first keeps exactly one page in frame_content. It also frees the page from its
        // old parent, since addView throws for a view that still has one.
        binding.frameContent.removeAllViews();
        binding.frameContent.addView(page);
        // Each tab is coloured by comparing it with the chosen tab, so exactly one of the two
        // shows main_tab_selected.
        binding.tvHome.setTextColor(getResources().getColor(tab == binding.tvHome ? R.color.main_tab_selected : R.color.comon_text_black_less));
        binding.tvMy.setTextColor(getResources().getColor(tab == binding.tvMy ? R.color.main_tab_selected : R.color.comon_text_black_less));
    }

    /**
     * Stores the parameters as the server sends them (LoadQrcodeParamBean's json).
     */
    private void loadQrcodeParam() {
        // The head identifies the app, its version, the city and the logged-in user. The time is
        // sent in yyyyMMddHHmmss form.
        Head head = new Head();
        head.setAppId("YOUR_APP_ID");
        head.setAppVersion(getLocalVersionName());
        head.setCityCode("02655020");
        head.setUid(sharePreferenceLogin.getUid());
        head.setToken(sharePreferenceLogin.getToken());
        head.setCurrentTime(DateTimeFormatUtil.getCurrentDateTime2());
        // The network call runs on the io scheduler and the result is handled on the main thread,
        // where dialogs can be shown.
        QrcodeRequest.Companion.getInstance("http://qrcode-server.example/AppServer/").loadQrcodeParam(head)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Only respCode "01" is treated as success. Any other code leaves the
                    // previously stored parameters unchanged and shows the server's message.
                    if ("01".equals(info.getRespCode())) {
                        sharePreferenceParam.saveParamInfos(info.getData().toString());
                    } else {
                        showExceptionAlertDialog(info.getRespMsg());
                    }
                }, e -> showExceptionAlertDialog(e.getMessage()));
    }
}
