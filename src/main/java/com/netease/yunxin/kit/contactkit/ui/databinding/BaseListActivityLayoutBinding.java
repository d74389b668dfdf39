/*
 * Gives typed access to the base_list_activity_layout views under a LinearLayout root: a
 * ContactListView, a BackTitleBar and a tips TextView. inflate creates the view tree and delegates
 * to bind. bind looks up the three children in order, then either constructs the binding or throws
 * with the resource name of the first missing id.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class BaseListActivityLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ContactListView contactListView;

  @NonNull public final BackTitleBar title;

  @NonNull public final TextView tvTips;

  private BaseListActivityLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView,
      @NonNull BackTitleBar title,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.title = title;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens on the
    // next lines, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.base_list_activity_layout, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves id set to the lookup that failed, and the code after the block reports it.
    missingId:
    {
      id = R.id.contact_listView;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new BaseListActivityLayoutBinding((LinearLayout) rootView, contactListView, title,
          tvTips);
    }
    // Only reached after a failed lookup, for example a missing title bar produces a message with
    // the title id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
