// Stand-in for the ad library's home pop-up ad callback: show, close, result, request and complete events.
package com.bfy.adlibrary.impl;

public interface HomePopAdCallback {
    void onShowHomePopAd();

    void onClickClose();

    void getPopAdSuccess(boolean isSuccess);

    void onRequestAd();

    void onCompleteHomePopAd();
}
