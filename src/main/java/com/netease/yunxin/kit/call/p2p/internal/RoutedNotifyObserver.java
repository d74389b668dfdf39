/*
 * Sends SDK Observer events to seven static handlers spread over the call engine and the chat,
 * team, contact and conversation view models. Each instance is bound once to a target and a type
 * code. onEvent casts the target and the event to the classes the chosen handler takes, and it
 * returns right after that single call.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatPinViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitService;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;
import com.netease.yunxin.kit.teamkit.ui.viewmodel.TeamSettingViewModel;

import java.io.Serializable;
import java.util.List;

// Routes the observed event to the target's handler selected by type.
public final class RoutedNotifyObserver implements Observer,Serializable {
    public final int type;
    public final Object target;

    public RoutedNotifyObserver(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onEvent(Object event){
        // Cases 0 to 5 cover invite acks from other clients, pin notifications, team updates,
        // revoked messages, team list changes and stick-top changes. Any other value, e.g. 6,
        // reaches the team setting handler, so the event must then be a List.
        switch(this.type){
            case 0:
                NECallEngineImpl.onOtherClientInviteAck((NECallEngineImpl)this.target,(InviteAckEvent)event);
                return;
            case 1:
                ChatPinViewModel.handlePinNotifyEvent((ChatPinViewModel)this.target,(MsgPinSyncResponseOption)event);
                return;
            case 2:
                ChatTeamViewModel.handleTeamUpdate((ChatTeamViewModel)this.target,(Team)event);
                return;
            case 3:
                AitService.handleRevokeMsg((AitService)this.target,(RevokeMsgNotification)event);
                return;
            case 4:
                // Both this case and the fallback receive a raw List, so the element type is not
                // checked here.
                TeamListViewModel.handleTeamListChanged((TeamListViewModel)this.target,(List)event);
                return;
            case 5:
                ConversationViewModel.handleStickTopChanged((ConversationViewModel)this.target,(StickTopSessionInfo)event);
                return;
        }
        TeamSettingViewModel.handleTeamSettingListChanged((TeamSettingViewModel)this.target,(List)event);
    }
}
