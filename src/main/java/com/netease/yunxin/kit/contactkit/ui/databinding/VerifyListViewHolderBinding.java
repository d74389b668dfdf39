/*
 * Holds typed references to the ConstraintLayout root of the verify_list_view_holder resource and
 * to eleven views inside it. It follows the same route as the other binding: both inflate
 * overloads end in bind, and bind constructs an instance only once every child lookup succeeds.
 * The root is exposed twice, through getRoot and through the public rootView field, and bind fills
 * both with the same object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class VerifyListViewHolderBinding implements ViewBinding {
  /**
   * Backs getRoot; in any instance built by bind, it is the same object as the public rootView
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivVerifyResult;

  @NonNull
  public final LinearLayout llyOperate;

  @NonNull
  public final LinearLayout llyVerify;

  @NonNull
  public final LinearLayout llyVerifyResult;

  /**
   * Not found by id: bind fills it with the root itself, cast to ConstraintLayout, so it refers to
   * the layout root and not to a child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final TextView unreadTv;

  private VerifyListViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivVerifyResult,
      @NonNull LinearLayout llyOperate, @NonNull LinearLayout llyVerify,
      @NonNull LinearLayout llyVerifyResult, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvReject, @NonNull TextView tvVerifyResult, @NonNull TextView unreadTv) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.ivVerifyResult = ivVerifyResult;
    this.llyOperate = llyOperate;
    this.llyVerify = llyVerify;
    this.llyVerifyResult = llyVerifyResult;
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvVerifyResult = tvVerifyResult;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other binding, attaching is done by addView, so attachToParent true with a null
   * parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static VerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first missing view ends the search, with the root cast
   * placed in the middle of that order.
   */
  @NonNull
  public static VerifyListViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_verify_result;
      ImageView ivVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyResult == null) {
        break missingId;
      }

      id = R.id.lly_operate;
      LinearLayout llyOperate = ViewBindings.findChildViewById(rootView, id);
      if (llyOperate == null) {
        break missingId;
      }

      id = R.id.lly_verify;
      LinearLayout llyVerify = ViewBindings.findChildViewById(rootView, id);
      if (llyVerify == null) {
        break missingId;
      }

      id = R.id.lly_verify_result;
      LinearLayout llyVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (llyVerifyResult == null) {
        break missingId;
      }

      // The cast runs only after the first five lookups succeed. With a root that is not a
      // ConstraintLayout and lly_verify missing, the break happens first and lly_verify is
      // reported. With all five present, the same root throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The root is cast again here for rootLayout; both casts yield the same object as rootView_.
      return new VerifyListViewHolderBinding((ConstraintLayout) rootView, avatarView,
          ivVerifyResult, llyOperate, llyVerify, llyVerifyResult, rootView_, tvAccept, tvAction,
          tvName, tvReject, tvVerifyResult, unreadTv);
    }
    // id holds the id of the failed lookup. For example, a layout that lacks only unread_tv passes
    // the other ten checks and the root cast, then reaches here naming id/unread_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
