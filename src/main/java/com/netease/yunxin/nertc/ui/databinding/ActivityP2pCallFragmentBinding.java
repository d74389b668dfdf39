/*
 * Binds the activity_p2p_call_fragment layout, whose root is a FrameLayout with no required
 * children, so binding cannot fail on a missing id.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

public final class ActivityP2pCallFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final FrameLayout clRoot;

  private ActivityP2pCallFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_p2p_call_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pCallFragmentBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here with its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    FrameLayout clRoot = (FrameLayout) rootView;

    return new ActivityP2pCallFragmentBinding((FrameLayout) rootView, clRoot);
  }
}
