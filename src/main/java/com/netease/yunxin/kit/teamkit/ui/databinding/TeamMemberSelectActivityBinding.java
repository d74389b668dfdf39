/*
 * Binds the team_member_select_activity layout: a ConstraintLayout root with nine child views.
 * These include a search field with a clear icon, an empty-state group, a member RecyclerView, and
 * the tvCancel, tvSure and title text views. Control runs from inflate to bind to the private
 * constructor. Bind rejects any tree that lacks one of the nine ids, so the fields are never null
 * and, being final, are never reassigned.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class TeamMemberSelectActivityBinding implements ViewBinding {
  /**
   * Kept private; outside code gets it through getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final EditText etSearch;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view it references.
   */
  @NonNull public final Group groupEmtpy;

  @NonNull public final ImageView ivClear;

  @NonNull public final ImageView ivEmpty;

  @NonNull public final RecyclerView rvMemberList;

  /**
   * A plain TextView; this class sets no click listener on it or on tvSure.
   */
  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvEmpty;

  @NonNull public final TextView tvSure;

  @NonNull public final TextView tvTitle;

  private TeamMemberSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Group groupEmtpy, @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvMemberList, @NonNull TextView tvCancel,
      @NonNull TextView tvEmpty, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupEmtpy = groupEmtpy;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.rvMemberList = rvMemberList;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params; attachToRoot false means the
    // inflated root is returned, and attachment is left to the check below.
    View root = inflater.inflate(R.layout.team_member_select_activity, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is etSearch, groupEmtpy, ivClear, ivEmpty, rvMemberList, tvCancel, tvEmpty,
   * tvSure, tvTitle. For example, if tvSure is missing, the seven ids before it are found, id is
   * left as R.id.tvSure, and the NullPointerException names that resource. tvTitle is then never
   * looked up.
   */
  @NonNull
  public static TeamMemberSelectActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.groupEmtpy;
      Group groupEmtpy = ViewBindings.findChildViewById(rootView, id);
      if (groupEmtpy == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new TeamMemberSelectActivityBinding((ConstraintLayout) rootView, etSearch, groupEmtpy,
          ivClear, ivEmpty, rvMemberList, tvCancel, tvEmpty, tvSure, tvTitle);
    }
    // Converts the int id to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
