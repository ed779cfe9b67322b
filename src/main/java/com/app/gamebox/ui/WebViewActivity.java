/*
 * Opens a single web page in a full-screen WebView. The page address comes from the intent's
 * "extra_url" extra and an optional header title from "extra_title". onCreate finds the views and
 * builds a progress chrome client tied to the progress bar and header title view. It then sets the
 * header title and configures the WebView before loading the page. Activity results go to the
 * chrome client, the base class and UMShareAPI in that order, and the WebView is destroyed with
 * the activity.
 */
package com.app.gamebox.ui;

import com.app.gamebox.R;
import com.app.gamebox.callback.ActivityWebViewClient;
import com.app.gamebox.util.LogUtil;
import com.app.gamebox.util.ProgressWebChromeClient;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.app.gamebox.base.BaseActicity;
import com.app.gamebox.listener.JsInterface;
import com.app.gamebox.view.HeaderView;
import com.umeng.socialize.UMShareAPI;

public class WebViewActivity extends BaseActicity {
    // Activity主体webView
    public WebView webView;

    public ProgressWebChromeClient webChromeClient;
    public ProgressBar progressBar;

    /**
     * Written by the static setPendingUrl, which returns the same url it stores.
     */
    public String pendingUrl;

    public static HeaderView getHeader(WebViewActivity activity) {
        return activity.getHeaderView();
    }

    public static HeaderView getHeaderBar(WebViewActivity activity) {
        return activity.getHeaderView();
    }

    public final String getExtraUrl() {
        return getIntent().getStringExtra("extra_url");
    }

    public final String getExtraTitle() {
        return getIntent().getStringExtra("extra_title");
    }

    /**
     * A null or empty extra keeps whatever title the header already has.
     */
    public void updateTitle() {
        if (!TextUtils.isEmpty(getExtraTitle())) {
            getHeaderView().setTitleText(getExtraTitle());
        }
    }

    /**
     * Must run before configureWebView, because initWebClients installs the webChromeClient
     * created here and uses webView.
     */
    public final void findViews() {
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        webChromeClient  = new ProgressWebChromeClient(this, progressBar, getHeaderView().getTitleTv());
    }

    public final void initWebClients() {
        webView.setWebViewClient(new ActivityWebViewClient(this));
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The same request code, result code and data go to all three receivers in turn.
        webChromeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        initStatusBar(this);
        findViews();
        updateTitle();
        configureWebView(savedInstanceState);
        webView.loadUrl(getExtraUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null if onCreate ended before findViews, so the check avoids destroying
        // nothing.
        if (null != webView) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void sdkBack(String value) {
        LogUtil.log("sdkBack--->", "sdkBack");
        finish();
    }

    public static String setPendingUrl(WebViewActivity activity, String url) {
        activity.pendingUrl = url;
        return url;
    }

    /**
     * savedInstanceState is not read; the WebView is configured the same way every time.
     */
    public void configureWebView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(false);
        // With caching off, every load fetches from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        initWebClients();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setBuiltInZoomControls(true); // 设置支持缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_NEVER_ALLOW stops HTTPS pages from loading HTTP subresources; the
            // check keeps the call to API levels that have the setting.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Page scripts reach JsInterface through the global name Gamebox.
        webView.addJavascriptInterface(new JsInterface(this), "Gamebox");
        // The WebView's default user agent is replaced by this fixed mobile browser string, so
        // servers see the same value on every device.
        String ua = "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko)"
                + "Chrome/70.0.3538.77 Mobile Safari/537.36";
        webView.getSettings().setUserAgentString(ua);
    }
}
