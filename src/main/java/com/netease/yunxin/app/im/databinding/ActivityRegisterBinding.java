/*
 * Binds the registration layout, whose root is a LinearLayout, to typed fields. These include the
 * text inputs, the clickable text views, an image, the title bar and two nested LinearLayouts. The
 * inflate overloads create the view tree and delegate to bind. bind resolves every child by id and
 * either returns a fully populated holder or throws for the first id that is absent. All fields
 * are final and assigned once, so a binding never changes which views it refers to.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.chen.apilibrary.widget.ShadeImageView;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

/**
 * Each public field is a direct handle to one child of the inflated tree. Reading a field does no
 * lookup, because all lookups already happened in bind.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegisterNext;

  @NonNull
  public final ClearableEditTextWithIcon editLoginServiceId;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterAccount;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterCode;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterNickname;

  @NonNull
  public final ClearableEditTextWithIcon editRegisterPassword;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView scan;

  @NonNull
  public final ShadeImageView selfIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTypeEmail;

  @NonNull
  public final TextView tvTypePhone;

  @NonNull
  public final TextView tvVersion;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegisterNext, @NonNull ClearableEditTextWithIcon editLoginServiceId,
      @NonNull ClearableEditTextWithIcon editRegisterAccount,
      @NonNull ClearableEditTextWithIcon editRegisterCode,
      @NonNull ClearableEditTextWithIcon editRegisterNickname,
      @NonNull ClearableEditTextWithIcon editRegisterPassword, @NonNull LinearLayout loginLayout,
      @NonNull TextView scan, @NonNull ShadeImageView selfIcon, @NonNull TitleBar titleBar,
      @NonNull LinearLayout top, @NonNull TextView tvGetCode, @NonNull TextView tvGoLogin,
      @NonNull TextView tvPhonePrefix, @NonNull TextView tvTypeEmail, @NonNull TextView tvTypePhone,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnRegisterNext = btnRegisterNext;
    this.editLoginServiceId = editLoginServiceId;
    this.editRegisterAccount = editRegisterAccount;
    this.editRegisterCode = editRegisterCode;
    this.editRegisterNickname = editRegisterNickname;
    this.editRegisterPassword = editRegisterPassword;
    this.loginLayout = loginLayout;
    this.scan = scan;
    this.selfIcon = selfIcon;
    this.titleBar = titleBar;
    this.top = top;
    this.tvGetCode = tvGetCode;
    this.tvGoLogin = tvGoLogin;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvTypeEmail = tvTypeEmail;
    this.tvTypePhone = tvTypePhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose. bind needs the inflated root,
    // which an attaching inflate would replace with the parent in its return value.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // The caller must supply a non-null parent when asking to attach, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The search order here decides which id is reported when several are absent. If both
      // tv_get_code and tv_version are missing, tv_get_code is reported, because it is checked
      // first.
      id = R.id.btn_register_next;
      TextView btnRegisterNext = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNext == null) {
        break missingId;
      }

      id = R.id.edit_login_service_id;
      // Every ClearableEditTextWithIcon lookup infers its type from the variable. A view that
      // exists under this id but has another class fails with ClassCastException rather than the
      // missing-id message.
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

      id = R.id.edit_register_nickname;
      ClearableEditTextWithIcon editRegisterNickname = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterNickname == null) {
        break missingId;
      }

      id = R.id.edit_register_password;
      ClearableEditTextWithIcon editRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPassword == null) {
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

      id = R.id.self_icon;
      ShadeImageView selfIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Ids are app-wide constants shared with other layouts, but the search is scoped to
      // rootView, so only this layout's views can match.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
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

      // Unlike some bindings, the root is cast only here, after all lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException only once every child has been found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegisterNext,
          editLoginServiceId, editRegisterAccount, editRegisterCode, editRegisterNickname,
          editRegisterPassword, loginLayout, scan, selfIcon, titleBar, top, tvGetCode, tvGoLogin,
          tvPhonePrefix, tvTypeEmail, tvTypePhone, tvVersion);
    }
    // At this point id still holds the value set just before the failed lookup, so the resource
    // name matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure points at the
    // layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
