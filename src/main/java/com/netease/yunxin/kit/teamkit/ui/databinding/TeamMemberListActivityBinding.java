/*
 * Binds the team_member_list_activity layout: its ConstraintLayout root plus eight child views.
 * These include a search field with a clear icon, an empty-state group, a back icon and a member
 * RecyclerView. Inflate produces the view tree, and bind resolves each id and throws on the first
 * missing one. Only after that does the private constructor store the views in final fields, which
 * stay fixed for the object's life.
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

public final class TeamMemberListActivityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Stored as a plain EditText; this class attaches no text watcher or listener.
   */
  @NonNull public final EditText etSearch;

  /**
   * A ConstraintLayout Group; its visibility is applied to all views it references.
   */
  @NonNull public final Group groupEmtpy;

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivClear;

  @NonNull public final ImageView ivEmpty;

  @NonNull public final RecyclerView rvMemberList;

  @NonNull public final TextView tvEmpty;

  @NonNull public final TextView tvTitle;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private TeamMemberListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull Group groupEmtpy, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ImageView ivEmpty, @NonNull RecyclerView rvMemberList,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupEmtpy = groupEmtpy;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.rvMemberList = rvMemberList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false keeps the returned view the layout's own
    // root, while still giving it layout params suited to parent.
    View root = inflater.inflate(R.layout.team_member_list_activity, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order, starting with etSearch. For example, if etSearch exists but
   * groupEmtpy does not, the block exits with id set to R.id.groupEmtpy, and later ids such as
   * ivBack are never checked. A missing view raises NullPointerException, never a null result.
   */
  @NonNull
  public static TeamMemberListActivityBinding bind(@NonNull View rootView) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new TeamMemberListActivityBinding((ConstraintLayout) rootView, etSearch, groupEmtpy,
          ivBack, ivClear, ivEmpty, rvMemberList, tvEmpty, tvTitle);
    }
    // The resource name of the first id not found, used only to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
