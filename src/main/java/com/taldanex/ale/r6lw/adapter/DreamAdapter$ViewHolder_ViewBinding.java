/*
 * Binds the title text, row layout and description text of an item view into a
 * DreamAdapter.ViewHolder, and nulls those three fields on unbind so the holder keeps no views
 * afterwards.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldanex.ale.r6lw.R;

public class DreamAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DreamAdapter.ViewHolder target;

    @UiThread
    public DreamAdapter$ViewHolder_ViewBinding(DreamAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup must succeed in whichever of the two row layouts DreamAdapter inflates, or
        // construction throws.
        target.tvDreamType = Utils.findRequiredViewAsType(source, R.id.tvDreamType, "field 'tvDreamType'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DreamAdapter.ViewHolder target = this.target;
        // The null check makes a repeated unbind fail with an exception instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDreamType = null;
        target.rootView = null;
        target.tv_desc = null;
    }
}
