/*
 * Connects DetailActivity's five view fields and its onClick handler to the inflated layout. The
 * constructor resolves each required view by id. It gives the back and share views a debouncing
 * listener that forwards to DetailActivity.onClick, keeping both views so unbind can detach them.
 * unbind clears the fields and references, and throws on a second call.
 */
package com.taldanex.ale.r6lw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
    public DetailActivity target;

    public View ivPageBackView;
    public View ivShareView;

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here with the quoted description.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.tvRelated = Utils.findRequiredViewAsType(source, R.id.tvRelated, "field 'tvRelated'", TextView.class);
        // DetailActivity hides lnTag together with rvContent when the query finds at most one
        // record.
        target.lnTag = Utils.findRequiredViewAsType(source, R.id.lnTag, "field 'lnTag'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
        ivPageBackView = view;
        // Repeat taps that arrive before the first is handled are dropped, so back cannot finish
        // twice and share cannot open twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        ivShareView = view;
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
        DetailActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPageTitle = null;
        target.tvContent = null;
        target.rvContent = null;
        target.tvRelated = null;
        target.lnTag = null;

        // Clearing the listeners releases the anonymous classes that reference the activity.
        ivPageBackView.setOnClickListener(null);
        ivPageBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
