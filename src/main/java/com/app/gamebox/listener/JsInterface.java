/*
 * Object exposed to page JavaScript; sdkBack passes the page's value on to the activity.
 */
package com.app.gamebox.listener;

import android.webkit.JavascriptInterface;

import com.app.gamebox.ui.WebViewActivity;

public final class JsInterface {
    public final WebViewActivity activity;

    public JsInterface(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The WebView calls this on a background thread, not on the main thread.
     */
    @JavascriptInterface
    public final void sdkBack(String value) {
        activity.sdkBack(value);
    }
}
