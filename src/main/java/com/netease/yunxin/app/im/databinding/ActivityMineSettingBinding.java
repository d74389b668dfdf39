/*
 * Binds the activity_mine_setting layout, whose root is a LinearLayout, to typed fields for its
 * switches, rows, labels and title bar. inflate builds the tree and passes the root to bind. bind
 * resolves nineteen ids in turn and creates the binding only when every one of them is found. A
 * single missing id aborts the whole binding with an exception naming that id.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * The same object as clRoot. Both are filled from the root view passed to bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final SwitchCompat appIdSearchStatusSc;

  @NonNull public final SwitchCompat cardSearchStatusSc;

  /**
   * Typed LinearLayout here, unlike the ConstraintLayout root of the info screen. It comes from
   * casting the root, not from an id lookup.
   */
  @NonNull public final LinearLayout clRoot;

  @NonNull public final FrameLayout clearFl;

  @NonNull public final TextView clearTipTv;

  @NonNull public final SwitchCompat deviceBindSc;

  @NonNull public final SwitchCompat messageReadSc;

  @NonNull public final LinearLayout nextGroupLl;

  @NonNull public final FrameLayout notifyFl;

  @NonNull public final LinearLayout notifyMessageLl;

  @NonNull public final LinearLayout notifyMessageSearch;

  @NonNull public final TextView notifyTv;

  @NonNull public final SwitchCompat phoneSearchStatusSc;

  @NonNull public final SwitchCompat playModeSc;

  @NonNull public final TextView playModeTv;

  @NonNull public final SwitchCompat qrSearchStatusSc;

  /**
   * BackTitleBar is a widget from the common UI kit. It is looked up like any other child, so it
   * must carry the setting_title_bar id in the layout.
   */
  @NonNull public final BackTitleBar settingTitleBar;

  @NonNull public final FrameLayout skinFl;

  @NonNull public final TextView skinTipTv;

  @NonNull public final TextView tvLogout;

  /**
   * bind calls this only once all nineteen lookups have returned non-null views.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat appIdSearchStatusSc, @NonNull SwitchCompat cardSearchStatusSc,
      @NonNull LinearLayout clRoot, @NonNull FrameLayout clearFl, @NonNull TextView clearTipTv,
      @NonNull SwitchCompat deviceBindSc, @NonNull SwitchCompat messageReadSc,
      @NonNull LinearLayout nextGroupLl, @NonNull FrameLayout notifyFl,
      @NonNull LinearLayout notifyMessageLl, @NonNull LinearLayout notifyMessageSearch,
      @NonNull TextView notifyTv, @NonNull SwitchCompat phoneSearchStatusSc,
      @NonNull SwitchCompat playModeSc, @NonNull TextView playModeTv,
      @NonNull SwitchCompat qrSearchStatusSc, @NonNull BackTitleBar settingTitleBar,
      @NonNull FrameLayout skinFl, @NonNull TextView skinTipTv, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.appIdSearchStatusSc = appIdSearchStatusSc;
    this.cardSearchStatusSc = cardSearchStatusSc;
    this.clRoot = clRoot;
    this.clearFl = clearFl;
    this.clearTipTv = clearTipTv;
    this.deviceBindSc = deviceBindSc;
    this.messageReadSc = messageReadSc;
    this.nextGroupLl = nextGroupLl;
    this.notifyFl = notifyFl;
    this.notifyMessageLl = notifyMessageLl;
    this.notifyMessageSearch = notifyMessageSearch;
    this.notifyTv = notifyTv;
    this.phoneSearchStatusSc = phoneSearchStatusSc;
    this.playModeSc = playModeSc;
    this.playModeTv = playModeTv;
    this.qrSearchStatusSc = qrSearchStatusSc;
    this.settingTitleBar = settingTitleBar;
    this.skinFl = skinFl;
    this.skinTipTv = skinTipTv;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. parent, if given, only provides layout
    // params until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.app_id_search_status_sc;
      // Assignment casts the generic result to SwitchCompat. A view of a different class with this
      // id throws ClassCastException rather than reporting a missing id.
      SwitchCompat appIdSearchStatusSc = ViewBindings.findChildViewById(rootView, id);
      if (appIdSearchStatusSc == null) {
        break missingId;
      }

      id = R.id.card_search_status_sc;
      SwitchCompat cardSearchStatusSc = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchStatusSc == null) {
        break missingId;
      }

      // Placed between lookups, but it does not depend on them. A non-LinearLayout root throws
      // ClassCastException here, after only the two switch lookups have run.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.clear_fl;
      FrameLayout clearFl = ViewBindings.findChildViewById(rootView, id);
      if (clearFl == null) {
        break missingId;
      }

      id = R.id.clear_tip_tv;
      TextView clearTipTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTipTv == null) {
        break missingId;
      }

      id = R.id.device_bind_sc;
      SwitchCompat deviceBindSc = ViewBindings.findChildViewById(rootView, id);
      if (deviceBindSc == null) {
        break missingId;
      }

      id = R.id.message_read_sc;
      SwitchCompat messageReadSc = ViewBindings.findChildViewById(rootView, id);
      if (messageReadSc == null) {
        break missingId;
      }

      id = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (nextGroupLl == null) {
        break missingId;
      }

      id = R.id.notify_fl;
      FrameLayout notifyFl = ViewBindings.findChildViewById(rootView, id);
      if (notifyFl == null) {
        break missingId;
      }

      id = R.id.notify_message_ll;
      LinearLayout notifyMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageLl == null) {
        break missingId;
      }

      id = R.id.notify_message_search;
      LinearLayout notifyMessageSearch = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageSearch == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.phone_search_status_sc;
      SwitchCompat phoneSearchStatusSc = ViewBindings.findChildViewById(rootView, id);
      if (phoneSearchStatusSc == null) {
        break missingId;
      }

      id = R.id.play_mode_sc;
      SwitchCompat playModeSc = ViewBindings.findChildViewById(rootView, id);
      if (playModeSc == null) {
        break missingId;
      }

      id = R.id.play_mode_tv;
      TextView playModeTv = ViewBindings.findChildViewById(rootView, id);
      if (playModeTv == null) {
        break missingId;
      }

      id = R.id.qr_search_status_sc;
      SwitchCompat qrSearchStatusSc = ViewBindings.findChildViewById(rootView, id);
      if (qrSearchStatusSc == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.skin_fl;
      FrameLayout skinFl = ViewBindings.findChildViewById(rootView, id);
      if (skinFl == null) {
        break missingId;
      }

      id = R.id.skin_tip_tv;
      TextView skinTipTv = ViewBindings.findChildViewById(rootView, id);
      if (skinTipTv == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is camelCase. The lookup uses it as written.
      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as the private root and
      // as clRoot.
      return new ActivityMineSettingBinding((LinearLayout) rootView, appIdSearchStatusSc,
          cardSearchStatusSc, clRoot, clearFl, clearTipTv, deviceBindSc, messageReadSc,
          nextGroupLl, notifyFl, notifyMessageLl, notifyMessageSearch, notifyTv, phoneSearchStatusSc,
          playModeSc, playModeTv, qrSearchStatusSc, settingTitleBar, skinFl, skinTipTv, tvLogout);
    }
    // Converts the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any of these ids cannot produce a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
