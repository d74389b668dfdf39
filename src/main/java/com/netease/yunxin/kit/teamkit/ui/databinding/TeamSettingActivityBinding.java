/*
 * Wraps the team settings screen layout and finds every child view it needs by resource ID,
 * keeping each one as a final field so callers can reach views without their own lookups. Calls
 * run in a fixed chain: inflate(inflater) delegates to inflate(inflater, parent, attachToParent),
 * which inflates the layout and passes its root to bind. bind checks the IDs one by one and hands
 * the views to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, so a half-filled binding is never returned. After
 * construction the object only hands out the stored references and changes nothing.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Every field is final and set once in the constructor. A binding therefore stays tied to the one
 * view tree it was built from, and a new tree needs a new call to bind.
 */
public final class TeamSettingActivityBinding implements ViewBinding {
  /**
   * Private, so the top-level view is reached only through getRoot. Its ConstraintLayout type
   * comes from the cast in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg1;

  @NonNull public final View bg2;

  @NonNull public final View bg3;

  @NonNull public final View bgExtension;

  @NonNull public final ConstraintLayout clExtensionGroup;

  @NonNull public final View extensionDateLine;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to every widget it
   * references. Toggling this field, or any other Group field, shows or hides a whole row of
   * settings at once.
   */
  @NonNull public final Group extensionGroup;

  @NonNull public final View forbidBackLine;

  @NonNull public final Group historyGroup;

  @NonNull public final View historyLine;

  @NonNull public final ImageView ivAdd;

  @NonNull public final ImageView ivBack;

  /**
   * ContactAvatarView comes from the kit's shared widgets. The lookup in bind is typed, so the
   * layout's view with this ID must be that class.
   */
  @NonNull public final ContactAvatarView ivIcon;

  @NonNull public final ImageView ivTitle1;

  @NonNull public final ImageView ivTitle2;

  @NonNull public final View levelLine;

  @NonNull public final LinearLayout llName;

  @NonNull public final Group markGroup;

  @NonNull public final View markLine;

  @NonNull public final View memberMuteSettingLine;

  @NonNull public final Group messageStickTopGroup;

  @NonNull public final Group messageTipGroup;

  @NonNull public final View messageTipLine;

  @NonNull public final Group nicknameGroup;

  @NonNull public final View privateModeLine;

  /**
   * bind only finds this list. It sets no adapter or layout manager, so the list shows nothing
   * until a caller configures it.
   */
  @NonNull public final RecyclerView rvMemberList;

  @NonNull public final View stickTopLine;

  /**
   * The binding attaches no listeners to this switch or the other switch fields. Any checked-state
   * handling has to be added by whoever holds the binding.
   */
  @NonNull public final SwitchCompat swForbidBack;

  @NonNull public final SwitchCompat swMessageTip;

  @NonNull public final SwitchCompat swNoticeMode;

  @NonNull public final SwitchCompat swPrivateMode;

  @NonNull public final SwitchCompat swStickTop;

  @NonNull public final SwitchCompat swTeamMute;

  @NonNull public final Group teamMuteGroup;

  @NonNull public final View teamMuteLine;

  @NonNull public final TextView tvCount;

  @NonNull public final TextView tvForbidBack;

  @NonNull public final TextView tvHistory;

  @NonNull public final TextView tvID;

  @NonNull public final TextView tvManager;

  @NonNull public final TextView tvMark;

  @NonNull public final TextView tvMember;

  @NonNull public final TextView tvMemberMuteSetting;

  @NonNull public final TextView tvMessageTip;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNoticeMode;

  @NonNull public final TextView tvPrivateMode;

  @NonNull public final TextView tvQuit;

  @NonNull public final TextView tvStickTop;

  @NonNull public final TextView tvTeamExpireDate;

  @NonNull public final TextView tvTeamExpireDateContent;

  @NonNull public final TextView tvTeamLevel;

  @NonNull public final TextView tvTeamLevelContent;

  @NonNull public final TextView tvTeamMute;

  @NonNull public final TextView tvTeamNickname;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTransferGroup;

  private TeamSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bgExtension,
      @NonNull ConstraintLayout clExtensionGroup, @NonNull View extensionDateLine,
      @NonNull Group extensionGroup, @NonNull View forbidBackLine, @NonNull Group historyGroup,
      @NonNull View historyLine, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ContactAvatarView ivIcon, @NonNull ImageView ivTitle1, @NonNull ImageView ivTitle2,
      @NonNull View levelLine, @NonNull LinearLayout llName, @NonNull Group markGroup,
      @NonNull View markLine, @NonNull View memberMuteSettingLine,
      @NonNull Group messageStickTopGroup, @NonNull Group messageTipGroup,
      @NonNull View messageTipLine, @NonNull Group nicknameGroup, @NonNull View privateModeLine,
      @NonNull RecyclerView rvMemberList, @NonNull View stickTopLine,
      @NonNull SwitchCompat swForbidBack, @NonNull SwitchCompat swMessageTip,
      @NonNull SwitchCompat swNoticeMode, @NonNull SwitchCompat swPrivateMode,
      @NonNull SwitchCompat swStickTop, @NonNull SwitchCompat swTeamMute,
      @NonNull Group teamMuteGroup, @NonNull View teamMuteLine, @NonNull TextView tvCount,
      @NonNull TextView tvForbidBack, @NonNull TextView tvHistory, @NonNull TextView tvID,
      @NonNull TextView tvManager, @NonNull TextView tvMark, @NonNull TextView tvMember,
      @NonNull TextView tvMemberMuteSetting, @NonNull TextView tvMessageTip,
      @NonNull TextView tvName, @NonNull TextView tvNoticeMode, @NonNull TextView tvPrivateMode,
      @NonNull TextView tvQuit, @NonNull TextView tvStickTop, @NonNull TextView tvTeamExpireDate,
      @NonNull TextView tvTeamExpireDateContent, @NonNull TextView tvTeamLevel,
      @NonNull TextView tvTeamLevelContent, @NonNull TextView tvTeamMute,
      @NonNull TextView tvTeamNickname, @NonNull TextView tvTitle,
      @NonNull TextView tvTransferGroup) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bgExtension = bgExtension;
    this.clExtensionGroup = clExtensionGroup;
    this.extensionDateLine = extensionDateLine;
    this.extensionGroup = extensionGroup;
    this.forbidBackLine = forbidBackLine;
    this.historyGroup = historyGroup;
    this.historyLine = historyLine;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.levelLine = levelLine;
    this.llName = llName;
    this.markGroup = markGroup;
    this.markLine = markLine;
    this.memberMuteSettingLine = memberMuteSettingLine;
    this.messageStickTopGroup = messageStickTopGroup;
    this.messageTipGroup = messageTipGroup;
    this.messageTipLine = messageTipLine;
    this.nicknameGroup = nicknameGroup;
    this.privateModeLine = privateModeLine;
    this.rvMemberList = rvMemberList;
    this.stickTopLine = stickTopLine;
    this.swForbidBack = swForbidBack;
    this.swMessageTip = swMessageTip;
    this.swNoticeMode = swNoticeMode;
    this.swPrivateMode = swPrivateMode;
    this.swStickTop = swStickTop;
    this.swTeamMute = swTeamMute;
    this.teamMuteGroup = teamMuteGroup;
    this.teamMuteLine = teamMuteLine;
    this.tvCount = tvCount;
    this.tvForbidBack = tvForbidBack;
    this.tvHistory = tvHistory;
    this.tvID = tvID;
    this.tvManager = tvManager;
    this.tvMark = tvMark;
    this.tvMember = tvMember;
    this.tvMemberMuteSetting = tvMemberMuteSetting;
    this.tvMessageTip = tvMessageTip;
    this.tvName = tvName;
    this.tvNoticeMode = tvNoticeMode;
    this.tvPrivateMode = tvPrivateMode;
    this.tvQuit = tvQuit;
    this.tvStickTop = tvStickTop;
    this.tvTeamExpireDate = tvTeamExpireDate;
    this.tvTeamExpireDateContent = tvTeamExpireDateContent;
    this.tvTeamLevel = tvTeamLevel;
    this.tvTeamLevelContent = tvTeamLevelContent;
    this.tvTeamMute = tvTeamMute;
    this.tvTeamNickname = tvTeamNickname;
    this.tvTitle = tvTitle;
    this.tvTransferGroup = tvTransferGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes have no parent to
    // build LayoutParams from. The returned root will therefore carry no layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater uses the parent only to build
    // LayoutParams. Attaching, if requested, is done by the next step.
    View root = inflater.inflate(R.layout.team_setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. Its lookups search only inside root, so attaching to a
    // parent does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static TeamSettingActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. After a break it therefore names the view
    // that was missing, and the throw below uses it.
    int id;
    // Labeled block. Any break skips the constructor call and falls through to the exception after
    // the block. Normal completion returns from inside the block.
    missingId: {
      id = R.id.bg1;
      // findChildViewById searches rootView's children and their descendants. The ID is checked in
      // the same order as the fields, so when several views are missing, the first in this order
      // is reported. For example, if both bg2 and tvTitle are missing, the message names bg2.
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bgExtension;
      View bgExtension = ViewBindings.findChildViewById(rootView, id);
      if (bgExtension == null) {
        break missingId;
      }

      id = R.id.clExtensionGroup;
      // The typed lookup casts to the declared local type. If the layout defines clExtensionGroup
      // as some other view class, the result is a ClassCastException rather than the missing-ID
      // exception.
      ConstraintLayout clExtensionGroup = ViewBindings.findChildViewById(rootView, id);
      if (clExtensionGroup == null) {
        break missingId;
      }

      id = R.id.extensionDateLine;
      View extensionDateLine = ViewBindings.findChildViewById(rootView, id);
      if (extensionDateLine == null) {
        break missingId;
      }

      id = R.id.extensionGroup;
      // Group is a ConstraintLayout helper. It must be declared in the layout with this ID like
      // any other view, or binding fails here.
      Group extensionGroup = ViewBindings.findChildViewById(rootView, id);
      if (extensionGroup == null) {
        break missingId;
      }

      id = R.id.forbidBackLine;
      View forbidBackLine = ViewBindings.findChildViewById(rootView, id);
      if (forbidBackLine == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.historyLine;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The resource ID here is iv_title1 while the field is ivTitle1. Renaming the ID in the
      // layout means changing this lookup, not the field.
      id = R.id.iv_title1;
      ImageView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      ImageView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.levelLine;
      View levelLine = ViewBindings.findChildViewById(rootView, id);
      if (levelLine == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.markGroup;
      Group markGroup = ViewBindings.findChildViewById(rootView, id);
      if (markGroup == null) {
        break missingId;
      }

      id = R.id.markLine;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.memberMuteSettingLine;
      View memberMuteSettingLine = ViewBindings.findChildViewById(rootView, id);
      if (memberMuteSettingLine == null) {
        break missingId;
      }

      id = R.id.messageStickTopGroup;
      Group messageStickTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageStickTopGroup == null) {
        break missingId;
      }

      id = R.id.messageTipGroup;
      Group messageTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTipGroup == null) {
        break missingId;
      }

      id = R.id.messageTipLine;
      View messageTipLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTipLine == null) {
        break missingId;
      }

      id = R.id.nicknameGroup;
      Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.privateModeLine;
      View privateModeLine = ViewBindings.findChildViewById(rootView, id);
      if (privateModeLine == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      // Only presence and type are checked here. Item views for this list are built elsewhere, for
      // example with TeamSettingUserItemBinding.
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.stickTopLine;
      View stickTopLine = ViewBindings.findChildViewById(rootView, id);
      if (stickTopLine == null) {
        break missingId;
      }

      id = R.id.swForbidBack;
      SwitchCompat swForbidBack = ViewBindings.findChildViewById(rootView, id);
      if (swForbidBack == null) {
        break missingId;
      }

      id = R.id.swMessageTip;
      SwitchCompat swMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (swMessageTip == null) {
        break missingId;
      }

      id = R.id.swNoticeMode;
      SwitchCompat swNoticeMode = ViewBindings.findChildViewById(rootView, id);
      if (swNoticeMode == null) {
        break missingId;
      }

      id = R.id.swPrivateMode;
      SwitchCompat swPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (swPrivateMode == null) {
        break missingId;
      }

      id = R.id.swStickTop;
      SwitchCompat swStickTop = ViewBindings.findChildViewById(rootView, id);
      if (swStickTop == null) {
        break missingId;
      }

      id = R.id.swTeamMute;
      SwitchCompat swTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (swTeamMute == null) {
        break missingId;
      }

      id = R.id.teamMuteGroup;
      Group teamMuteGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteGroup == null) {
        break missingId;
      }

      id = R.id.teamMuteLine;
      View teamMuteLine = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteLine == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvForbidBack;
      TextView tvForbidBack = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidBack == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberMuteSetting;
      TextView tvMemberMuteSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMuteSetting == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoticeMode;
      TextView tvNoticeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMode == null) {
        break missingId;
      }

      id = R.id.tvPrivateMode;
      TextView tvPrivateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateMode == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvStickTop;
      TextView tvStickTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStickTop == null) {
        break missingId;
      }

      id = R.id.tvTeamExpireDate;
      TextView tvTeamExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamExpireDate == null) {
        break missingId;
      }

      id = R.id.tvTeamExpireDateContent;
      TextView tvTeamExpireDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamExpireDateContent == null) {
        break missingId;
      }

      id = R.id.tvTeamLevel;
      TextView tvTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLevel == null) {
        break missingId;
      }

      id = R.id.tvTeamLevelContent;
      TextView tvTeamLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLevelContent == null) {
        break missingId;
      }

      id = R.id.tvTeamMute;
      TextView tvTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMute == null) {
        break missingId;
      }

      id = R.id.tvTeamNickname;
      TextView tvTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferGroup;
      TextView tvTransferGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout's root to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown even though all children were
      // found.
      return new TeamSettingActivityBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bgExtension,
          clExtensionGroup, extensionDateLine, extensionGroup, forbidBackLine, historyGroup,
          historyLine, ivAdd, ivBack, ivIcon, ivTitle1, ivTitle2, levelLine, llName, markGroup,
          markLine, memberMuteSettingLine, messageStickTopGroup, messageTipGroup, messageTipLine,
          nicknameGroup, privateModeLine, rvMemberList, stickTopLine, swForbidBack, swMessageTip,
          swNoticeMode, swPrivateMode, swStickTop, swTeamMute, teamMuteGroup, teamMuteLine, tvCount,
          tvForbidBack, tvHistory, tvID, tvManager, tvMark, tvMember, tvMemberMuteSetting,
          tvMessageTip, tvName, tvNoticeMode, tvPrivateMode, tvQuit, tvStickTop, tvTeamExpireDate,
          tvTeamExpireDateContent, tvTeamLevel, tvTeamLevelContent, tvTeamMute, tvTeamNickname,
          tvTitle, tvTransferGroup);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name. A missing bg2,
    // for example, produces a message ending in ":id/bg2" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps callers from ever receiving a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
