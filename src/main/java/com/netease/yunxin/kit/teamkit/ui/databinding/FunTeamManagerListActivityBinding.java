/*
 * Exposes the fun_team_manager_list_activity layout's group, two image views, RecyclerView and
 * three text views as final fields beside its ConstraintLayout root. Either inflate overload
 * builds the tree and delegates to bind. bind resolves every child by id before calling the
 * private constructor, so a returned instance always has every field set. A missing child ends the
 * process with a NullPointerException naming it, and no instance exists afterwards.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

public final class FunTeamManagerListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. It is the one
   * field here that controls several views at once.
   */
  @NonNull
  public final Group groupEmtpy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only caller. It runs only after all seven lookups
   * have found their views.
   */
  private FunTeamManagerListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmtpy, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvMemberList, @NonNull TextView tvEmpty, @NonNull TextView tvManager,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupEmtpy = groupEmtpy;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.rvMemberList = rvMemberList;
    this.tvEmpty = tvEmpty;
    this.tvManager = tvManager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunTeamManagerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form supplies a null parent and no attachment. The root therefore gets no
    // parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTeamManagerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done separately below, so the inflater never adds the view itself. That
    // avoids adding it twice when attachToParent is true.
    View root = inflater.inflate(R.layout.fun_team_manager_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunTeamManagerListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven views are looked up in field order, starting with groupEmtpy. If groupEmtpy is
    // present but rvMemberList and tvTitle are both missing, the message names rvMemberList.
    missingId: {
      id = R.id.groupEmtpy;
      Group groupEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (groupEmtpy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      // The declared RecyclerView type acts as the cast for the generic lookup. A view with this
      // id of another type throws ClassCastException instead of being reported as missing.
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing the root through as a ConstraintLayout requires the layout's root to have that
      // type. Any other root throws ClassCastException here, after every child lookup has already
      // succeeded.
      return new FunTeamManagerListActivityBinding((ConstraintLayout) rootView, groupEmtpy, ivBack,
          ivEmpty, rvMemberList, tvEmpty, tvManager, tvTitle);
    }
    // This line runs only after a break, when id holds the first id whose lookup failed. It is
    // turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
