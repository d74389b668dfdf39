/*
 * Binds the three child views of the activity_mine_collect layout, whose root is a
 * ConstraintLayout: an ImageView, a BackTitleBar and a RecyclerView. The inflate overloads inflate
 * without attaching, optionally add the root to a parent, and hand it to bind. bind checks each id
 * in turn and throws on the first one that is absent, so a returned instance never has a null
 * field.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final BackTitleBar messageSearchTitleBar;

  @NonNull
  public final RecyclerView rvCollect;

  private ActivityMineCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull BackTitleBar messageSearchTitleBar, @NonNull RecyclerView rvCollect) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.messageSearchTitleBar = messageSearchTitleBar;
    this.rvCollect = rvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and parent only supplies layout params.
    // Attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if ivEmpty exists but message_search_title_bar does not, the break leaves id at
    // R.id.message_search_title_bar, and rvCollect is never searched.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.message_search_title_bar;
      BackTitleBar messageSearchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchTitleBar == null) {
        break missingId;
      }

      id = R.id.rvCollect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityMineCollectBinding((ConstraintLayout) rootView, ivEmpty,
          messageSearchTitleBar, rvCollect);
    }
    // The resource name gives a readable package:type/entry identifier for the first missing view
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
