/*
 * Binds the forget-password layout, whose root is a RelativeLayout, to fifteen typed child-view
 * fields so callers can use them without their own lookups. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands it to bind. bind searches beneath the
 * root for each required id in a fixed order. It builds the binding only when every view is found;
 * otherwise it throws, naming the first missing id. The root is kept private and reached through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout so callers can pass it
   * straight to setContentView or similar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRegisterNext;

  @NonNull
  public final ClearableEditTextWithIcon editLoginServiceId;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterAccount;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterCode;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterPassword;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTypeEmail;

  @NonNull
  public final TextView tvTypePhone;

  @NonNull
  public final TextView tvVersion;

  private ActivityForgetPassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegisterNext, @NonNull ClearableEditTextWithIcon editLoginServiceId,
      @NonNull ClearableEditTextWithIcon editRegisterAccount,
      @NonNull ClearableEditTextWithIcon editRegisterCode,
      @NonNull ClearableEditTextWithIcon editRegisterPassword, @NonNull LinearLayout layoutAccount,
      @NonNull LinearLayout loginLayout, @NonNull TextView scan, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout top, @NonNull TextView tvGetCode, @NonNull TextView tvPhonePrefix,
      @NonNull TextView tvTypeEmail, @NonNull TextView tvTypePhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnRegisterNext = btnRegisterNext;
    this.editLoginServiceId = editLoginServiceId;
    this.editRegisterAccount = editRegisterAccount;
    this.editRegisterCode = editRegisterCode;
    this.editRegisterPassword = editRegisterPassword;
    this.layoutAccount = layoutAccount;
    this.loginLayout = loginLayout;
    this.scan = scan;
    this.titleBar = titleBar;
    this.top = top;
    this.tvGetCode = tvGetCode;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTypeEmail = tvTypeEmail;
    this.tvTypePhone = tvTypePhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot is kept false so
    // the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it calls parent directly, so a null parent
      // is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. When a lookup returns null, the break skips the
    // constructor and leaves id holding the missing view's id for the message below.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // search. Views later in the list are not checked once one is missing.
      id = R.id.btn_register_next;
      TextView btnRegisterNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNext == null) {
        break missingId;
      }

      id = R.id.edit_login_service_id;
      // The declared type of this local sets the generic result type of findChildViewById. If a
      // view with this id exists but has another type, the assignment throws ClassCastException
      // instead of breaking out.
      ClearableEditTextWithIcon editLoginServiceId = ViewBindings.findChildViewById(rootView, id);
      if (editLoginServiceId == null) {
        break missingId;
      }

      id = R.id.edit_register_account;
      ClearableEditTextWithIcon editRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterAccount == null) {
        break missingId;
      }

      id = R.id.edit_register_code;
      ClearableEditTextWithIcon editRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterCode == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      ClearableEditTextWithIcon editRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPassword == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      // The root is cast to RelativeLayout only here, after all fifteen children are found. A root
      // of another type throws ClassCastException at this point.
      return new ActivityForgetPassBinding((RelativeLayout) rootView, btnRegisterNext,
          editLoginServiceId, editRegisterAccount, editRegisterCode, editRegisterPassword,
          layoutAccount, loginLayout, scan, titleBar, top, tvGetCode, tvPhonePrefix, tvTypeEmail,
          tvTypePhone, tvVersion);
    }
    // For example, if tv_get_code is absent, id still holds R.id.tv_get_code. getResourceName then
    // gives its full name in package:type/entry form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
