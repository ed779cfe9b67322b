/*
 * Chrome client that drives a progress bar and an optional title view from page events, and
 * answers file inputs by opening a system picker. onShowFileChooser keeps the page's callback and
 * starts the picker with request code 1. The owning activity must forward onActivityResult here,
 * and that call answers the callback once and then clears it.
 */
package com.app.gamebox.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public ValueCallback<Uri[]> filePathCallback;

    public ProgressWebChromeClient(Activity activity, ProgressBar progressBar) {
        this(activity, progressBar, null);
    }

    public ProgressWebChromeClient(Activity activity, ProgressBar progressBar, TextView titleView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // At 100 the bar hides; any lower value, such as 40 during a new navigation, shows it
            // again.
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Only one callback is held at a time, so a second request made before a result replaces
        // the first.
        this.filePathCallback = callback;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 1);
        // Returning true tells the WebView that this client will answer the callback.
        return true;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && filePathCallback != null) {
            // A cancelled picker or a result without a URI sends null, which tells the WebView
            // that no file was chosen.
            boolean picked = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
            filePathCallback.onReceiveValue(picked ? new Uri[]{data.getData()} : null);
            // Clearing the callback makes a later result with code 1 do nothing, so it is never
            // answered twice.
            this.filePathCallback = null;
        }
    }
}
