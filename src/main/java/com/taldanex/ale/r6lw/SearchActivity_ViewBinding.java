/*
 * Binds SearchActivity's views, its text-change handler and three debounced click handlers from an
 * inflated layout, and removes them again in unbind. The search box gets a TextWatcher whose
 * onTextChanged passes the new text, as an Editable, to the activity. Its before and after
 * callbacks do nothing. Each clickable view is kept in a field, so unbind can detach its listener
 * and clear the target's references.
 */
package com.taldanex.ale.r6lw;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View etSearchView;

  /**
   * Kept so that the same watcher instance can be removed from the search box in unbind.
   */
  public TextWatcher searchTextWatcher;

  public View ivClearView;

  public View ivPageBackView;

  public View ivDeleteView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the text-change binding, as the description string
    // names both.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
    etSearchView = view;
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // castParam converts the CharSequence into the Editable parameter that the handler
        // declares.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.fblHistory = Utils.findRequiredViewAsType(source, R.id.fblHistory, "field 'fblHistory'", FlexboxLayout.class);
    target.fblHotSearch = Utils.findRequiredViewAsType(source, R.id.fblHotSearch, "field 'fblHotSearch'", FlexboxLayout.class);
    target.lnSearch = Utils.findRequiredViewAsType(source, R.id.lnSearch, "field 'lnSearch'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.flRecentSearch = Utils.findRequiredViewAsType(source, R.id.flRecentSearch, "field 'flRecentSearch'", FrameLayout.class);
    // ivClear is both a field and a click target, so it is cast for the field and also kept in
    // ivClearView.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // Each click listener forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
    ivPageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onClick'");
    ivDeleteView = view;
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
    SearchActivity target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.fblHistory = null;
    target.fblHotSearch = null;
    target.lnSearch = null;
    target.rvContent = null;
    target.tvEmpty = null;
    target.flRecentSearch = null;
    target.ivClear = null;

    ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
    // The watcher has already been removed from the box before its reference is dropped here.
    searchTextWatcher = null;
    etSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivPageBackView.setOnClickListener(null);
    ivPageBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
