/*
 * Shows a full-screen splash, asks SplashViewModel for a splash image and a config value, and then
 * hands off to SplashDelayRunnable after a fixed delay. Both LiveData observers are attached
 * before loadSplashImage and loadConfig are called, so each result reaches its observer. The image
 * result's first entry gives a URL that Glide loads into the logo view. The config result's first
 * entry is stored in the ConfigManager singleton. The delayed runnable fires after 2000 ms whether
 * or not either request has finished.
 */
package com.app.gamebox.ui;

import com.app.gamebox.ConfigManager;
import com.app.gamebox.R;
import com.app.gamebox.callback.SplashDelayRunnable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.app.gamebox.base.BaseActicity;
import com.app.gamebox.bean.Resource;
import com.app.gamebox.bean.ServerConfigBean;
import com.app.gamebox.bean.Status;
import com.app.gamebox.viewmodel.SplashViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActicity {
    public ImageView splashImage;
    public SplashViewModel splashViewModel;

    public static final ImageView getSplashImage(SplashActivity activity) {
        return activity.splashImage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before any content is added, so this and the
        // fullscreen flag come before setContentView; requesting a feature after content is set
        // makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        super.onCreate(bundle);
        // Must run after setContentView, otherwise the lookup returns null and the image observer
        // never loads anything.
        this.splashImage = findViewById(R.id.logoImage);
        this.splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
        SplashViewModel viewModel = this.splashViewModel;
        LiveData liveData;
        // When the view model or its LiveData is null, no observer is attached and the splash
        // keeps its layout image.
        if (!(viewModel == null || (liveData = viewModel.getSplashImageLiveData()) == null)) {
            liveData.observe(this, new Observer<Resource<ServerConfigBean>>() {
                @Override
                public void onChanged(Resource<ServerConfigBean> resource) {
                    // Only a SUCCESS result with a non-null, non-empty list is used; loading,
                    // error and empty results leave the view unchanged.
                    if (resource != null && resource.getStatus() == Status.SUCCESS
                            && resource.getData() != null
                            && !resource.getData().getList().isEmpty()) {
                        // Only the first list entry is read; any others are ignored.
                        String cVal = resource.getData().getList().get(0).getCVal();
                        if (SplashActivity.getSplashImage(SplashActivity.this) != null) {
                            // Glide is bound to the application context, so the request follows
                            // the application lifecycle rather than this activity's.
                            RequestBuilder<Drawable> builder = Glide.with(SplashActivity.this.getApplicationContext()).load(cVal);
                            builder.apply(new RequestOptions().placeholder(R.drawable.splash_placeholder));
                            ImageView view = SplashActivity.getSplashImage(SplashActivity.this);
                            if (view == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            builder.into(view);
                        }
                    }
                }
            });
        }
        viewModel = this.splashViewModel;
        if (!(viewModel == null || (liveData = viewModel.getConfigLiveData()) == null)) {
            liveData.observe(this, new Observer<Resource<ServerConfigBean>>() {
                @Override
                public void onChanged(Resource<ServerConfigBean> resource) {
                    if (resource != null && resource.getStatus() == Status.SUCCESS
                            && resource.getData() != null
                            && !resource.getData().getList().isEmpty()) {
                        String cVal = resource.getData().getList().get(0).getCVal();
                        // If the singleton is null, the value is dropped.
                        ConfigManager manager = ConfigManager.Companion.getInstance();
                        if (manager != null) {
                            manager.setConfigValue(cVal);
                        }
                    }
                }
            });
        }
        viewModel = this.splashViewModel;
        if (viewModel != null) {
            viewModel.loadSplashImage();
        }
        viewModel = this.splashViewModel;
        if (viewModel != null) {
            viewModel.loadConfig();
        }
        // The Handler is created on the main thread here, so the runnable runs there 2000 ms after
        // onCreate, regardless of the network results.
        new Handler().postDelayed(new SplashDelayRunnable(this), 2000);
    }
}
