/*
 * Binds the eight child views of dialog_upgrade_layout under a RelativeLayout root. Among them are
 * an upload TextView, a close ImageView, two LinearLayout sections, a ProgressBar with its text,
 * and title and description texts. inflate creates the tree and bind fills the fields. bind checks
 * every id in a fixed order, and a missing one raises NullPointerException instead of producing a
 * partly filled binding. Fields are final and set once, so the same binding keeps referring to the
 * same view objects for its whole life.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.app.im.R;

public final class DialogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller; it stores the root and eight views exactly as bind found
   * them, with no further checks.
   */
  private DialogUpgradeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpload,
      @NonNull ImageView close, @NonNull LinearLayout contentLayout,
      @NonNull TextView description, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressTxt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.close = close;
    this.contentLayout = contentLayout;
    this.description = description;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTxt = progressTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; the parent only supplies layout
    // params, and attaching happens on the next lines when requested.
    View root = inflater.inflate(R.layout.dialog_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run btn_upload, close, content_layout, description, progress_bar, progress_layout,
    // progress_txt, title; this order decides which id is named when several views are missing.
    missingId: {
      id = R.id.btn_upload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById is generic, so the result is cast to ProgressBar on assignment; a view
      // of another class under this id throws ClassCastException here rather than the missing-view
      // error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_txt;
      TextView progressTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressTxt == null) {
        break missingId;
      }

      // R.id.title is also looked up by DialogServerUrlLayoutBinding; because the search starts at
      // rootView, each binding gets the title inside its own tree.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups passed; the cast to RelativeLayout still fails with ClassCastException
      // if the XML root is a different type.
      return new DialogUpgradeLayoutBinding((RelativeLayout) rootView, btnUpload, close,
          contentLayout, description, progressBar, progressLayout, progressTxt, title);
    }
    // Example: if the layout lacks both progress_bar and title, the block breaks at progress_bar,
    // so only that resource name appears in the message, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
