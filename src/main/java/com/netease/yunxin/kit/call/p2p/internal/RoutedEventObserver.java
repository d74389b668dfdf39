/*
 * Implements the SDK Observer interface for three unrelated event streams: online channel events,
 * friend changes and custom notifications. The target and type code stored at construction decide
 * which static handler receives each event, and every branch returns as soon as its handler call
 * finishes.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel;

import java.io.Serializable;

// Routes the observed event to the target's handler selected by type.
public final class RoutedEventObserver implements Observer,Serializable {
    public final int type;
    public final Object target;

    public RoutedEventObserver(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onEvent(Object event){
        // Type 0 passes channel events to the NECallEngineImpl target, and 1 passes friend changes
        // to a ChatBaseViewModel. Any other value treats the event as a CustomNotification for a
        // ChatP2PViewModel, and a target or event of the wrong class for its type throws
        // ClassCastException.
        switch(this.type){
            case 0:
                NECallEngineImpl.onOnlineChannelEvent((NECallEngineImpl)this.target,(ChannelCommonEvent)event);
                return;
            case 1:
                ChatBaseViewModel.handleFriendChanged((ChatBaseViewModel)this.target,(FriendChangedNotify)event);
                return;
        }
        ChatP2PViewModel.handleCustomNotification((ChatP2PViewModel)this.target,(CustomNotification)event);
    }
}
