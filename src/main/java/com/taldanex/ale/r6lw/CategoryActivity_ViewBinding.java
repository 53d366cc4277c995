/*
 * Connects CategoryActivity's four view fields and its onClick handler to the inflated layout. The
 * constructor resolves each required view by id. It gives the cancel and search views a debouncing
 * listener that forwards to CategoryActivity.onClick, keeping both views so unbind can detach
 * them. unbind nulls the activity's fields and its own references, and throws if it has already
 * run.
 */
package com.taldanex.ale.r6lw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryActivity_ViewBinding implements Unbinder {
    public CategoryActivity target;

    public View ivCancelView;
    public View ivSearchView;

    @UiThread
    public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted description when the id is absent or the view has
        // another type, so layout mismatches fail at bind time.
        target.ivCategoryType = Utils.findRequiredViewAsType(source, R.id.ivCategoryType, "field 'ivCategoryType'", ImageView.class);
        target.tvCategoryType = Utils.findRequiredViewAsType(source, R.id.tvCategoryType, "field 'tvCategoryType'", TextView.class);
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivCancel, "method 'onClick'");
        ivCancelView = view;
        // The debouncing listener ignores a repeat click that arrives before the first one is
        // handled. This adds a second layer to the top-activity check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCategoryType = null;
        target.tvCategoryType = null;
        target.rvCategory = null;
        target.rvContent = null;

        // Detaching the listeners drops the anonymous classes that hold the activity.
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
