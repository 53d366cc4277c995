// Stand-in for the ad library's splash-ad callback: show, click, error and move-on events.
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void skipNextPager();

    void OnShow(boolean isShow);

    void OnClick();

    void OnError(boolean b, String message, int code);
}
