/*
 * Maps the five child views of layout_server_url_item, an ImageView and four TextViews under a
 * ConstraintLayout root, to public final fields. Both inflate overloads build the tree and then
 * call bind. bind resolves ivRight, tvDelay, tvName, tvType and tvUrl in that order and reaches
 * the private constructor only when none is null. getRoot returns the root view for adding to a
 * container.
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

public final class LayoutServerUrlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUrl;

  private LayoutServerUrlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvDelay, @NonNull TextView tvName,
      @NonNull TextView tvType, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDelay = tvDelay;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerUrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied, and the caller
    // must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerUrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params, and the
    // explicit addView below attaches it when asked, failing with NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.layout_server_url_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerUrlItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id names match the select-item layout's ivRight, but the lookup is scoped to this
      // rootView, so only this item's arrow is returned.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutServerUrlItemBinding((ConstraintLayout) rootView, ivRight, tvDelay, tvName,
          tvType, tvUrl);
    }
    // Example: with ivRight, tvDelay and tvName found but tvType missing, id stays R.id.tvType, so
    // the exception names tvType and tvUrl is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
