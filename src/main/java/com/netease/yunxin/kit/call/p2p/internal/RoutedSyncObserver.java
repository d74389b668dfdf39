/*
 * Sends SDK Observer events that carry synced data to static handlers on the call engine and the
 * chat view models. These are offline channel events, pin sync options and team lists. The type
 * code given with the target at construction picks the handler, and the casts on target and event
 * must match it.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatPinViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Routes the observed event to the target's handler selected by type.
public final class RoutedSyncObserver implements Observer,Serializable {
    public final int type;
    public final Object target;

    public RoutedSyncObserver(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onEvent(Object event){
        // Type 0 needs the event to be an ArrayList, not just any List. Types 1 and 2 both take a
        // MsgPinSyncResponseOption but send it to different view models, and all other values
        // reach the team list handler.
        switch(this.type){
            case 0:
                NECallEngineImpl.onOfflineChannelEvents((NECallEngineImpl)this.target,(ArrayList)event);
                return;
            case 1:
                ChatBaseViewModel.handleMsgPinSync((ChatBaseViewModel)this.target,(MsgPinSyncResponseOption)event);
                return;
            case 2:
                ChatPinViewModel.handlePinSyncEvent((ChatPinViewModel)this.target,(MsgPinSyncResponseOption)event);
                return;
        }
        ChatTeamViewModel.handleTeamListEvent((ChatTeamViewModel)this.target,(List)event);
    }
}
