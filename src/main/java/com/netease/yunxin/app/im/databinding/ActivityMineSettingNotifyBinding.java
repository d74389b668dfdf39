/*
 * Binds the notification-settings layout to typed fields. The inflate overloads load the layout
 * without attaching it, optionally add it to a parent, and hand the root to bind. bind looks up
 * each required child by id in a fixed order. It either builds an immutable holder or throws,
 * naming the first id it could not find. After that the switches, rows, labels and title bar are
 * reached through public final fields, and getRoot returns the top-level ConstraintLayout.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Holds one reference per required view, each final and set once. A binding object therefore only
 * exists after bind has found every child.
 */
public final class ActivityMineSettingNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself for this field instead of looking up a
   * child, so no missing-id check guards it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout notifyLl;

  @NonNull
  public final LinearLayout notifyModeLl;

  @NonNull
  public final RelativeLayout notifyRingRl;

  @NonNull
  public final SwitchCompat notifyRingSc;

  @NonNull
  public final SwitchCompat notifySc;

  @NonNull
  public final SwitchCompat notifyShakeSc;

  @NonNull
  public final SwitchCompat notifyShowInfoSc;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final LinearLayout pushModeLl;

  @NonNull
  public final TextView settingNotifyModeTv;

  @NonNull
  public final TextView settingPushModeTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every child argument
   * before calling it.
   */
  private ActivityMineSettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout notifyLl,
      @NonNull LinearLayout notifyModeLl, @NonNull RelativeLayout notifyRingRl,
      @NonNull SwitchCompat notifyRingSc, @NonNull SwitchCompat notifySc,
      @NonNull SwitchCompat notifyShakeSc, @NonNull SwitchCompat notifyShowInfoSc,
      @NonNull TextView notifyTv, @NonNull LinearLayout pushModeLl,
      @NonNull TextView settingNotifyModeTv, @NonNull TextView settingPushModeTv,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.notifyLl = notifyLl;
    this.notifyModeLl = notifyModeLl;
    this.notifyRingRl = notifyRingRl;
    this.notifyRingSc = notifyRingSc;
    this.notifySc = notifySc;
    this.notifyShakeSc = notifyShakeSc;
    this.notifyShowInfoSc = notifyShowInfoSc;
    this.notifyTv = notifyTv;
    this.pushModeLl = pushModeLl;
    this.settingNotifyModeTv = settingNotifyModeTv;
    this.settingPushModeTv = settingPushModeTv;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets parent supply
    // layout params. bind then receives the inflated root itself, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_mine_setting_notify, parent, false);
    // A true flag with a null parent fails on this addView with a NullPointerException, so
    // attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if notify_ring_sc is
      // absent, the first three lookups succeed, id still holds R.id.notify_ring_sc at the break,
      // and that is the name reported even if later views are also missing.
      id = R.id.notify_ll;
      RelativeLayout notifyLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyLl == null) {
        break missingId;
      }

      id = R.id.notify_mode_ll;
      LinearLayout notifyModeLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyModeLl == null) {
        break missingId;
      }

      id = R.id.notify_ring_rl;
      RelativeLayout notifyRingRl = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingRl == null) {
        break missingId;
      }

      id = R.id.notify_ring_sc;
      SwitchCompat notifyRingSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingSc == null) {
        break missingId;
      }

      id = R.id.notify_sc;
      SwitchCompat notifySc = ViewBindings.findChildViewById(rootView, id);
      if (notifySc == null) {
        break missingId;
      }

      id = R.id.notify_shake_sc;
      SwitchCompat notifyShakeSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShakeSc == null) {
        break missingId;
      }

      id = R.id.notify_show_info_sc;
      SwitchCompat notifyShowInfoSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShowInfoSc == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.push_mode_ll;
      LinearLayout pushModeLl = ViewBindings.findChildViewById(rootView, id);
      if (pushModeLl == null) {
        break missingId;
      }

      id = R.id.setting_notify_mode_tv;
      TextView settingNotifyModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyModeTv == null) {
        break missingId;
      }

      id = R.id.setting_push_mode_tv;
      TextView settingPushModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushModeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so getRoot and clRoot return the same
      // instance.
      return new ActivityMineSettingNotifyBinding((ConstraintLayout) rootView, clRoot, notifyLl,
          notifyModeLl, notifyRingRl, notifyRingSc, notifySc, notifyShakeSc, notifyShowInfoSc,
          notifyTv, pushModeLl, settingNotifyModeTv, settingPushModeTv, settingTitleBar);
    }
    // Converts the numeric id held at the break into its full resource name, package, type and
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
