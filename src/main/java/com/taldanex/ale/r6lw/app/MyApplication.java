package com.taldanex.ale.r6lw.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import io.realm.Realm;

/**
 * Sets up the utilities and the database. SplashActivity waits for isInitialized.
 */
public class MyApplication extends Application {
    public static boolean isInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Realm.init(this);
        isInitialized = true;
    }
}
