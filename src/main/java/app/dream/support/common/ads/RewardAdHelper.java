package app.dream.support.common.ads;

import android.app.Activity;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;

public class RewardAdHelper {
    /**
     * Shows a rewarded video with the configured ad server and ad settings.
     */
    public static void showRewardAd(Activity activity, RewardVideoAdCallBack callback) {
        BFYAdMethod.showRewardVideoAd(activity, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), callback);
    }
}
