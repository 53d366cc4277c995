package com.taldanex.ale.r6lw;

import android.util.Log;

import com.bfy.adlibrary.impl.InitAdCallback;

/**
 * Ad init result for the splash screen. It only logs errors; the splash screen's own callbacks
 * decide where to go next.
 */
public class AdInitCallback implements InitAdCallback {
    public SplashActivity activity;

    public AdInitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String message) {
        Log.w(activity.getClass().getSimpleName(), String.valueOf(message));
    }
}
