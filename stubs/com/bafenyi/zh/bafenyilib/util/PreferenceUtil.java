// Stand-in for the maker's SDK preferences helper: reads the app's default SharedPreferences through f.b.a.a.m_2.
package com.bafenyi.zh.bafenyilib.util;

import f.b.a.a.m_2;

public class PreferenceUtil {
    public static boolean getBoolean(String key, boolean def) {
        return m_2.c().b(key, def);
    }
}
