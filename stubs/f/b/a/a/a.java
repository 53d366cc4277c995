// Stand-in for the activity helper: returns the top live activity.
package f.b.a.a;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

public final class a {
    public static Activity a() {
        return Utils.getTopActivity();
    }
}
