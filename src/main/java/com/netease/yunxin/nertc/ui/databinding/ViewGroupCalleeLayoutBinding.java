package com.netease.yunxin.nertc.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the group-call callee area included by the group call layout: its root only.
 */
public final class ViewGroupCalleeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGroupCalleeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCalleeLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other view throws ClassCastException. No child views
    // are looked up.
    return new ViewGroupCalleeLayoutBinding((LinearLayout) rootView);
  }
}
