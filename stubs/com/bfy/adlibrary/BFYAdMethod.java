// Stand-in for the ad library: this build has no ads, so every call reports that nothing showed.
package com.bfy.adlibrary;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.bfy.adlibrary.impl.InitAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

/**
 * Each call answers at once with no ad shown: init fails, the splash moves on, and the pop-up and
 * reward calls report failure.
 */
public class BFYAdMethod {
    public static void initAd(Activity activity, String appId, boolean debug, String result, boolean isPro, InitAdCallback callback) {
        callback.onError("no ads in this build");
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String adServer, String adJson, boolean isPro, String splashAd, SplashAdCallBack callback) {
        callback.OnShow(false);
        callback.skipNextPager();
    }

    public static void showHomePopAd(Activity activity, String adServer, String adJson, boolean isPro, String popAd, HomePopAdCallback callback) {
        callback.getPopAdSuccess(false);
    }

    public static void showRewardVideoAd(Activity activity, String adServer, String adJson, RewardVideoAdCallBack callback) {
        callback.onRewardVideoEnd(false);
    }
}
