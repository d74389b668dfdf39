/*
 * Binds the views of the activity_p2_pcall layout to typed final fields, so callers reach each
 * view without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. A caller that already holds an inflated root can call bind directly. bind finds every
 * required child by id in a fixed order and hands them to the private constructor, so a binding
 * exists only when every lookup returned a view, and each public field then stays non-null for the
 * binding's life. The first id that finds no view stops binding with a NullPointerException naming
 * that resource.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.ui.R;

public final class ActivityP2PcallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the very view it was given, so
   * this is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group references are found like any other child; in ConstraintLayout a Group is a view that
   * sets the visibility of the widgets it references, so these fields switch whole sets of
   * controls at once.
   */
  @NonNull
  public final Group calledOperationGroup;

  @NonNull
  public final Group calledSwitchGroup;

  @NonNull
  public final Group callerAudioOperationGroup;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final Group callerSwitchGroup;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUserAvatar;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBigVideoShade;

  @NonNull
  public final ImageView ivCallChannelTypeChange;

  @NonNull
  public final ImageView ivCallMuteAudio;

  @NonNull
  public final ImageView ivCallSpeaker;

  @NonNull
  public final ImageView ivCallSwitchType;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteSpeaker;

  @NonNull
  public final ImageView ivMuteVideo;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSmallVideoShade;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchType;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final Group switchTypeTipGroup;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCallMuteAudioTip;

  @NonNull
  public final TextView tvCallSpeakerTip;

  @NonNull
  public final TextView tvCallSwitchTypeDesc;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvSwitchTip;

  /**
   * Typed as ImageView despite its prefix, so the view carrying this id in the layout must be an
   * ImageView, or bind throws a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView tvSwitchTipClose;

  @NonNull
  public final TextView tvSwitchTypeDesc;

  @NonNull
  public final TextView tvUserInnerAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Group userInfoGroup;

  /**
   * The three video views use the video view class from the imported RTC SDK; the binding only
   * holds references to them and does nothing to set up rendering.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewPreview;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  /**
   * Private, so bind is the only way to build a binding, and bind passes only non-null lookups;
   * the constructor itself copies its arguments without checking them.
   */
  private ActivityP2PcallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group calledOperationGroup, @NonNull Group calledSwitchGroup,
      @NonNull Group callerAudioOperationGroup, @NonNull Group callerOperationGroup,
      @NonNull Group callerSwitchGroup, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flUserAvatar, @NonNull ImageView ivAccept, @NonNull ImageView ivBg,
      @NonNull ImageView ivBigVideoShade, @NonNull ImageView ivCallChannelTypeChange,
      @NonNull ImageView ivCallMuteAudio, @NonNull ImageView ivCallSpeaker,
      @NonNull ImageView ivCallSwitchType, @NonNull ImageView ivCancel, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivMuteAudio, @NonNull ImageView ivMuteSpeaker,
      @NonNull ImageView ivMuteVideo, @NonNull ImageView ivReject,
      @NonNull ImageView ivSmallVideoShade, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivSwitchType, @NonNull ImageView ivUserInnerAvatar,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull Group switchTypeTipGroup,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvCallMuteAudioTip,
      @NonNull TextView tvCallSpeakerTip, @NonNull TextView tvCallSwitchTypeDesc,
      @NonNull TextView tvCancelTip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvCountdown, @NonNull TextView tvOtherCallTip,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvRemoteVideoCloseTip,
      @NonNull TextView tvSwitchTip, @NonNull ImageView tvSwitchTipClose,
      @NonNull TextView tvSwitchTypeDesc, @NonNull TextView tvUserInnerAvatar,
      @NonNull TextView tvUserName, @NonNull Group userInfoGroup,
      @NonNull NERtcVideoView videoViewBig, @NonNull NERtcVideoView videoViewPreview,
      @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.calledOperationGroup = calledOperationGroup;
    this.calledSwitchGroup = calledSwitchGroup;
    this.callerAudioOperationGroup = callerAudioOperationGroup;
    this.callerOperationGroup = callerOperationGroup;
    this.callerSwitchGroup = callerSwitchGroup;
    this.clRoot = clRoot;
    this.flUserAvatar = flUserAvatar;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivBigVideoShade = ivBigVideoShade;
    this.ivCallChannelTypeChange = ivCallChannelTypeChange;
    this.ivCallMuteAudio = ivCallMuteAudio;
    this.ivCallSpeaker = ivCallSpeaker;
    this.ivCallSwitchType = ivCallSwitchType;
    this.ivCancel = ivCancel;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivMuteVideo = ivMuteVideo;
    this.ivReject = ivReject;
    this.ivSmallVideoShade = ivSmallVideoShade;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchType = ivSwitchType;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.switchTypeTipGroup = switchTypeTipGroup;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCallMuteAudioTip = tvCallMuteAudioTip;
    this.tvCallSpeakerTip = tvCallSpeakerTip;
    this.tvCallSwitchTypeDesc = tvCallSwitchTypeDesc;
    this.tvCancelTip = tvCancelTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvCountdown = tvCountdown;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvSwitchTip = tvSwitchTip;
    this.tvSwitchTipClose = tvSwitchTipClose;
    this.tvSwitchTypeDesc = tvSwitchTypeDesc;
    this.tvUserInnerAvatar = tvUserInnerAvatar;
    this.tvUserName = tvUserName;
    this.userInfoGroup = userInfoGroup;
    this.videoViewBig = videoViewBig;
    this.videoViewPreview = videoViewPreview;
    this.videoViewSmall = videoViewSmall;
  }

  /**
   * Gives the top ConstraintLayout of the layout, the view a caller places on screen or attaches
   * elsewhere when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller decides where it goes.
   */
  @NonNull
  public static ActivityP2PcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2PcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true returns the parent
    // instead of the layout root, and bind needs the root; passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.activity_p2_pcall, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only descendants of rootView, in field order, so views in another tree are never
   * found. Any lookup that returns null ends the search at once and leads to the exception below.
   */
  @NonNull
  public static ActivityP2PcallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each break jumps past the end of this block and skips the return, so the code after the
    // block runs only when a lookup failed, and id still holds that lookup's id.
    missingId: {
      id = R.id.calledOperationGroup;
      // findChildViewById returns null when no descendant has the id; its result is cast to the
      // local's declared type on assignment, so a view of another class throws ClassCastException
      // instead of reaching the missing-view path.
      Group calledOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.calledSwitchGroup;
      Group calledSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (calledSwitchGroup == null) {
        break missingId;
      }

      id = R.id.callerAudioOperationGroup;
      Group callerAudioOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (callerAudioOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.callerSwitchGroup;
      Group callerSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (callerSwitchGroup == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no id is checked here; a root that is not a
      // ConstraintLayout throws ClassCastException at this line instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flUserAvatar;
      FrameLayout flUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBigVideoShade;
      ImageView ivBigVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivBigVideoShade == null) {
        break missingId;
      }

      id = R.id.ivCallChannelTypeChange;
      ImageView ivCallChannelTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCallChannelTypeChange == null) {
        break missingId;
      }

      id = R.id.ivCallMuteAudio;
      ImageView ivCallMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivCallSpeaker;
      ImageView ivCallSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSpeaker == null) {
        break missingId;
      }

      id = R.id.ivCallSwitchType;
      ImageView ivCallSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (ivCallSwitchType == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      ImageView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      ImageView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivMuteVideo;
      ImageView ivMuteVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteVideo == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSmallVideoShade;
      ImageView ivSmallVideoShade = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallVideoShade == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivSwitchType;
      ImageView ivSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchType == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.switchTypeTipGroup;
      Group switchTypeTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeTipGroup == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvCallMuteAudioTip;
      TextView tvCallMuteAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallMuteAudioTip == null) {
        break missingId;
      }

      id = R.id.tvCallSpeakerTip;
      TextView tvCallSpeakerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSpeakerTip == null) {
        break missingId;
      }

      id = R.id.tvCallSwitchTypeDesc;
      TextView tvCallSwitchTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTip;
      TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchTipClose;
      ImageView tvSwitchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTipClose == null) {
        break missingId;
      }

      id = R.id.tvSwitchTypeDesc;
      TextView tvSwitchTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvUserInnerAvatar;
      TextView tvUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      // Order matters only for the error: with both ivAccept and videoViewBig missing, the message
      // names ivAccept, because the scan stops at the first null and never reaches the later ids.
      id = R.id.videoViewBig;
      NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBig == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null.
      return new ActivityP2PcallBinding((ConstraintLayout) rootView, calledOperationGroup,
          calledSwitchGroup, callerAudioOperationGroup, callerOperationGroup, callerSwitchGroup,
          clRoot, flUserAvatar, ivAccept, ivBg, ivBigVideoShade, ivCallChannelTypeChange,
          ivCallMuteAudio, ivCallSpeaker, ivCallSwitchType, ivCancel, ivHangUp, ivMuteAudio,
          ivMuteSpeaker, ivMuteVideo, ivReject, ivSmallVideoShade, ivSwitchCamera, ivSwitchType,
          ivUserInnerAvatar, llOnTheCallOperation, switchTypeTipGroup, tvAcceptTip,
          tvCallMuteAudioTip, tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip, tvConnectingTip,
          tvCountdown, tvOtherCallTip, tvRejectDesc, tvRemoteVideoCloseTip, tvSwitchTip,
          tvSwitchTipClose, tvSwitchTypeDesc, tvUserInnerAvatar, tvUserName, userInfoGroup,
          videoViewBig, videoViewPreview, videoViewSmall);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, so the
    // message points at a layout id rather than an integer; if ivAccept was missing, the message
    // carries the name of R.id.ivAccept.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
