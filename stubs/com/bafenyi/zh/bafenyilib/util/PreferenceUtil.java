// Stand-in for the maker's SDK preference helper: reads booleans from the app's default preferences.
package com.bafenyi.zh.bafenyilib.util;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class PreferenceUtil {
    public static boolean getBoolean(String key, boolean def) {
        Application app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean(key, def);
    }
}
