// Stand-in for the utility library's toast helper: shows a short toast from a string resource.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void r(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
