/*
 * Holds typed references to the icon, the inner LinearLayout and the message TextView of the
 * dialog_auto_set_server_url_layout tree, whose root is a RelativeLayout. Both inflate overloads
 * build the tree and hand it to bind. bind resolves every child id before it calls the private
 * constructor, so a binding it returns has no null field.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.netease.yunxin.app.im.R;

public final class DialogAutoSetServerUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView iivIcon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMessage;

  private DialogAutoSetServerUrlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView iivIcon, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.iivIcon = iivIcon;
    this.llRoot = llRoot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoSetServerUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoSetServerUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it, while false
    // keeps the root detached; it is added below only on request, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_auto_set_server_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoSetServerUrlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iivIcon;
      IconicsImageView iivIcon = ViewBindings.findChildViewById(rootView, id);
      if (iivIcon == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException even when all three ids are found.
      return new DialogAutoSetServerUrlLayoutBinding((RelativeLayout) rootView, iivIcon, llRoot,
          tvMessage);
    }
    // Example: if iivIcon and llRoot are found but tvMessage is not, id still holds
    // R.id.tvMessage, so the exception text ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
