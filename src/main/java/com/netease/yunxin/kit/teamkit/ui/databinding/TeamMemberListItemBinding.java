/*
 * Binds one row of the team_member_list_item layout: a ConstraintLayout root holding an avatar
 * view, a select area with a radio button, and four text views. A row is built either through
 * inflate or, for a view inflated elsewhere, directly through bind. Either way, all seven ids are
 * resolved in a fixed order before the private constructor stores them in final fields.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class TeamMemberListItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * ContactAvatarView comes from the kit's common UI widgets package, not from the platform.
   */
  @NonNull public final ContactAvatarView cavUserIcon;

  @NonNull public final FrameLayout selectLayout;

  /**
   * An AppCompat radio button; this class only stores it and sets no checked state or listener.
   */
  @NonNull public final AppCompatRadioButton selectorCb;

  @NonNull public final TextView tvIdentify;

  @NonNull public final TextView tvMute;

  @NonNull public final TextView tvRemove;

  @NonNull public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private TeamMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavUserIcon, @NonNull FrameLayout selectLayout,
      @NonNull AppCompatRadioButton selectorCb, @NonNull TextView tvIdentify,
      @NonNull TextView tvMute, @NonNull TextView tvRemove, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.selectLayout = selectLayout;
    this.selectorCb = selectorCb;
    this.tvIdentify = tvIdentify;
    this.tvMute = tvMute;
    this.tvRemove = tvRemove;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the row root typed as ConstraintLayout rather than the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params that fit parent, while
    // still returning the row itself rather than parent.
    View root = inflater.inflate(R.layout.team_member_list_item, parent, false);
    // Requires a non-null parent whenever this flag is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves cavUserIcon, selectLayout, selectorCb, tvIdentify, tvMute, tvRemove and tvUserName in
   * that order. The first null ends the block with its id kept: a missing tvMute, for example,
   * leaves id at R.id.tvMute, the exception names it, and tvRemove and tvUserName are never looked
   * up.
   */
  @NonNull
  public static TeamMemberListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      FrameLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectorCb;
      AppCompatRadioButton selectorCb = ViewBindings.findChildViewById(rootView, id);
      if (selectorCb == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The row's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TeamMemberListItemBinding((ConstraintLayout) rootView, cavUserIcon, selectLayout,
          selectorCb, tvIdentify, tvMute, tvRemove, tvUserName);
    }
    // Turns the int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
