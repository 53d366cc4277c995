// Stand-in for the ad library's reward-video callback: told whether a reward was earned.
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onRewardVideoEnd(boolean rewarded);
}
