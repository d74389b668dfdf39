/*
 * Binds the four views of layout_server_id_select_item: an ImageView, a plain View and two
 * TextViews under a ConstraintLayout root. inflate produces the tree and passes it to bind. bind
 * looks up ivRight, line, tvId and tvName in that order and constructs the binding only after all
 * four succeed. The same bind can be applied to a tree inflated elsewhere from this layout.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;

public final class LayoutServerIdSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private LayoutServerIdSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.line = line;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerIdSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerIdSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over a parent with attachToParent false lets the parent supply layout params for the
    // root while the caller decides when to add it; true adds it immediately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_server_id_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerIdSelectItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      // line is a plain View, so callers get only View methods on it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // R.id.ivRight and R.id.tvName are shared with LayoutServerUrlItemBinding; each lookup is
      // limited to this rootView, so the two item bindings never see each other's views.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // After all four lookups succeed, the cast requires a ConstraintLayout root, otherwise
      // ClassCastException is thrown.
      return new LayoutServerIdSelectItemBinding((ConstraintLayout) rootView, ivRight, line, tvId,
          tvName);
    }
    // Example: if ivRight and line are found but tvId is not, id holds R.id.tvId, that name is
    // reported, and tvName is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
