/*
 * Gives callers direct, typed references to the views of the add_friend_activity layout, so they
 * do not need repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by id, then either builds the binding from all twenty views
 * or throws, naming the first id it could not find. Every field is final and set once in the
 * private constructor, so a binding never changes after it is built.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/**
 * Implements ViewBinding so that generic code can reach the inflated root through getRoot without
 * knowing the concrete layout.
 */
public final class AddFriendActivityBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that class before construction.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind throws instead of
   * constructing when any lookup returns null.
   */
  @NonNull public final LinearLayout addFriendEmptyLayout;

  @NonNull public final TextView addFriendEmptyTv;

  @NonNull public final RelativeLayout detailArea;

  @NonNull public final ImageView emptyStateIv;

  @NonNull public final EditText etAddFriendAccount;

  @NonNull public final ContactAvatarView faceImgView;

  @NonNull public final TextView friendAccountTag;

  @NonNull public final TextView groupType;

  @NonNull public final TextView groupTypeTag;

  @NonNull public final TextView idTextView;

  @NonNull public final ImageView ivAddFriendBack;

  @NonNull public final ImageView ivFriendClear;

  @NonNull public final ImageView ivGoodNum;

  @NonNull public final ImageView ivVip;

  @NonNull public final LinearLayout layoutAddFriendInput;

  @NonNull public final LinearLayout layoutAddFriendTitle;

  @NonNull public final TextView nickName;

  @NonNull public final TextView tvAdd;

  @NonNull public final TextView tvAddFriendMore;

  @NonNull public final TextView tvAddFriendTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already found and
   * null-checked every argument.
   */
  private AddFriendActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendEmptyLayout,
      @NonNull TextView addFriendEmptyTv,
      @NonNull RelativeLayout detailArea,
      @NonNull ImageView emptyStateIv,
      @NonNull EditText etAddFriendAccount,
      @NonNull ContactAvatarView faceImgView,
      @NonNull TextView friendAccountTag,
      @NonNull TextView groupType,
      @NonNull TextView groupTypeTag,
      @NonNull TextView idTextView,
      @NonNull ImageView ivAddFriendBack,
      @NonNull ImageView ivFriendClear,
      @NonNull ImageView ivGoodNum,
      @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutAddFriendInput,
      @NonNull LinearLayout layoutAddFriendTitle,
      @NonNull TextView nickName,
      @NonNull TextView tvAdd,
      @NonNull TextView tvAddFriendMore,
      @NonNull TextView tvAddFriendTitle) {
    this.rootView = rootView;
    this.addFriendEmptyLayout = addFriendEmptyLayout;
    this.addFriendEmptyTv = addFriendEmptyTv;
    this.detailArea = detailArea;
    this.emptyStateIv = emptyStateIv;
    this.etAddFriendAccount = etAddFriendAccount;
    this.faceImgView = faceImgView;
    this.friendAccountTag = friendAccountTag;
    this.groupType = groupType;
    this.groupTypeTag = groupTypeTag;
    this.idTextView = idTextView;
    this.ivAddFriendBack = ivAddFriendBack;
    this.ivFriendClear = ivFriendClear;
    this.ivGoodNum = ivGoodNum;
    this.ivVip = ivVip;
    this.layoutAddFriendInput = layoutAddFriendInput;
    this.layoutAddFriendTitle = layoutAddFriendTitle;
    this.nickName = nickName;
    this.tvAdd = tvAdd;
    this.tvAddFriendMore = tvAddFriendMore;
    this.tvAddFriendTitle = tvAddFriendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    // The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build the root's
    // layout params, but attaching is done below. With true, the inflater would return the parent
    // instead of the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.add_friend_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both the attached and detached cases, so the same lookups
    // apply either way.
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit. Each step stores the id it is about to
    // search for before searching, so any break leaves id holding the view that was not found, and
    // the code after the block can report it.
    missingId:
    {
      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // sequence is named. For example, if both detail_area and nick_name are absent, the error
      // names detail_area.
      id = R.id.add_friend_empty_layout;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when no view has the id. Its generic return type means a view of another class
      // under this id fails at the assignment with ClassCastException.
      LinearLayout addFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.add_friend_empty_tv;
      TextView addFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyTv == null) {
        break missingId;
      }

      id = R.id.detail_area;
      RelativeLayout detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.et_add_friend_account;
      EditText etAddFriendAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddFriendAccount == null) {
        break missingId;
      }

      id = R.id.face_img_view;
      ContactAvatarView faceImgView = ViewBindings.findChildViewById(rootView, id);
      if (faceImgView == null) {
        break missingId;
      }

      id = R.id.friend_account_tag;
      TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (friendAccountTag == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.group_type_tag;
      TextView groupTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeTag == null) {
        break missingId;
      }

      id = R.id.id_text_view;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_back;
      ImageView ivAddFriendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_clear;
      ImageView ivFriendClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendClear == null) {
        break missingId;
      }

      id = R.id.iv_good_num;
      ImageView ivGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodNum == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_input;
      LinearLayout layoutAddFriendInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendInput == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_title;
      LinearLayout layoutAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_more;
      TextView tvAddFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException instead of the missing-view error.
      return new AddFriendActivityBinding((ConstraintLayout) rootView, addFriendEmptyLayout,
          addFriendEmptyTv, detailArea, emptyStateIv, etAddFriendAccount, faceImgView,
          friendAccountTag, groupType, groupTypeTag, idTextView, ivAddFriendBack, ivFriendClear,
          ivGoodNum, ivVip, layoutAddFriendInput, layoutAddFriendTitle, nickName, tvAdd,
          tvAddFriendMore, tvAddFriendTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message identifies the layout element rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the promise that every field of a built binding is non-null; the absent
    // view cannot surface later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
