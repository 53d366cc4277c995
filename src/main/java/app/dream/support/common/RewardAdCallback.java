package app.dream.support.common;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.taldanex.ale.r6lw.DetailActivity;

import app.dispatch.Session;

/**
 * Closes the reward dialog once the video has ended with its reward.
 */
public class RewardAdCallback implements RewardVideoAdCallBack {
    public DetailActivity activity;
    public Session session;

    public RewardAdCallback(DetailActivity activity, Session session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onRewardVideoEnd(boolean rewarded) {
        if (rewarded) session.dismiss();
    }
}
