/*
 * Binds the password-reset layout, rooted in a RelativeLayout, to typed fields for the two
 * password inputs, the next button, the title bar, the version text and the container layouts.
 * inflate creates the tree and passes it to bind. bind checks the eight required children in order
 * and either returns the holder or throws with the first missing id's resource name.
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

/**
 * The top field is a child RelativeLayout found by id and is a different object from the private
 * root. Only getRoot returns the outermost view.
 */
public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearableEditTextWithIcon editPassword;

  @NonNull
  public final ClearableEditTextWithIcon editRePassword;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind once all eight children were non-null, so every field is guaranteed to
   * be set.
   */
  private ActivityResetPassBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull ClearableEditTextWithIcon editPassword,
      @NonNull ClearableEditTextWithIcon editRePassword, @NonNull LinearLayout layoutAccount,
      @NonNull LinearLayout loginLayout, @NonNull TitleBar titleBar, @NonNull RelativeLayout top,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editRePassword = editRePassword;
    this.layoutAccount = layoutAccount;
    this.loginLayout = loginLayout;
    this.titleBar = titleBar;
    this.top = top;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives this layout's root.
    // Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_password;
      ClearableEditTextWithIcon editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_re_password;
      ClearableEditTextWithIcon editRePassword = ViewBindings.findChildViewById(rootView, id);
      if (editRePassword == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      // login_layout is the same id constant that other bindings also look up. The search covers
      // only this root's descendants, so there is no cross-layout match.
      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast happens last: a root that is not a RelativeLayout throws ClassCastException
      // only after all children were found.
      return new ActivityResetPassBinding((RelativeLayout) rootView, btnNext, editPassword,
          editRePassword, layoutAccount, loginLayout, titleBar, top, tvVersion);
    }
    // id still holds the constant of the lookup that returned null, so the name identifies that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
