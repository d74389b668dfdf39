/*
 * Holds typed references to the views of the group-call screen layout, so callers reach them
 * without repeated lookups. The inflate overloads expand the layout resource, optionally attach it
 * to a parent, and hand the root to bind. bind searches below the root for each required child by
 * id and binds the nested callee section through its own binding class. The object is built only
 * after every lookup succeeds; otherwise bind throws an exception naming the first missing id.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.nertc.ui.R;

public final class ActivityGroupCallLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view as clRoot, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivInviteUsers;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final TextView tvCountdown;

  /**
   * This is a nested binding, not a view, so the callee section's children are reached through its
   * own fields.
   */
  @NonNull
  public final ViewGroupCalleeLayoutBinding viewCalleeLayout;

  @NonNull
  public final ViewPager2 vpMemberList;

  private ActivityGroupCallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivInviteUsers, @NonNull ImageView ivMuteAudio,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivSwitchCamera,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull TextView tvCountdown,
      @NonNull ViewGroupCalleeLayoutBinding viewCalleeLayout, @NonNull ViewPager2 vpMemberList) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHangUp = ivHangUp;
    this.ivInviteUsers = ivInviteUsers;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteVideo = ivMuteVideo;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.tvCountdown = tvCountdown;
    this.viewCalleeLayout = viewCalleeLayout;
    this.vpMemberList = vpMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes have no parent to produce LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is the inflated layout
    // rather than the parent that an attaching inflate would return. If attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_group_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // The given view itself serves as clRoot; the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivInviteUsers;
      ImageView ivInviteUsers = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteUsers == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.viewCalleeLayout;
      View viewCalleeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCalleeLayout == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before vpMemberList is checked.
      ViewGroupCalleeLayoutBinding binding_viewCalleeLayout = ViewGroupCalleeLayoutBinding.bind(viewCalleeLayout);

      id = R.id.vpMemberList;
      ViewPager2 vpMemberList = ViewBindings.findChildViewById(rootView, id);
      if (vpMemberList == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityGroupCallLayoutBinding((ConstraintLayout) rootView, clRoot, ivHangUp,
          ivInviteUsers, ivMuteAudio, ivMuteVideo, ivSwitchCamera, llOnTheCallOperation,
          tvCountdown, binding_viewCalleeLayout, vpMemberList);
    }
    // id still holds the id of the lookup that failed. For example, if tvCountdown is absent, id
    // equals R.id.tvCountdown and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
