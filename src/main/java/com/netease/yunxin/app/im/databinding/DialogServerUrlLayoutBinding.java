/*
 * Exposes the views of the dialog_server_url_layout tree as public final fields: two
 * ClearableEditTextWithIcon inputs, a title and three TextViews named cancel, submit and delete.
 * The root is a RelativeLayout. Each inflate overload ends in bind, which looks up six ids in
 * declaration order and only then calls the private constructor, so a returned binding has every
 * field set. getRoot returns the same view object that bind received.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.netease.yunxin.app.im.R;

public final class DialogServerUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ClearableEditTextWithIcon editName;

  @NonNull
  public final ClearableEditTextWithIcon editUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  private DialogServerUrlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit,
      @NonNull ClearableEditTextWithIcon editName, @NonNull ClearableEditTextWithIcon editUrl,
      @NonNull TextView title, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.editUrl = editUrl;
    this.title = title;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever the caller asked, and attaching is done by hand on
    // the next line; a true flag with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_server_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerUrlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ClearableEditTextWithIcon editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_url;
      ClearableEditTextWithIcon editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      // R.id.title is one id for the whole module, and DialogUpgradeLayoutBinding uses it too; the
      // search stays under rootView, so a title view outside this tree is never returned.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogServerUrlLayoutBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          editName, editUrl, title, tvDelete);
    }
    // Example: if btn_cancel, btn_submit and edit_name resolve but edit_url does not, the block
    // exits with id equal to R.id.edit_url, and only that name is reported, since title and
    // tvDelete are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
