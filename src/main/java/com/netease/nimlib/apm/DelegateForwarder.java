/*
 * Adapts one object to many listener interfaces by holding a target and a kind code. Each callback
 * routes to a static handler, which receives the target cast to the type that handler expects.
 * Only onAction, onActivityResult and transform read kind; every other callback forwards the same
 * way regardless of it. The target must match the cast used by whichever callback is actually
 * invoked, or that call throws ClassCastException.
 */
package com.netease.nimlib.apm;

import android.util.Pair;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.netease.nimlib.chatroom.ChatRoomNetworkHandler;
import com.netease.nimlib.network.NetworkBroadcastReceiver;
import com.netease.nimlib.network.NetworkStateTracker;
import com.netease.nimlib.util.CollectionUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.yunxin.app.im.main.MainActivity;
import com.netease.yunxin.app.im.main.mine.MineFragment;
import com.netease.yunxin.app.im.utils.ServerUrlListUtil;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.interfaces.IContactCallback;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerActivity;
import com.netease.yunxin.kit.teamkit.ui.dialog.BaseTeamIdentifyDialog;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;

import java.util.ArrayList;
import java.util.Set;

/**
 * Shared callback object; {@code kind} selects which target method a callback forwards to.
 */
public final class DelegateForwarder implements com.netease.nimlib.net.http.request.HttpRequest.Callback, CollectionUtil.Transformer,
        com.netease.nimlib.push.network.NetworkMonitor.Listener, NetworkBroadcastReceiver.Callback, com.netease.nimlib.network.NetworkCheckListener,
        IContactCallback, ActivityResultCallback, ServerUrlListUtil.ServerUrlListListener,
        IterateAction, BaseTeamIdentifyDialog.TeamChoiceListener {

    /**
     * Selects the branch in the switch-based callbacks; values without a case fall to default. For
     * example, kind 0 in onAction dispatches through NERTCInternalDelegateManager with target read
     * as a String.
     */
    public final int kind;

    public final Object target;

    public DelegateForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 reads target as an NECallTypeChangeInfo and kind 12 as an NECallInfo; both pass obj
     * as the delegate to notify.
     */
    @Override
    public void onAction(Object obj) {
        switch (kind) {
            default:
                NERTCInternalDelegateManager.dispatchToDelegate((String) target, (NERTCCallingDelegate) obj);
                break;
            case 11:
                NECallEngineDelegateMgr.notifyCallTypeChange((NECallTypeChangeInfo) target, (NECallEngineDelegate) obj);
                break;
            case 12:
                NECallEngineDelegateMgr.notifyCallConnected((NECallInfo) target, (NECallEngineDelegate) obj);
                break;
        }
    }

    /**
     * Kind 9 routes to MineFragment; every other kind, including 0, routes to ChatPinBaseActivity,
     * so target must match the chosen kind.
     */
    @Override
    public void onActivityResult(Object input) {
        switch (kind) {
            default:
                ChatPinBaseActivity.handleActivityResult((ChatPinBaseActivity) this.target, (ActivityResult) input);
                break;
            case 9:
                MineFragment.handleActivityResult((MineFragment) this.target, (ActivityResult) input);
                break;
        }
    }

    /**
     * Here and in the single-path callbacks below, kind is ignored; each casts target and passes
     * its arguments through unchanged.
     */
    @Override
    public void onGetListDone() {
        ServerUrlListUtil.dispatchListDone((ServerUrlListUtil.ServerFastUrlListener) target);
    }

    @Override
    public void onNetworkBroadcastCallback(boolean connected, com.netease.nimlib.network.model.NetworkState state) {
        NetworkStateTracker.handleBroadcast((NetworkStateTracker) target, connected, state);
    }

    @Override
    public void onNetworkCheckResult(boolean result) {
        com.netease.nimlib.push.PushClient.handleNetworkCheckResult((com.netease.nimlib.push.net.lbs.LbsManager) target, result);
    }

    @Override
    public void onNetworkEvent(com.netease.nimlib.push.network.NetworkChange.Event event) {
        ChatRoomNetworkHandler.handleNetworkEvent((ChatRoomNetworkHandler) target, event);
    }

    @Override
    public void onResponse(String content, int code, Throwable error) {
        ApmUploader.handleResponse((ApmUploader) target, content, code, error);
    }

    @Override
    public void onTypeChoice(int type) {
        BaseTeamManagerActivity.handleTypeChoice((BaseTeamManagerActivity) target, type);
    }

    /**
     * The result type depends on kind. Kinds 1 and 2 return whatever the builder or handler
     * yields, and kind 6 returns a Boolean. Every other kind, 3 to 5 included, returns
     * MessageFilter's match of the message against the target list.
     */
    @Override
    public Object transform(Object obj) {
        switch (kind) {
            default:
                return com.netease.nimlib.session.helper.MessageFilter.matchMessage((ArrayList) this.target, (IMMessage) obj);
            case 1:
                return com.netease.nimlib.biz.request.message.MessageRequestBuilder.transformDeleteOption((com.netease.nimlib.biz.request.message.MessageRequestBuilder) this.target, (MsgDeleteSelfOption) obj);
            case 2:
                return com.netease.nimlib.biz.response.message.MessageResponseHandler.transformPair((com.netease.nimlib.biz.response.message.MessageResponseHandler) this.target, (Pair) obj);

            // Example: with target {"a","b"}, transform("a") returns true and transform("c")
            // returns false; a non-String obj throws ClassCastException at the cast.
            case 6:
                return ((Set<?>) target).contains((String) obj);
        }
    }

    @Override
    public void updateUnreadCount(int count) {
        MainActivity.handleUnreadCount((MainActivity) target, count);
    }
}
