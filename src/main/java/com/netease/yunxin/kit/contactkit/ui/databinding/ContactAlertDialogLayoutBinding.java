/*
 * Gives typed access to the contact_alert_dialog_layout views under a RelativeLayout root: a
 * title, a content text, a positive text and a bottom line view. inflate inflates without
 * attaching, optionally adds the result to the parent, then calls bind. bind resolves each child
 * by id in a fixed order and throws, naming the first missing id, if any lookup fails.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactAlertDialogLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it without casting.
   */
  @NonNull public final View lineBottom;

  @NonNull public final TextView tvDialogContent;

  @NonNull public final TextView tvDialogPositive;

  @NonNull public final TextView tvDialogTitle;

  private ContactAlertDialogLayoutBinding(
      @NonNull RelativeLayout rootView,
      @NonNull View lineBottom,
      @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogPositive,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; showing it requires the caller to place getRoot() somewhere, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each lookup assigns id first, so a break carries the failing id out to the
    // error path.
    missingId:
    {
      // Lookups go in the order line_bottom, tv_dialog_content, tv_dialog_positive,
      // tv_dialog_title. If both the title and the content are absent, the error names
      // tv_dialog_content, because it is checked first.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; another root type fails here with ClassCastException
      // rather than the missing-view error.
      return new ContactAlertDialogLayoutBinding((RelativeLayout) rootView, lineBottom,
          tvDialogContent, tvDialogPositive, tvDialogTitle);
    }
    // Reached only through a break; the message holds the full resource name of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
