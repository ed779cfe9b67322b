/*
 * Store tab that hosts a WebView showing the store page and lets other parts of the app steer that
 * page. onAttach saves the host activity as context, onCreate registers with EventBus and sets the
 * tab identity, and onActivityCreated finds the views. It then installs a progress chrome client,
 * initialises the WebView and loads the URL built from the configured store path. Router events
 * posted on EventBus are turned into a javascript: call to the page's changeRouter function. The
 * EventBus registration lasts from onCreate to onDestroy, so events can still arrive while the
 * view is gone; the WebView null check covers that.
 */
package com.app.gamebox.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.app.gamebox.R;
import com.app.gamebox.UrlConfig;
import com.app.gamebox.base.BaseTabFragment;
import com.app.gamebox.event.StoreTabH5RouterEvent;
import com.app.gamebox.util.ProgressWebChromeClient;
import com.app.gamebox.util.UrlBuilder;
import com.app.gamebox.viewmodel.HomeViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StoreFragment extends BaseTabFragment {
    public HomeViewModel homeViewModel;
    public TextView titleView;
    public ProgressBar progressBar;
    public FragmentBridge bridge;
    public Context context;
    /**
     * Cleared in onDestroyView so no cached view outlives the fragment's view.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The argument is ignored; the tab is always named "store" with index 2.
     */
    public void initTab(int i) {
        setTabName("store");
        setTabIndex(2);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
    }

    public final String getStoreUrl() {
        return UrlBuilder.Companion.build(UrlConfig.INSTANCE.getStorePath());
    }

    /**
     * Both lookups yield null before onCreateView has produced a view; it is called from
     * onActivityCreated, when the view exists.
     */
    public final void initViews() {
        View view = getView();
        this.progressBar = view != null ? view.findViewById(R.id.progressBar) : null;
        view = getView();
        setWebView(view != null ? view.findViewById(R.id.webView) : null);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.bridge = new FragmentBridge(this);
        View view = getView();
        this.titleView = view != null ? view.findViewById(R.id.title) : null;
        initViews();
        // Skipped when detached; progressBar may be null if initViews found no view.
        if (getActivity() != null) {
            setWebChromeClient(new ProgressWebChromeClient(getActivity(), this.progressBar));
        }
        // Runs only when onAttach has stored the activity; getWebView depends on initViews having
        // called setWebView first.
        if (this.context != null) {
            Context context = this.context;
            if (context != null) {
                initWebView(context, getWebView());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // The URL is loaded after the chrome client and WebView setup, so the first load already
        // uses them.
        WebView webView = getWebView();
        if (webView != null) {
            webView.loadUrl(getStoreUrl());
        }
        this.homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the hosting activity rather than the passed context.
        this.context = getActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        initTab(2);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStoreTabH5RouterEvent(StoreTabH5RouterEvent event) {
        WebView webView = getWebView();
        if (webView != null) {
            // Escape the router so it stays inside the JS string literal
            String router = String.valueOf(event.getRouter()).replace("\\", "\\\\").replace("'", "\\'");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("javascript:changeRouter('");
            stringBuilder.append(router);
            stringBuilder.append("')");
            webView.loadUrl(stringBuilder.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
