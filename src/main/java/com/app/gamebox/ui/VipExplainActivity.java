/*
 * Builds the VIP growth screen. It sets the header title and attaches VipExplainObserver and
 * VipListObserver, each given this activity, to the explanation and VIP list LiveData of
 * VipExplainViewModel. Only then does it start both loads, so results always reach an observer.
 * The chart view is looked up before the observers are attached. Static accessors for the chart
 * and context let code holding the activity reach them.
 */
package com.app.gamebox.ui;

import com.app.gamebox.R;
import com.app.gamebox.callback.VipExplainObserver;
import com.app.gamebox.callback.VipListObserver;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.app.gamebox.base.BaseActicity;
import com.app.gamebox.view.HeaderView;
import com.app.gamebox.view.VipChart;
import com.app.gamebox.viewmodel.VipExplainViewModel;

public final class VipExplainActivity extends BaseActicity {
    public VipChart vipChart;
    public VipExplainViewModel viewModel;

    public static final Context getAppContext(VipExplainActivity activity) {
        return activity.getContext();
    }

    public final void initVipChart() {
        this.vipChart = findViewById(R.id.vipChartView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout is set before super.onCreate, so the header view is available to the base
        // class and to getHeaderView below.
        setContentView(R.layout.activity_vip_explain);
        super.onCreate(bundle);
        initVipChart();
        HeaderView headerView = getHeaderView();
        if (headerView != null) {
            headerView.setTitleText("会员成长");
        }
        this.viewModel = ViewModelProviders.of(this).get(VipExplainViewModel.class);
        VipExplainViewModel vipExplainViewModel = this.viewModel;
        LiveData liveData;
        // A null view model or LiveData skips that observer; the matching load still runs.
        if (!(vipExplainViewModel == null || (liveData = vipExplainViewModel.getExplainLiveData()) == null)) {
            liveData.observe(this, new VipExplainObserver<>(this));
        }
        vipExplainViewModel = this.viewModel;
        if (!(vipExplainViewModel == null || (liveData = vipExplainViewModel.getVipListLiveData()) == null)) {
            liveData.observe(this, new VipListObserver<>(this));
        }
        vipExplainViewModel = this.viewModel;
        if (vipExplainViewModel != null) {
            vipExplainViewModel.loadExplain();
        }
        vipExplainViewModel = this.viewModel;
        if (vipExplainViewModel != null) {
            vipExplainViewModel.loadVipList();
        }
    }

    public static final VipChart getVipChart(VipExplainActivity vipExplainActivity) {
        return vipExplainActivity.vipChart;
    }
}
