/*
 * Lets one SDK Observer class stand in for four unrelated listeners. It picks a static handler by
 * the kind fixed at construction and passes the stored target along with the event. Kind 0 handles
 * a custom notification for a group call, 1 a status change in a chat fragment, and 2 attachment
 * progress for a forward view model. Any other value handles a list change in a team settings view
 * model. Target and event are cast only when the event arrives.
 */
package com.netease.yunxin.kit.call.group.internal;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatForwardMsgViewModel;
import com.netease.yunxin.kit.teamkit.ui.viewmodel.TeamSettingViewModel;

import java.io.Serializable;
import java.util.List;

public final class ObserverDispatcher implements Observer, Serializable {
  public final int kind;
  public final Object target;

  public ObserverDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onEvent(Object param) {
    switch (kind) {
      // NEGroupCallImpl
      case 0:
        NEGroupCallImpl.onCustomNotification(((NEGroupCallImpl) target), (CustomNotification) param);
        break;
      // ChatBaseFragment
      case 1:
        ChatBaseFragment.onStatusChanged((ChatBaseFragment) target, (StatusCode) param);
        break;
      // ChatForwardMsgViewModel
      case 2:
        ChatForwardMsgViewModel.onAttachmentProgress((ChatForwardMsgViewModel) target, (AttachmentProgress) param);
        break;
      // TeamSettingViewModel
      default:
        TeamSettingViewModel.onListChanged((TeamSettingViewModel) target, (List) param);
        break;
    }
  }
}
