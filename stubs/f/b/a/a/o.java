// Stand-in for the size helper: converts dp to pixels.
package f.b.a.a;

import com.blankj.utilcode.util.Utils;

public final class o {
    public static int a(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
