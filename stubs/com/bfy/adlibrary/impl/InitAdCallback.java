// Stand-in for the ad library's init callback: told whether ad setup worked.
package com.bfy.adlibrary.impl;

public interface InitAdCallback {
    void onSuccess();

    void onError(String message);
}
