/*
 * Asks the server for the address that belongs to the "url" extra and loads that address in a web
 * view. The close button finishes the activity. The reply callback uses the webView that initView
 * assigns. On failure, the server's message is shown, or a network-error text when there is no
 * reply at all.
 */
package com.victor.student.main.activity.game;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.victor.student.R;
import com.victor.student.main.api.Apimanager;
import com.victor.student.main.base.AbstractBaseActivity;
import com.victor.student.main.beans.urlbean;
import com.victor.student.main.utils.GbLog;
import com.victor.student.main.utils.Mt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows an agreement page: the extra "url" names the article (register_agreement,
 * privacy_agreement); getRenderUrl gives its address, which the web view loads.
 */
public class ProtocolWebView extends AbstractBaseActivity {
    WebView webView;
    String loadedUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        // With a plain WebViewClient set, links followed inside the page load in this view instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String alias = getIntent().getStringExtra("url");
        Apimanager.getInstance().getApiService().getRenderUrl(alias, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<urlbean, Throwable>() {
                    @Override
                    public void accept(urlbean bean, Throwable throwable) throws Exception {
                        // Only code 0 with a data object counts as success. For example, a reply
                        // with code 1 shows its message. A failed request has no bean and shows
                        // the fixed retry text instead.
                        if (throwable == null && bean != null && bean.getCode() == 0 && bean.getData() != null) {
                            loadedUrl = bean.getData().getUrl();
                            webView.loadUrl(loadedUrl);
                        } else {
                            GbLog.e("======协议:" + null);
                            Mt.showShort(bean != null ? bean.getMessage() + "" : "网络异常，请重试");
                        }
                    }
                });
    }
}
