/*
 * Binds the message card layout, whose root LinearLayout also serves as the unsupported-message
 * container. bind looks up the avatar and name views and fails with a NullPointerException naming
 * the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatMessageCardViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ContactAvatarView fromAvatar;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout messageItemUnsupportContainer;

  @NonNull public final TextView tvName;

  private ChatMessageCardViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ContactAvatarView fromAvatar,
      @NonNull LinearLayout messageItemUnsupportContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fromAvatar = fromAvatar;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the optional parent only shapes
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.chat_message_card_view, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCardViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.from_avatar;
      ContactAvatarView fromAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fromAvatar == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it needs no null check, and a root of
      // another type throws ClassCastException here.
      LinearLayout messageItemUnsupportContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ChatMessageCardViewBinding((LinearLayout) rootView, fromAvatar,
          messageItemUnsupportContainer, tvName);
    }
    // Reached only through a break, when id names the missing view; getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
