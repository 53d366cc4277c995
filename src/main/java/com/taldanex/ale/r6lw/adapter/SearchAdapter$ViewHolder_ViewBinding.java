/*
 * Connects the title text view and the row's LinearLayout in an item view to a
 * SearchAdapter.ViewHolder and releases both on unbind; a second unbind throws because target is
 * already null.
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

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SearchAdapter.ViewHolder target;

    @UiThread
    public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids must exist with these view types in item_search, otherwise construction throws
        // before the holder can be used.
        target.tvDreamType = Utils.findRequiredViewAsType(source, R.id.tvDreamType, "field 'tvDreamType'", TextView.class);
        target.lnRootView = Utils.findRequiredViewAsType(source, R.id.lnRootView, "field 'lnRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDreamType = null;
        target.lnRootView = null;
    }
}
