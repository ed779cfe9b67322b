/*
 * Holds two independent config loads for the splash screen, one for the splash image key and one
 * for the app config key. Each has its own LiveData, so observers of one never see the other's
 * result. Every load call starts a new fetch.
 */
package com.app.gamebox.viewmodel;

import androidx.lifecycle.ViewModel;

import com.app.gamebox.util.ServerConfigLiveData;

public final class SplashViewModel extends ViewModel {
    public final ServerConfigLiveData splashImageLiveData = new ServerConfigLiveData();
    public final ServerConfigLiveData configLiveData = new ServerConfigLiveData();

    public final ServerConfigLiveData getSplashImageLiveData() {
        return splashImageLiveData;
    }

    public final ServerConfigLiveData getConfigLiveData() {
        return configLiveData;
    }

    public final void loadSplashImage() {
        splashImageLiveData.load("splash_image");
    }

    public final void loadConfig() {
        configLiveData.load("app_config");
    }
}
