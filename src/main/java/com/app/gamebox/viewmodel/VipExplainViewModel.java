/*
 * Holds the two config loads behind the VIP screen, the explanation text and the level list, in
 * separate LiveData objects. Calling a load method again refetches and posts a new result to the
 * same observers.
 */
package com.app.gamebox.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.gamebox.util.ServerConfigLiveData;

public final class VipExplainViewModel extends ViewModel {
    public final ServerConfigLiveData explainLiveData = new ServerConfigLiveData();
    public final ServerConfigLiveData vipListLiveData = new ServerConfigLiveData();

    public final ServerConfigLiveData getExplainLiveData() {
        return explainLiveData;
    }

    public final ServerConfigLiveData getVipListLiveData() {
        return vipListLiveData;
    }

    public final void loadExplain() {
        explainLiveData.load("vip_explain");
    }

    public final void loadVipList() {
        vipListLiveData.load("vip_level");
    }
}
