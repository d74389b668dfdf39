/*
 * Holds typed references to the views of the activity_login_by_code layout, so callers reach each
 * widget through a field instead of looking it up by id. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind resolves
 * the 18 child views by id in a fixed order. It constructs the binding only when every one is
 * found; otherwise it throws, naming the first absent id. Every reference is final and set once by
 * the private constructor, so the views a binding points at cannot change afterwards.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.chen.apilibrary.widget.ShadeImageView;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final ClearableEditTextWithIcon editCode;

  @NonNull
  public final ClearableEditTextWithIcon editLoginAccount;

  @NonNull
  public final ClearableEditTextWithIcon editLoginServiceId;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView scan;

  @NonNull
  public final ShadeImageView selfIcon;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearDevice;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoRegister;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvTypeEmail;

  @NonNull
  public final TextView tvTypePhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores references and does no lookup or validation of its own.
   */
  private ActivityLoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull Switch btnSwitch, @NonNull ClearableEditTextWithIcon editCode,
      @NonNull ClearableEditTextWithIcon editLoginAccount,
      @NonNull ClearableEditTextWithIcon editLoginServiceId, @NonNull LinearLayout loginLayout,
      @NonNull TextView scan, @NonNull ShadeImageView selfIcon, @NonNull Spinner spinner,
      @NonNull TitleBar titleBar, @NonNull TextView tvClearDevice, @NonNull TextView tvGetCode,
      @NonNull TextView tvGoRegister, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPhonePrefix, @NonNull TextView tvTypeEmail,
      @NonNull TextView tvTypePhone, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSwitch = btnSwitch;
    this.editCode = editCode;
    this.editLoginAccount = editLoginAccount;
    this.editLoginServiceId = editLoginServiceId;
    this.loginLayout = loginLayout;
    this.scan = scan;
    this.selfIcon = selfIcon;
    this.spinner = spinner;
    this.titleBar = titleBar;
    this.tvClearDevice = tvClearDevice;
    this.tvGetCode = tvGetCode;
    this.tvGoRegister = tvGoRegister;
    this.tvPasswordLogin = tvPasswordLogin;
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

  /**
   * Overload with no parent. The returned root is detached and gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted, so parent only
    // supplies layout params. With true, inflate would return the parent instead of the layout
    // root, and bind would then receive the wrong view. The explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a LinearLayout, because
   * the constructor call below casts it.
   */
  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so on break id still names the view that was not
    // found. The labelled block gives all 18 checks a single failure exit.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login is found but btnSwitch is not, the break happens here with id equal
      // to R.id.btnSwitch. The exception then reports btnSwitch, and the later views are never
      // looked up.
      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edit_code;
      ClearableEditTextWithIcon editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      ClearableEditTextWithIcon editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_device;
      TextView tvClearDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDevice == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_go_register;
      TextView tvGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegister == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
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

      // Reached only after all 18 lookups returned non-null. The cast is not covered by the null
      // checks: it throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityLoginByCodeBinding((LinearLayout) rootView, btnLogin, btnSwitch, editCode,
          editLoginAccount, editLoginServiceId, loginLayout, scan, selfIcon, spinner, titleBar,
          tvClearDevice, tvGetCode, tvGoRegister, tvPasswordLogin, tvPhonePrefix, tvTypeEmail,
          tvTypePhone, tvVersion);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the id by its layout name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can exist, which keeps the @NonNull
    // annotations on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
