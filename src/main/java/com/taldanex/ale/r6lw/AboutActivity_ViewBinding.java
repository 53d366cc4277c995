/*
 * Connects AboutActivity's view fields and click handler to its inflated layout. The constructor
 * looks up each required view by id and fills the activity's three view fields. It gives the four
 * clickable views a debouncing listener that forwards to AboutActivity.onClick, and it keeps those
 * four views so unbind can detach the listeners. unbind clears every field and reference and may
 * run only once.
 */
package com.taldanex.ale.r6lw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public AboutActivity target;

    public View ivPageBackView;
    public View tvUpdateView;
    public View tvUseTermsView;
    public View tvPrivacyPolicyView;

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted description when the id is missing or the
        // view has another type, so a layout mismatch shows up at bind time.
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
        ivPageBackView = view;
        // The debouncing listener drops a repeat click that arrives before the first has been
        // handled, so a double tap cannot start two update checks or open a page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'onClick'");
        tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUseTerms, "method 'onClick'");
        tvUseTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClick'");
        tvPrivacyPolicyView = view;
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
        AboutActivity target = this.target;
        // Fails fast on a second unbind instead of touching references that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAppName = null;
        target.tvVersion = null;
        target.iv_red = null;

        // Removing each listener releases the anonymous class that holds target, so the activity
        // is no longer reachable through its views.
        ivPageBackView.setOnClickListener(null);
        ivPageBackView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvUseTermsView.setOnClickListener(null);
        tvUseTermsView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
    }
}
