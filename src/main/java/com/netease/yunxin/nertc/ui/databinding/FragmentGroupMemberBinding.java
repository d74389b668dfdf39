/*
 * Binds the fragment_group_member layout, whose root is itself the RecyclerView, so the binding
 * holds one view under two names and binding cannot fail on a missing id.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

public final class FragmentGroupMemberBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance that getRoot returns, cast from the root instead of found by id.
   */
  @NonNull
  public final RecyclerView rvItemUserGroup;

  private FragmentGroupMemberBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvItemUserGroup) {
    this.rootView = rootView;
    this.rvItemUserGroup = rvItemUserGroup;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that the view passed to bind is the layout
    // root, not the parent; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberBinding bind(@NonNull View rootView) {
    // Guards a null root explicitly because the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rvItemUserGroup = (RecyclerView) rootView;

    return new FragmentGroupMemberBinding((RecyclerView) rootView, rvItemUserGroup);
  }
}
