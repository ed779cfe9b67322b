/*
 * Base fragment for a tab that hosts a WebView. It stores the tab's name, index, WebView and
 * chrome client, and initWebView applies the stored client and settings to a given WebView.
 */
package com.app.gamebox.base;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class BaseTabFragment extends Fragment {
    public String tabName;
    public int tabIndex;
    public WebView webView;
    public WebChromeClient webChromeClient;

    public void _$_clearFindViewByIdCache() {
    }

    public final void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public final void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public final WebView getWebView() {
        return webView;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        this.webChromeClient = webChromeClient;
    }

    /**
     * The context argument is not read. setWebChromeClient must run before this, because the
     * stored client is what gets attached. A plain WebViewClient keeps link navigation inside the
     * WebView.
     */
    public final void initWebView(Context context, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient());
    }
}
