/*
 * Binds the login layout, rooted in a ConstraintLayout, to twenty-one typed child-view fields so
 * callers can work with them directly. inflate builds the tree from the layout resource, attaches
 * it to a parent only on request, and always finishes through bind. bind performs one required
 * lookup per field in a fixed order. It constructs the binding only when all of them succeed, and
 * otherwise throws with the resource name of the first view it could not find. getRoot hands back
 * the private root for use as the screen's content.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.chen.apilibrary.widget.ShadeImageView;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.login.ServerUrlView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root has no public field and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final CheckBox cbRememberPass;

  @NonNull
  public final ClearableEditTextWithIcon editLoginAccount;

  @NonNull
  public final ClearableEditTextWithIcon editLoginPassword;

  @NonNull
  public final ClearableEditTextWithIcon editLoginServiceId;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView scan;

  @NonNull
  public final ShadeImageView selfIcon;

  /**
   * The type is a class from this app's login package. bind asks findChildViewById for it exactly
   * as for the platform widgets, so the layout must declare a view of this type under this id.
   */
  @NonNull
  public final ServerUrlView serverUrlView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvClearDevice;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTypeEmail;

  @NonNull
  public final TextView tvTypePhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: the only path to an instance is bind, which has already confirmed that every argument
   * is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull Switch btnSwitch, @NonNull CheckBox cbRememberPass,
      @NonNull ClearableEditTextWithIcon editLoginAccount,
      @NonNull ClearableEditTextWithIcon editLoginPassword,
      @NonNull ClearableEditTextWithIcon editLoginServiceId, @NonNull LinearLayout loginLayout,
      @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlBottom,
      @NonNull TextView scan, @NonNull ShadeImageView selfIcon,
      @NonNull ServerUrlView serverUrlView, @NonNull Spinner spinner,
      @NonNull TextView tvClearDevice, @NonNull TextView tvCodeLogin, @NonNull TextView tvForget,
      @NonNull TextView tvGoRegister, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvTypeEmail, @NonNull TextView tvTypePhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSwitch = btnSwitch;
    this.cbRememberPass = cbRememberPass;
    this.editLoginAccount = editLoginAccount;
    this.editLoginPassword = editLoginPassword;
    this.editLoginServiceId = editLoginServiceId;
    this.loginLayout = loginLayout;
    this.nsvContent = nsvContent;
    this.rlBottom = rlBottom;
    this.scan = scan;
    this.selfIcon = selfIcon;
    this.serverUrlView = serverUrlView;
    this.spinner = spinner;
    this.tvClearDevice = tvClearDevice;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvGoRegister = tvGoRegister;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTypeEmail = tvTypeEmail;
    this.tvTypePhone = tvTypePhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false, so the view is neither
    // attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks for, so inflate returns the layout root.
    // Attaching, if wanted, happens on the next lines through addView on the parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound views go through the same checks, so a layout missing any required id
    // fails here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for every failed lookup. Each failure breaks to the
    // throw below instead of repeating the message code twenty-one times.
    missingId: {
      // Resource ids mix underscore names such as btn_login with camel-case ones such as
      // btnSwitch. The field names are camel case in both cases, and lookups follow the
      // alphabetical order of those field names.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // The declared local type decides the cast applied to the found view. A view with this id
      // but of another class throws ClassCastException here rather than reaching the missing-id
      // path.
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cbRememberPass;
      CheckBox cbRememberPass = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPass == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      ClearableEditTextWithIcon editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      ClearableEditTextWithIcon editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_service_id;
      ClearableEditTextWithIcon editLoginServiceId = ViewBindings.findChildViewById(rootView, id);
      if (editLoginServiceId == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.serverUrlView;
      // A lookup failing partway leaves the earlier locals unused and the later ids unchecked. For
      // example, a missing serverUrlView means spinner through tvVersion are never searched.
      ServerUrlView serverUrlView = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_clear_device;
      TextView tvClearDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDevice == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_go_register;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tv_phone_prefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_type_email;
      TextView tvTypeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeEmail == null) {
        break missingId;
      }

      id = R.id.tv_type_phone;
      TextView tvTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. Any other root
      // type throws ClassCastException here, after the lookups have already succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnSwitch,
          cbRememberPass, editLoginAccount, editLoginPassword, editLoginServiceId, loginLayout,
          nsvContent, rlBottom, scan, selfIcon, serverUrlView, spinner, tvClearDevice, tvCodeLogin,
          tvForget, tvGoRegister, tvPhonePrefix, tvTypeEmail, tvTypePhone, tvVersion);
    }
    // id still holds the value written just before the failed lookup. For example, a missing
    // tv_forget yields its full package:type/entry name, and getResourceName throws its own
    // not-found exception if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
