/*
 * Runs once after the splash delay: it opens MainActivity and then finishes the splash activity so
 * Back does not return to it.
 */
package com.app.gamebox.callback;

import android.content.Intent;

import com.app.gamebox.ui.MainActivity;
import com.app.gamebox.ui.SplashActivity;

public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
