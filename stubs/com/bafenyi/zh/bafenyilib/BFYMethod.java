// Stand-in for the maker's SDK entry points: answers from BFYConfig.params, with no ads and no server.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;
import com.blankj.utilcode.util.AppUtils;

public class BFYMethod {
    public static boolean phoneState;

    public interface UpdateTypeCallback {
        void onResult(Enum.ShowUpdateType type);
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    public interface DoneCallback {
        void onDone(boolean success, String message, int code);
    }

    public interface ActiveWindowCallback {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public static boolean isShowAdState() {
        return "on".equals(BFYConfig.params.get("adState"));
    }

    public static boolean isReviewState() {
        return "on".equals(BFYConfig.params.get("reviewState"));
    }

    public static void openUrl(Activity activity, Enum.UrlType type) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", BFYConfig.getOtherParamsForKey(type.name(), "about:blank"));
        intent.putExtra("title", type.name());
        activity.startActivity(intent);
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppUtils.getAppName());
        start(activity, intent);
    }

    public static void score(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void updateApk(Activity activity) {
        String url = BFYConfig.getOtherParamsForKey("downloadUrl", "market://details?id=" + activity.getPackageName());
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides only from the local table: no update unless newVersion is set and differs from the
     * app's version name, forced only when forceUpdate is "on"; isHome and isManual are ignored.
     */
    public static void getUpdateType(boolean isHome, boolean isManual, UpdateTypeCallback callback) {
        String newVersion = BFYConfig.params.get("newVersion");
        if (newVersion == null || newVersion.isEmpty() || newVersion.equals(AppUtils.getAppVersionName())) {
            callback.onResult(Enum.ShowUpdateType.ShowUpdateTypeNone);
        } else if ("on".equals(BFYConfig.params.get("forceUpdate"))) {
            callback.onResult(Enum.ShowUpdateType.ShowUpdateTypeForceUpdate);
        } else {
            callback.onResult(Enum.ShowUpdateType.ShowUpdateTypeUpdate);
        }
    }

    public static String getRelyVersion(String rely) {
        return rely;
    }

    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    /**
     * Always answers with an empty result and then a failed done call with code 0, and sends no
     * report to any server.
     */
    public static void splashReportStatistical(Activity activity, ResultCallback resultCallback, DoneCallback doneCallback) {
        resultCallback.onResult("");
        doneCallback.onDone(false, "no server", 0);
    }

    public static void reportSplashAd(Activity activity) {
    }

    public static void reportRewardVideoAd(Activity activity) {
    }

    public static void showScoreOrShare(Activity activity, Object data, ActiveWindowCallback callback) {
        String window = BFYConfig.params.get("activeWindow");
        if ("score".equals(window)) {
            callback.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeScore);
        } else if ("share".equals(window)) {
            callback.onResult(Enum.ShowActiveWindowType.ShowActiveWindowTypeShare);
        }
    }

    public static void setShowMoreApp(View view) {
        view.setVisibility(BFYConfig.getMoreAppPics().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
