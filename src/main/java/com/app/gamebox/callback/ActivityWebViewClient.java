/*
 * Records on the activity every URL the WebView is about to open, then returns false so the
 * WebView loads that URL itself.
 */
package com.app.gamebox.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.gamebox.ui.WebViewActivity;

public final class ActivityWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public ActivityWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewActivity.setPendingUrl(activity, url);
        return false;
    }
}
