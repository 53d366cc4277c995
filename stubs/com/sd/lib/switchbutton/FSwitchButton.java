// Stand-in for a third-party switch widget: a Switch that reports each state change once, saying whether the user made it.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class FSwitchButton extends Switch {
    public interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, boolean fromUser);
    }

    private OnCheckedChangeCallback callback;
    private boolean byCode;
    private boolean notifyCode;

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Changes made outside setChecked(checked, animate, notify) (tap, drag) count as the user's.
        setOnCheckedChangeListener((view, checked) -> {
            if (callback != null && (!byCode || notifyCode)) callback.onCheckedChanged(checked, !byCode);
        });
    }

    public void setChecked(boolean checked, boolean animate, boolean notify) {
        byCode = true;
        notifyCode = notify;
        setChecked(checked);
        if (!animate) jumpDrawablesToCurrentState();
        byCode = false;
    }

    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }
}
