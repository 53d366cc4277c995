/*
 * Finds the title text, the clickable row layout and the description text inside an item view and
 * assigns them to a DetailDreamAdapter.ViewHolder; unbind nulls the same three fields.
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

public class DetailDreamAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DetailDreamAdapter.ViewHolder target;

    @UiThread
    public DetailDreamAdapter$ViewHolder_ViewBinding(DetailDreamAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so both row
        // layouts the adapter can inflate must provide all three ids.
        target.tvDreamType = Utils.findRequiredViewAsType(source, R.id.tvDreamType, "field 'tvDreamType'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailDreamAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDreamType = null;
        target.rootView = null;
        target.tv_desc = null;
    }
}
