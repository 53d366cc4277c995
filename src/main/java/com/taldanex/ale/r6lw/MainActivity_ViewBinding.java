/*
 * Binds MainActivity's views and click handlers from an inflated layout, and undoes that binding
 * on request. The constructor looks up each required view and stores it on the target. It also
 * attaches debounced click listeners that forward to onClick and loads the category string array.
 * unbind clears those view fields and detaches the listeners.
 */
package com.taldanex.ale.r6lw;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public MainActivity target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  public View ivSettingView;

  public View lnSearchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.flDoorLeft = Utils.findRequiredViewAsType(source, R.id.flDoorLeft, "field 'flDoorLeft'", FrameLayout.class);
    target.flDoorRight = Utils.findRequiredViewAsType(source, R.id.flDoorRight, "field 'flDoorRight'", FrameLayout.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSearch, "method 'onClick'");
    lnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The category array is read once here, and unbind does not clear it.
    target.dreamType = source.getContext().getResources().getStringArray(R.array.dream_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.flDoorLeft = null;
    target.flDoorRight = null;
    target.iv_red = null;

    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    lnSearchView.setOnClickListener(null);
    lnSearchView = null;
  }
}
