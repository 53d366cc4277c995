/*
 * Connects SettingActivity's bound fields and its onClick method to the views under source. The
 * constructor looks up each id and throws if a required view is absent or has the wrong type, and
 * the quoted text names the field or method that needed it. It assigns five view fields and gives
 * seven views a debouncing click listener, each forwarding to target.onClick. It keeps those seven
 * views so that unbind can detach their listeners. unbind works once, and calling it again throws.
 */
package com.taldanex.ale.r6lw;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.sd.lib.switchbutton.FSwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  public SettingActivity target;

  /**
   * This view and the six below are kept only so unbind can remove their listeners.
   */
  public View viewPageBack;

  public View viewFeedback;

  public View viewScore;

  public View viewAbout;

  public View viewShare;

  public View viewMoreApp;

  public View viewCloseBanner;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A single local is reused for each clickable view before it is stored in its own field.
    View view;
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", FSwitchButton.class);
    target.bannerMoreApp = Utils.findRequiredViewAsType(source, R.id.bannerMoreApp, "field 'bannerMoreApp'", Banner.class);
    target.clMoreApp = Utils.findRequiredViewAsType(source, R.id.clMoreApp, "field 'clMoreApp'", ConstraintLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
    viewPageBack = view;
    // The debouncing listener drops a click that comes before the previous one has been reset, so
    // a fast double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flFeedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flScore, "method 'onClick'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flAbout, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flShare, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMoreApp, "method 'onClick'");
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_banner, "method 'onClick'");
    viewCloseBanner = view;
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
    SettingActivity target = this.target;
    // The target is read into a local and then cleared, so an unbind that runs again hits the null
    // check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.switchBtn = null;
    target.bannerMoreApp = null;
    target.clMoreApp = null;
    target.rl_banner = null;
    target.iv_red = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the activity.
    viewPageBack.setOnClickListener(null);
    viewPageBack = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
    viewCloseBanner.setOnClickListener(null);
    viewCloseBanner = null;
  }
}
