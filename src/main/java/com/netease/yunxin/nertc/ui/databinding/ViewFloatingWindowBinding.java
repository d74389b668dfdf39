/*
 * Binds the floating-window layout, whose root is a CardView, to seven child views, among them a
 * video view and a Group. inflate loads the layout and hands the root to bind. bind resolves each
 * child by id in order and either returns the holder or throws, naming the first id it could not
 * find.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.nertc.ui.R;

public final class ViewFloatingWindowBinding implements ViewBinding {
  /**
   * Only getRoot exposes this CardView; there is no separate public field for the root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup; videoBg below is
   * handled the same way.
   */
  @NonNull
  public final View audioBg;

  /**
   * Group whose visibility ConstraintLayout applies to the views it references, so one change
   * shows or hides all of them.
   */
  @NonNull
  public final Group floatAudioGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final TextView tvAudioTip;

  @NonNull
  public final View videoBg;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  private ViewFloatingWindowBinding(@NonNull CardView rootView, @NonNull View audioBg,
      @NonNull Group floatAudioGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoneIcon,
      @NonNull TextView tvAudioTip, @NonNull View videoBg,
      @NonNull NERtcVideoView videoViewSmall) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.floatAudioGroup = floatAudioGroup;
    this.ivAvatar = ivAvatar;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvAudioTip = tvAudioTip;
    this.videoBg = videoBg;
    this.videoViewSmall = videoViewSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is attached by hand below, while parent still
    // supplies layout params for its layout_ attributes.
    View root = inflater.inflate(R.layout.view_floating_window, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingWindowBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup and breaks out on the first null; e.g. if ivAvatar is
    // absent, audioBg and floatAudioGroup resolve and id is left at R.id.ivAvatar.
    missingId: {
      id = R.id.audioBg;
      View audioBg = ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.floatAudioGroup;
      Group floatAudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (floatAudioGroup == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoneIcon;
      ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioTip;
      TextView tvAudioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTip == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all seven lookups, so a root of another type
      // surfaces as ClassCastException only when every child is present.
      return new ViewFloatingWindowBinding((CardView) rootView, audioBg, floatAudioGroup, ivAvatar,
          ivPhoneIcon, tvAudioTip, videoBg, videoViewSmall);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
