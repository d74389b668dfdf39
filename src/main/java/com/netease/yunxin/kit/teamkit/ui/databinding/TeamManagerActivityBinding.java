/*
 * Wraps the inflated team_manager_activity view tree and keeps typed, final references to fifteen
 * of its child views, so callers do not repeat lookups. Both inflate overloads build the tree and
 * pass it to bind. Bind resolves every id before calling the private constructor, so an instance
 * exists only when all views were found. The fields cannot change after construction, and getRoot
 * hands back the same ConstraintLayout that bind received.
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

import com.netease.yunxin.kit.teamkit.ui.R;

public final class TeamManagerActivityBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind; outside code reaches it only through
   * getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg1;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * several views can be shown or hidden with one call.
   */
  @NonNull public final Group inviteGroup;

  @NonNull public final View inviteLine;

  @NonNull public final ImageView ivBack;

  @NonNull public final TextView tvEditManager;

  @NonNull public final TextView tvInviteOtherPermission;

  @NonNull public final TextView tvInviteOtherValue;

  @NonNull public final TextView tvManagerCount;

  @NonNull public final TextView tvNotifyAllMembersPermission;

  @NonNull public final TextView tvNotifyAllMembersValue;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUpdateInfoPermission;

  @NonNull public final TextView tvUpdateInfoValue;

  /**
   * Also a ConstraintLayout Group, so visibility set here spreads to each view it references.
   */
  @NonNull public final Group updateGroup;

  @NonNull public final View updateLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TeamManagerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull Group inviteGroup, @NonNull View inviteLine, @NonNull ImageView ivBack,
      @NonNull TextView tvEditManager, @NonNull TextView tvInviteOtherPermission,
      @NonNull TextView tvInviteOtherValue, @NonNull TextView tvManagerCount,
      @NonNull TextView tvNotifyAllMembersPermission, @NonNull TextView tvNotifyAllMembersValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfoPermission,
      @NonNull TextView tvUpdateInfoValue, @NonNull Group updateGroup, @NonNull View updateLine) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.inviteGroup = inviteGroup;
    this.inviteLine = inviteLine;
    this.ivBack = ivBack;
    this.tvEditManager = tvEditManager;
    this.tvInviteOtherPermission = tvInviteOtherPermission;
    this.tvInviteOtherValue = tvInviteOtherValue;
    this.tvManagerCount = tvManagerCount;
    this.tvNotifyAllMembersPermission = tvNotifyAllMembersPermission;
    this.tvNotifyAllMembersValue = tvNotifyAllMembersValue;
    this.tvTitle = tvTitle;
    this.tvUpdateInfoPermission = tvUpdateInfoPermission;
    this.tvUpdateInfoValue = tvUpdateInfoValue;
    this.updateGroup = updateGroup;
    this.updateLine = updateLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params that
    // suit parent, yet still return the inflated root rather than parent. Attachment is then done
    // by hand below.
    View root = inflater.inflate(R.layout.team_manager_activity, parent, false);
    // A true flag with a null parent fails here with NullPointerException, because addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id in field order, bg1 first and updateLine last, and stops at the first
   * one that is absent. For example, if bg1 and inviteGroup resolve but inviteLine does not, id
   * holds R.id.inviteLine when the block is left, and the thrown message names that resource.
   * Views after the missing one are never looked up.
   */
  @NonNull
  public static TeamManagerActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.inviteGroup;
      Group inviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroup == null) {
        break missingId;
      }

      id = R.id.inviteLine;
      View inviteLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEditManager;
      TextView tvEditManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEditManager == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherPermission;
      TextView tvInviteOtherPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherPermission == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherValue;
      TextView tvInviteOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherValue == null) {
        break missingId;
      }

      id = R.id.tvManagerCount;
      TextView tvManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCount == null) {
        break missingId;
      }

      id = R.id.tvNotifyAllMembersPermission;
      TextView tvNotifyAllMembersPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAllMembersPermission == null) {
        break missingId;
      }

      id = R.id.tvNotifyAllMembersValue;
      TextView tvNotifyAllMembersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAllMembersValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoPermission;
      TextView tvUpdateInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoPermission == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfoValue;
      TextView tvUpdateInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfoValue == null) {
        break missingId;
      }

      id = R.id.updateGroup;
      Group updateGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateGroup == null) {
        break missingId;
      }

      id = R.id.updateLine;
      View updateLine = ViewBindings.findChildViewById(rootView, id);
      if (updateLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new TeamManagerActivityBinding((ConstraintLayout) rootView, bg1, inviteGroup,
          inviteLine, ivBack, tvEditManager, tvInviteOtherPermission, tvInviteOtherValue,
          tvManagerCount, tvNotifyAllMembersPermission, tvNotifyAllMembersValue, tvTitle,
          tvUpdateInfoPermission, tvUpdateInfoValue, updateGroup, updateLine);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the error
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
