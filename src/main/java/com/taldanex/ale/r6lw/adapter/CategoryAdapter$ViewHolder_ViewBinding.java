/*
 * Looks up the category text view in an item view and stores it on a CategoryAdapter.ViewHolder,
 * then clears that reference on unbind; the binding holds its target only from construction until
 * the first unbind call.
 */
package com.taldanex.ale.r6lw.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldanex.ale.r6lw.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CategoryAdapter.ViewHolder target;

    @UiThread
    public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryAdapter.ViewHolder target = this.target;
        // A second unbind call throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
    }
}
