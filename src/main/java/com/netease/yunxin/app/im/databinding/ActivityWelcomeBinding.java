/*
 * Gives typed access to the activity_welcome layout, whose root is a ConstraintLayout rather than
 * a LinearLayout. It holds nine children: AppCompat image and text views, an AppCompatButton, two
 * plain TextViews and one bare View. The inflate methods build the tree and hand it to bind, which
 * finds each child by id in declaration order and builds the immutable instance. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;

/** Binding for {@code activity_welcome.xml}, rows {@code app_bottom_icon}, {@code app_bottom_name}, {@code app_desc}, {@code app_yunxin_icon}, {@code app_yunxin_tv}, {@code login_button}, {@code tv_email_login}, {@code tv_server_config}, {@code v_email_line}. */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView appBottomIcon;

  @NonNull public final AppCompatTextView appBottomName;

  @NonNull public final AppCompatTextView appDesc;

  @NonNull public final AppCompatImageView appYunxinIcon;

  @NonNull public final AppCompatTextView appYunxinTv;

  @NonNull public final AppCompatButton loginButton;

  @NonNull public final TextView tvEmailLogin;

  @NonNull public final TextView tvServerConfig;

  /**
   * Typed only as View, so any widget with id v_email_line satisfies the lookup, and callers get
   * no type-specific methods on it.
   */
  @NonNull public final View vEmailLine;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appBottomIcon, @NonNull AppCompatTextView appBottomName,
      @NonNull AppCompatTextView appDesc, @NonNull AppCompatImageView appYunxinIcon,
      @NonNull AppCompatTextView appYunxinTv, @NonNull AppCompatButton loginButton,
      @NonNull TextView tvEmailLogin, @NonNull TextView tvServerConfig, @NonNull View vEmailLine) {
    this.rootView = rootView;
    this.appBottomIcon = appBottomIcon;
    this.appBottomName = appBottomName;
    this.appDesc = appDesc;
    this.appYunxinIcon = appYunxinIcon;
    this.appYunxinTv = appYunxinTv;
    this.loginButton = loginButton;
    this.tvEmailLogin = tvEmailLogin;
    this.tvServerConfig = tvServerConfig;
    this.vEmailLine = vEmailLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params on the root
    // while returning the root itself, which bind must receive. addView then attaches it, so a
    // true flag needs a parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the nine steps records id before its lookup, so a null result breaks out with id
    // naming the missing view. The order runs from app_bottom_icon to v_email_line, so an earlier
    // missing view hides any later one.
    missingId: {
      id = R.id.app_bottom_icon;
      AppCompatImageView appBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (appBottomIcon == null) {
        break missingId;
      }

      id = R.id.app_bottom_name;
      AppCompatTextView appBottomName = ViewBindings.findChildViewById(rootView, id);
      if (appBottomName == null) {
        break missingId;
      }

      id = R.id.app_desc;
      AppCompatTextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_yunxin_icon;
      AppCompatImageView appYunxinIcon = ViewBindings.findChildViewById(rootView, id);
      if (appYunxinIcon == null) {
        break missingId;
      }

      id = R.id.app_yunxin_tv;
      AppCompatTextView appYunxinTv = ViewBindings.findChildViewById(rootView, id);
      if (appYunxinTv == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The view behind login_button must be an AppCompatButton or a subclass. A plain Button with
      // this id fails this assignment with a ClassCastException.
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.tv_email_login;
      TextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_server_config;
      TextView tvServerConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvServerConfig == null) {
        break missingId;
      }

      id = R.id.v_email_line;
      View vEmailLine = ViewBindings.findChildViewById(rootView, id);
      if (vEmailLine == null) {
        break missingId;
      }

      // Only reached with all nine views found; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, appBottomIcon, appBottomName,
          appDesc, appYunxinIcon, appYunxinTv, loginButton, tvEmailLogin, tvServerConfig,
          vEmailLine);
    }
    // The id left by the failing step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
