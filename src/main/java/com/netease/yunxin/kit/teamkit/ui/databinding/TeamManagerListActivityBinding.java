/*
 * Binds the team_manager_list_activity layout: its ConstraintLayout root plus seven child views.
 * These are an empty-state group, two icons, a member RecyclerView and three text views. Both
 * inflate overloads inflate the layout and pass it to bind. Bind resolves all ids before the
 * private constructor runs, so a built instance never holds a null view, and its final fields stay
 * fixed.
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

public final class TeamManagerListActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change here shows or hides every view it
   * references.
   */
  @NonNull public final Group groupEmtpy;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivEmpty;

  /**
   * Only the view is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView rvMemberList;

  @NonNull public final TextView tvEmpty;

  @NonNull public final TextView tvManager;

  @NonNull public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private TeamManagerListActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static TeamManagerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamManagerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get matching layout params but not attached, so the inflated
    // view, not parent, is returned. Attachment happens below if asked.
    View root = inflater.inflate(R.layout.team_manager_list_activity, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, groupEmtpy first and tvTitle last. If, say, ivEmpty is absent, the
   * block is left with id equal to R.id.ivEmpty and the exception names it. Throwing instead of
   * returning null means callers never get a partly filled binding.
   */
  @NonNull
  public static TeamManagerListActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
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

      // The cast requires the inflated top view to be a ConstraintLayout.
      return new TeamManagerListActivityBinding((ConstraintLayout) rootView, groupEmtpy, ivBack,
          ivEmpty, rvMemberList, tvEmpty, tvManager, tvTitle);
    }
    // Converts the int id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
