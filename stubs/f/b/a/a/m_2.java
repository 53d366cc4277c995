// Stand-in for the preferences helper: reads and writes the app's default SharedPreferences.
package f.b.a.a;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public final class m_2 {
    static final m_2 INSTANCE = new m_2();

    public static m_2 c() {
        return INSTANCE;
    }

    SharedPreferences prefs() {
        Application app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean b(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public boolean a(String key) {
        return b(key, false);
    }

    public String g(String key, String def) {
        return prefs().getString(key, def);
    }

    public void i(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void k(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
