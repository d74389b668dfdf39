/*
 * Gives callers typed, non-null references to the root LinearLayout and twenty-four descendant
 * views of the normal_chat_view layout, so they need no findViewById calls of their own. Both
 * inflate overloads build the tree from R.layout.normal_chat_view and pass its root to bind. bind
 * looks up each child id in a fixed order and hands all the results to the private constructor.
 * bind can also wrap a tree inflated elsewhere, as long as its root is a LinearLayout holding
 * every one of those ids. A binding keeps no state beyond the final fields set at construction.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.UBackTitleBar;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

public final class NormalChatViewBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot with the concrete LinearLayout
   * type that the cast in bind guarantees.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind constructs a binding
   * only after every lookup has succeeded, so no field of a binding obtained from bind or inflate
   * is null.
   */
  @NonNull public final MessageBottomLayout chatBottomInputLayout;

  @NonNull public final ImageView chatMsgMultiDeleteIv;

  @NonNull public final FrameLayout chatMsgMultiDeleteLayout;

  @NonNull public final FrameLayout chatMsgMultiSelectLayout;

  @NonNull public final ImageView chatMsgMultiTransmitIv;

  @NonNull public final FrameLayout chatMsgMultiTransmitLayout;

  @NonNull public final ImageView chatMsgSingleTransmitIv;

  @NonNull public final FrameLayout chatMsgSingleTransmitLayout;

  @NonNull public final EditText chatRichContentEt;

  @NonNull public final FrameLayout chatRichLayout;

  @NonNull public final ImageView chatRichSend;

  @NonNull public final FrameLayout chatRichSendLayout;

  @NonNull public final ImageView chatRichSwitch;

  @NonNull public final FrameLayout chatRichSwitchLayout;

  @NonNull public final EditText chatRichTitleEt;

  @NonNull public final FrameLayout chatViewBody;

  @NonNull public final FrameLayout chatViewBodyBottom;

  @NonNull public final FrameLayout chatViewBodyTop;

  @NonNull public final FrameLayout chatViewBottom;

  @NonNull public final UBackTitleBar chatViewTitle;

  @NonNull public final FrameLayout chatViewTitleLayout;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final TextView tvInputTip;

  @NonNull public final TextView tvNotification;

  /**
   * Private, so instances come only from bind, either directly or through inflate; the arguments
   * arrive in the same order in which bind looked the views up.
   */
  private NormalChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv,
      @NonNull FrameLayout chatMsgMultiDeleteLayout,
      @NonNull FrameLayout chatMsgMultiSelectLayout, @NonNull ImageView chatMsgMultiTransmitIv,
      @NonNull FrameLayout chatMsgMultiTransmitLayout,
      @NonNull ImageView chatMsgSingleTransmitIv,
      @NonNull FrameLayout chatMsgSingleTransmitLayout, @NonNull EditText chatRichContentEt,
      @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
      @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
      @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
      @NonNull FrameLayout chatViewBody, @NonNull FrameLayout chatViewBodyBottom,
      @NonNull FrameLayout chatViewBodyTop, @NonNull FrameLayout chatViewBottom,
      @NonNull UBackTitleBar chatViewTitle, @NonNull FrameLayout chatViewTitleLayout,
      @NonNull ChatMessageListView messageView, @NonNull TextView tvInputTip,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgMultiTransmitIv = chatMsgMultiTransmitIv;
    this.chatMsgMultiTransmitLayout = chatMsgMultiTransmitLayout;
    this.chatMsgSingleTransmitIv = chatMsgSingleTransmitIv;
    this.chatMsgSingleTransmitLayout = chatMsgSingleTransmitLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.chatViewTitleLayout = chatViewTitleLayout;
    this.messageView = messageView;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind, so callers can display or attach the whole tree
    // after reading the child fields.
    return rootView;
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container and is not attached anywhere;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the root's layout attributes
    // become LayoutParams for that parent, and it makes inflate return the layout's own root; with
    // true, inflate would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same result as attaching during inflate; with
      // attachToParent true, parent is the container that receives the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error code below, so only the
    // first missing id is reported. For example, if both chatRichSend and tvNotification are
    // absent, the break at chatRichSend fires first and the exception names only that id.
    missingId: {
      id = R.id.chatBottomInputLayout;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type, so a view that has the right id but an incompatible class fails with
      // ClassCastException instead of giving null.
      MessageBottomLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      FrameLayout chatMsgMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      FrameLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitIv;
      ImageView chatMsgMultiTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitLayout;
      FrameLayout chatMsgMultiTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitIv;
      ImageView chatMsgSingleTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitLayout;
      FrameLayout chatMsgSingleTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatRichContentEt;
      EditText chatRichContentEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichContentEt == null) {
        break missingId;
      }

      id = R.id.chatRichLayout;
      FrameLayout chatRichLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSend;
      ImageView chatRichSend = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSend == null) {
        break missingId;
      }

      id = R.id.chatRichSendLayout;
      FrameLayout chatRichSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSendLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSwitch;
      ImageView chatRichSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitch == null) {
        break missingId;
      }

      id = R.id.chatRichSwitchLayout;
      FrameLayout chatRichSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichTitleEt;
      EditText chatRichTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichTitleEt == null) {
        break missingId;
      }

      // From here the resource ids use snake_case names while the fields stay camelCase; renaming
      // an id in the layout means changing the matching R.id reference here.
      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      UBackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.chat_view_title_layout;
      FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitleLayout == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views; the cast requires the root
      // passed to bind to be a LinearLayout, and any other type throws ClassCastException here.
      return new NormalChatViewBinding((LinearLayout) rootView, chatBottomInputLayout,
          chatMsgMultiDeleteIv, chatMsgMultiDeleteLayout, chatMsgMultiSelectLayout,
          chatMsgMultiTransmitIv, chatMsgMultiTransmitLayout, chatMsgSingleTransmitIv,
          chatMsgSingleTransmitLayout, chatRichContentEt, chatRichLayout, chatRichSend,
          chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt, chatViewBody,
          chatViewBodyBottom, chatViewBodyTop, chatViewBottom, chatViewTitle, chatViewTitleLayout,
          messageView, tvInputTip, tvNotification);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, such as one
    // ending in id/chat_view_title, so the failure names the view that the layout lacks instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
