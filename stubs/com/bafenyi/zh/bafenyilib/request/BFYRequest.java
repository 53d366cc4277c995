// Stand-in for the maker's SDK requests: no server, so the more-apps reply reports the cached pictures only.
package com.bafenyi.zh.bafenyilib.request;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class BFYRequest {
    public interface MoreAppPicCallback {
        void onResult(boolean success, String response);
    }

    public static void getMoreAppPic(MoreAppPicCallback callback) {
        callback.onResult(!BFYConfig.getMoreAppPics().isEmpty(), "");
    }
}
