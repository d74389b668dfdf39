/*
 * Gives typed access to the activity_setting_security layout: a root LinearLayout, a title bar and
 * three LineControllerView rows with ids change_email, change_phone and unfreeze_add_friend. The
 * inflate methods build the tree and call bind. bind finds each child by id and builds the
 * immutable instance, or throws a NullPointerException that names the first missing id.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.LineControllerView;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

/** Binding for {@code activity_setting_security.xml}, rows {@code change_email}, {@code change_phone}, {@code title_bar}, {@code unfreeze_add_friend}. */
public final class ActivitySettingSecurityBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * change_email, change_phone and unfreeze_add_friend share the LineControllerView type, so each
   * of these ids must point at that widget or a subclass.
   */
  @NonNull public final LineControllerView changeEmail;

  @NonNull public final LineControllerView changePhone;

  @NonNull public final TitleBar titleBar;

  @NonNull public final LineControllerView unfreezeAddFriend;

  private ActivitySettingSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LineControllerView changeEmail, @NonNull LineControllerView changePhone,
      @NonNull TitleBar titleBar, @NonNull LineControllerView unfreezeAddFriend) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.changePhone = changePhone;
    this.titleBar = titleBar;
    this.unfreezeAddFriend = unfreezeAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not the parent. A parent passed here only
    // supplies layout params, and attaching with addView needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Assigning id before each lookup lets the break report exactly the id whose lookup returned
    // null.
    missingId: {
      id = R.id.change_email;
      LineControllerView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.change_phone;
      LineControllerView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unfreeze_add_friend;
      LineControllerView unfreezeAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeAddFriend == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root to be a LinearLayout.
      return new ActivitySettingSecurityBinding((LinearLayout) rootView, changeEmail, changePhone,
          titleBar, unfreezeAddFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
