// Stand-in for the screen helper: screen width in pixels.
package f.b.a.a;

import com.blankj.utilcode.util.Utils;

public final class n_2 {
    public static int b() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
