/*
 * Wraps the one-view layout fun_team_setting_user_item, whose root is itself a ContactAvatarView.
 * The root and the cavUserIcon field therefore refer to the same object. Both inflate methods
 * build the view and pass it to bind, which checks it for null and casts it.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class FunTeamSettingUserItemBinding implements ViewBinding {
  @NonNull
  private final ContactAvatarView rootView;

  /**
   * Same object as rootView; it is offered under this name so callers can treat the avatar as a
   * named view.
   */
  @NonNull
  public final ContactAvatarView cavUserIcon;

  private FunTeamSettingUserItemBinding(@NonNull ContactAvatarView rootView,
      @NonNull ContactAvatarView cavUserIcon) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
  }

  @Override
  @NonNull
  public ContactAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunTeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_team_setting_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunTeamSettingUserItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed here because there is no child lookup to catch a null root. A
    // root that is not a ContactAvatarView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is made: the root itself is the only view in the layout.
    ContactAvatarView cavUserIcon = (ContactAvatarView) rootView;

    return new FunTeamSettingUserItemBinding((ContactAvatarView) rootView, cavUserIcon);
  }
}
