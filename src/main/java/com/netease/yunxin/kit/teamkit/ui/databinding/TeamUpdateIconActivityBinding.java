/*
 * Binds the views of the team_update_icon_activity layout to typed final fields so callers can
 * reach them without their own lookups. Both inflate overloads read the layout and pass its root
 * to bind, which finds each of the fourteen required children by id and builds the object only
 * when every one is present. Callers may also call bind directly on an already inflated root.
 * getRoot returns that same root, so the views in the fields always belong to the tree it heads.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class TeamUpdateIconActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group groupPrivilege;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDefault1;

  @NonNull
  public final ImageView ivDefault2;

  @NonNull
  public final ImageView ivDefault3;

  @NonNull
  public final ImageView ivDefault4;

  @NonNull
  public final ImageView ivDefault5;

  @NonNull
  public final ContactAvatarView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefaultIconTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private TeamUpdateIconActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull Group groupPrivilege, @NonNull ImageView ivCamera,
      @NonNull ImageView ivDefault1, @NonNull ImageView ivDefault2, @NonNull ImageView ivDefault3,
      @NonNull ImageView ivDefault4, @NonNull ImageView ivDefault5,
      @NonNull ContactAvatarView ivIcon, @NonNull TextView tvCancel,
      @NonNull TextView tvDefaultIconTip, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.groupPrivilege = groupPrivilege;
    this.ivCamera = ivCamera;
    this.ivDefault1 = ivDefault1;
    this.ivDefault2 = ivDefault2;
    this.ivDefault3 = ivDefault3;
    this.ivDefault4 = ivDefault4;
    this.ivDefault5 = ivDefault5;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvDefaultIconTip = tvDefaultIconTip;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamUpdateIconActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not turned into LayoutParams;
    // use the three-argument overload when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamUpdateIconActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the parent still supplies LayoutParams.
    // With true the inflater would return the parent instead of the layout root, and bind would
    // then search from the wrong view.
    View root = inflater.inflate(R.layout.team_update_icon_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUpdateIconActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, and falls through
    // to the throw below. The return at the end of the block is reached only when all lookups
    // succeed.
    missingId: {
      id = R.id.bg1;
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in the order is reported.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.groupPrivilege;
      // findChildViewById returns a generic type that is cast to the variable's type. If the view
      // with this id is not a Group, the assignment throws a ClassCastException rather than
      // reaching the null check.
      Group groupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivilege == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDefault1;
      ImageView ivDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault1 == null) {
        break missingId;
      }

      id = R.id.ivDefault2;
      ImageView ivDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault2 == null) {
        break missingId;
      }

      id = R.id.ivDefault3;
      ImageView ivDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault3 == null) {
        break missingId;
      }

      id = R.id.ivDefault4;
      ImageView ivDefault4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault4 == null) {
        break missingId;
      }

      id = R.id.ivDefault5;
      ImageView ivDefault5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault5 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDefaultIconTip;
      TextView tvDefaultIconTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultIconTip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; calling bind on any other
      // kind of root throws a ClassCastException.
      return new TeamUpdateIconActivityBinding((ConstraintLayout) rootView, bg1, bg2,
          groupPrivilege, ivCamera, ivDefault1, ivDefault2, ivDefault3, ivDefault4, ivDefault5,
          ivIcon, tvCancel, tvDefaultIconTip, tvSave, tvTitle);
    }
    // getResourceName gives the full resource name, package:id/entry. For example, if ivDefault3
    // is absent, the message names ivDefault3, and ivDefault4 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
