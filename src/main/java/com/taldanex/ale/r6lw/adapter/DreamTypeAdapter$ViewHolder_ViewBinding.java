/*
 * Attaches the icon image, title text and constraint row layout found in an item view to a
 * DreamTypeAdapter.ViewHolder, and detaches them again when unbind runs.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldanex.ale.r6lw.R;

public class DreamTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DreamTypeAdapter.ViewHolder target;

    @UiThread
    public DreamTypeAdapter$ViewHolder_ViewBinding(DreamTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type, so
        // item_dream_type must hold an ImageView, a TextView and a ConstraintLayout under these
        // ids.
        target.ivDreamType = Utils.findRequiredViewAsType(source, R.id.ivDreamType, "field 'ivDreamType'", ImageView.class);
        target.tvDreamType = Utils.findRequiredViewAsType(source, R.id.tvDreamType, "field 'tvDreamType'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DreamTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDreamType = null;
        target.tvDreamType = null;
        target.rootView = null;
    }
}
