/*
 * Gives typed access to the black_list_view_holder layout under a ConstraintLayout root: an
 * avatar, a name text and a relieve text. The root itself is also exposed as the public rootView
 * field, so the private root behind getRoot is named rootView_. inflate builds the tree and hands
 * it to bind. bind resolves each child by id and throws, naming the first missing one, if any
 * lookup fails.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class BlackListViewHolderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It holds the same object as the public rootView field,
   * because bind passes the root for both.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * The same instance as rootView_ and getRoot(). It is taken from the root rather than looked up,
   * so it can never be reported missing.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRelieve;

  private BlackListViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvRelieve) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BlackListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.black_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out to the error
    // path.
    missingId:
    {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, since findChildViewById looks
      // beneath rootView. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relieve;
      TextView tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      // The root is passed twice, once cast for the private getRoot field and once as rootView_
      // for the public rootView field. Both therefore refer to one view.
      return new BlackListViewHolderBinding((ConstraintLayout) rootView, avatarView, rootView_,
          tvName, tvRelieve);
    }
    // id still holds the failing lookup's id, because the root step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
