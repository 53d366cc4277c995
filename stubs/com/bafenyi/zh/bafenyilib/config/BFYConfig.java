// Stand-in for the maker's SDK config: an in-memory parameter table and more-apps picture list, empty by default.
package com.bafenyi.zh.bafenyilib.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BFYConfig {
    public static final Map<String, String> params = new HashMap<>();
    public static final List<String> moreAppPics = new ArrayList<>();

    public static String getOtherParamsForKey(String key, String def) {
        String value = params.get(key);
        return value == null ? def : value;
    }

    public static String getAdServer() {
        return getOtherParamsForKey("adServer", "");
    }

    public static List<String> getMoreAppPics() {
        return moreAppPics;
    }
}
