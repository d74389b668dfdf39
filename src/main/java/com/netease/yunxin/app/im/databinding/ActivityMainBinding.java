/*
 * Gives typed, final references to the 12 child views of the activity_main layout, whose root is a
 * ConstraintLayout. Creation always goes through bind. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then pass the root to bind. bind looks
 * up each id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.app.im.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  /**
   * Declared as plain View, so whatever widget type carries this id passes the lookup, and callers
   * get only generic View methods.
   */
  @NonNull
  public final View contactDot;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final View conversationDot;

  @NonNull
  public final TextView live;

  @NonNull
  public final RelativeLayout liveBtnGroup;

  @NonNull
  public final TextView mine;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after confirming that all 12 views exist. It stores the references and
   * performs no checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull View contactDot,
      @NonNull TextView conversation, @NonNull RelativeLayout conversationBtnGroup,
      @NonNull View conversationDot, @NonNull TextView live,
      @NonNull RelativeLayout liveBtnGroup, @NonNull TextView mine,
      @NonNull RelativeLayout myselfBtnGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.contactDot = contactDot;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.conversationDot = conversationDot;
    this.live = live;
    this.liveBtnGroup = liveBtnGroup;
    this.mine = mine;
    this.myselfBtnGroup = myselfBtnGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails on a
    // null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before every lookup, so when a break occurs it still holds the id of the view
    // that was missing. All 12 checks share this single failure path.
    missingId: {
      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.contact_dot;
      // Typed as View like conversationDot, so any view type with this id satisfies the null
      // check.
      View contactDot = ViewBindings.findChildViewById(rootView, id);
      if (contactDot == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation_dot;
      View conversationDot = ViewBindings.findChildViewById(rootView, id);
      if (conversationDot == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.live_btn_group;
      RelativeLayout liveBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnGroup == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      // view_pager is checked last. Example: if both contact and view_pager are absent, the error
      // names contact, because the search stops at the first miss.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomGroup, contact,
          contactBtnGroup, contactDot, conversation, conversationBtnGroup, conversationDot, live,
          liveBtnGroup, mine, myselfBtnGroup, viewPager);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
