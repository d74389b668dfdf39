/*
 * Builds the one-line preview text for a conversation from its last message: most message types
 * map to a fixed string resource, text content goes through TextMessageUtils.formatText, and
 * custom messages are inspected through their attachment's JSON to pick a label, the attachment's
 * own content or the raw content.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;

import util.TextMessageUtils;

public class ConversationCustom {

  /**
   * 最近会话中会话显示的内容
   *
   * @param context 上下文信息
   * @param conversationInfo 会话信息
   * @return 待显示的会话内容
   */
  public String customContentText(Context context, ConversationInfo conversationInfo) {
    // A null context or conversation yields an empty string rather than an exception.
    if (conversationInfo != null && context != null) {
      String result = "";
      switch (conversationInfo.getMsgType()) {
        case audio:
          result = context.getString(R.string.msg_type_audio);
          break;
        case tip:
          result = context.getString(R.string.msg_type_tip);
          break;
        case image:
          result = context.getString(R.string.msg_type_image);
          break;
        case video:
          result = context.getString(R.string.msg_type_video);
          break;
        case file:
          result = context.getString(R.string.msg_type_file);
          break;
        case location:
          result = context.getString(R.string.msg_type_location);
          break;
        case notification:
          result = context.getString(R.string.msg_type_notification);
          break;
        case nrtc_netcall:
          // The attachment is cast without a type check, so a netcall message must carry a
          // NetCallAttachment; a type of 1 selects the audio-call label and any other value the
          // video-call label.
          if (((NetCallAttachment) conversationInfo.getAttachment()).getType() == 1) {
            result = context.getString(R.string.msg_type_rtc_audio);
          } else {
            result = context.getString(R.string.msg_type_rtc_video);
          }
          break;
        case text:
          result = TextMessageUtils.formatText(conversationInfo.getContent());
          break;
        case custom:
          //这里处理自定义消息，如名片消息
          //根据不同的自定义消息展示不同的内容
          result = conversationInfo.getContent();
          String content = null;
          try {
            // A null attachment or unparsable JSON throws here and is swallowed by the catch,
            // leaving content null so the fallbacks below decide.
            JSONObject object = JSON.parseObject(conversationInfo.getAttachment().toJson(false));

            // Example: an attachment serialising to {"type":16} sets the card label, while
            // {"type":3} or a missing key leaves content null; a key with a null value fails
            // unboxing and is also caught.
            if (object != null && object.containsKey("type") && object.getInteger("type") == 16) {
              //名片
              content = "[名片消息]";
            }
          } catch (Exception e) {
            //解析失败时按其他自定义消息处理
          }
          if (!TextUtils.isEmpty(content)) {
            //非空说明可以和上面的解析对上
            result = content;
          } else if (conversationInfo.getAttachment() instanceof AttachmentContent) {
            //解析不出来默认来自上面的数据case进行展示
            result = ((AttachmentContent) conversationInfo.getAttachment()).getContent();
          } else {
            //其他的自定义消息默认展示为传入的内容
            result = conversationInfo.getContent();
          }
          break;
        default:
          // unknown msg type
          result = context.getString(R.string.msg_type_no_tips);
          break;
      }
      return result;
    } else {
      return "";
    }
  }
}
