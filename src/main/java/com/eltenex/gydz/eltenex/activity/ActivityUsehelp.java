/*
 * Shows help content fetched from the server inside a ProgressWebView. onCreateInitView finds and
 * configures the web view, then afterLayout requests the content. The first returned entry either
 * loads a remote URL or renders the returned HTML locally. The same web view is used by every step
 * and is destroyed in onDestroy.
 */
package com.eltenex.gydz.eltenex.activity;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.eltenex.gydz.eltenex.R;
import com.eltenex.gydz.eltenex.bigtools.ToastUtils;
import com.eltenex.gydz.eltenex.net.action.ShowNewsContentListAction;
import com.eltenex.gydz.eltenex.parent.NormalTitleActivity;
import com.eltenex.gydz.eltenex.utils.CommonUtils;
import com.eltenex.gydz.eltenex.view.ProgressWebView;
import com.valteren.whpe.qrcode.bean.ack.QueryNewsListAckBody;
import com.valteren.whpe.qrcode.utils.RichText2Html;

/**
 * 使用帮助（网页跳转）
 */
public class ActivityUsehelp extends NormalTitleActivity {
    /**
     * Assigned in onCreateInitView. Every later method assumes it is already set, so the layout
     * from setActivityLayout must be in place before that lookup.
     */
    private ProgressWebView pwv_help;
    /**
     * Sent unchanged as the third argument of sendAction to select which content the server
     * returns.
     */
    private String contentId = "4";

    @Override
    protected void afterLayout() {
        super.afterLayout();
        loadHelpContent();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_usehelp_new);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.usehelp_title));
        pwv_help = findViewById(R.id.pwv_help);
        initWebview();
    }

    /**
     * Runs before any load starts, so these settings apply to both the URL path and the HTML path
     * in loadHelpContent.
     */
    private void initWebview() {
        WebSettings settings = pwv_help.getSettings();
        settings.setJavaScriptEnabled(true);// 支持Javascript
        settings.setDefaultTextEncodingName("UTF-8");// 设置字符编码
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 如果页面上有缓存，不加载缓存的页面，直接加载服务器的新内容

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //html缩放
        settings.setLoadWithOverviewMode(false); //html缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);

        settings.setUseWideViewPort(false);

        settings.setBlockNetworkImage(false);
        // Cache files go under the app-private directory that getDir creates with MODE_PRIVATE.
        settings.setAppCacheEnabled(true); //启用应用缓存
        settings.setAppCachePath(getApplicationContext().getDir("cache", MODE_PRIVATE).getPath());
    }

    /**
     * Sends a helpPage request and uses only the first entry of the returned list. A URL entry is
     * loaded directly. An HTML entry gets a viewport tag prepended, passes through RichText2Html
     * and is loaded from a string. An entry of any other type leaves the page blank. An empty list
     * and a failed request both show the same request-error toast.
     */
    private void loadHelpContent() {
        new ShowNewsContentListAction(this, new ShowNewsContentListAction
                .Inter_ShowNewsContentList() {
            @Override
            public void onShowNewsContentListSucces(final QueryNewsListAckBody getinfo) {
                if (CommonUtils.isEmptyList(getinfo.getContentList())) {
                    ToastUtils.showToast(ActivityUsehelp.this, getString(R.string.app_request_exception_msg));
                } else if (getinfo.getContentList().get(0).getContentType().equals("URL")) {
                    Log.e("YC", "url新闻广告" + getinfo.getContentList().get(0).getContentDesc());

                    loadUrl(getinfo.getContentList().get(0).getContent());
                } else if (getinfo.getContentList().get(0).getContentType().equals("HTML")) {
                    Log.e("YC", "html新闻广告");
                    // The tag fixes the page width to the device and the scale to 1.0, which
                    // matches the single-column, non-zooming settings from initWebview.
                    String meta = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,viewport-fit=cover\">";
                    StringBuffer buffer = new StringBuffer(meta).append(getinfo.getContentList().get(0).getContent());

                    String dealedHtml = RichText2Html.INSTANCE.transContent(buffer.toString());
                    // With a null base URL, relative links in the HTML have no page origin to
                    // resolve against.
                    pwv_help.loadDataWithBaseURL(null, dealedHtml,
                            "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onShowNewsContentListFaild(String resmsg) {
                ToastUtils.showToast(ActivityUsehelp.this, getString(R.string.app_request_exception_msg));
            }
        }).sendAction("helpPage", (sharePreferenceLogin.getLoginStatus() ? sharePreferenceLogin.getLoginPhone() : ""), contentId);
    }

    /**
     * The client set here keeps link navigation inside this WebView and cancels any page whose
     * certificate check fails.
     */
    private void loadUrl(String url) {
        pwv_help.loadUrl(url);
        LogUtils.e("url=" + url);

        pwv_help.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed first and then the WebView is destroyed. It must not be used
        // after this point.
        pwv_help.removeAllViews();
        pwv_help.destroy();
    }
}
