// Stand-in for the status bar helper: hands on to ImmersionBar.
package f.i.a;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public final class h_2 {
    final ImmersionBar bar;

    h_2(Activity activity) {
        bar = ImmersionBar.with(activity);
    }

    public static h_2 i0(Activity activity) {
        return new h_2(activity);
    }

    public h_2 B(b hide) {
        bar.hideBar(BarHide.valueOf(hide.name()));
        return this;
    }

    public void C() {
        bar.init();
    }
}
