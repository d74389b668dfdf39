/*
 * Gives typed access to the activity_skin_setting layout: a root LinearLayout, a BackTitleBar and
 * a RadioGroup, along with two RadioButtons. The inflate methods create the view tree and hand it
 * to bind. bind resolves the four children by id and builds the immutable instance, or throws a
 * NullPointerException naming the first id not found.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/** Binding for {@code activity_skin_setting.xml}, rows {@code rb_base_skin}, {@code rb_common_skin}, {@code rg_skin}, {@code setting_title_bar}. */
public final class ActivitySkinSettingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * The two buttons are held apart from rgSkin. The binding does not check that they sit inside
   * that group, only that all three ids exist within the root.
   */
  @NonNull public final RadioButton rbBaseSkin;

  @NonNull public final RadioButton rbCommonSkin;

  @NonNull public final RadioGroup rgSkin;

  @NonNull public final BackTitleBar settingTitleBar;

  private ActivitySkinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBaseSkin, @NonNull RadioButton rbCommonSkin,
      @NonNull RadioGroup rgSkin, @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.rbBaseSkin = rbBaseSkin;
    this.rbCommonSkin = rbCommonSkin;
    this.rgSkin = rgSkin;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rb_base_skin, rb_common_skin, rg_skin, setting_title_bar. id is set
    // before each one, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.rb_base_skin;
      RadioButton rbBaseSkin = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseSkin == null) {
        break missingId;
      }

      id = R.id.rb_common_skin;
      RadioButton rbCommonSkin = ViewBindings.findChildViewById(rootView, id);
      if (rbCommonSkin == null) {
        break missingId;
      }

      id = R.id.rg_skin;
      RadioGroup rgSkin = ViewBindings.findChildViewById(rootView, id);
      if (rgSkin == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires the root to be a LinearLayout.
      return new ActivitySkinSettingBinding((LinearLayout) rootView, rbBaseSkin, rbCommonSkin,
          rgSkin, settingTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
