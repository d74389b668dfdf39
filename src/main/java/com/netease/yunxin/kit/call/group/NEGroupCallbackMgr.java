/*
 * Fans out group-call events to three listener lists: call-action observers for hang-ups and
 * member changes, incoming-invitation receivers, and local-action observers. The manager
 * implements each of those interfaces, so whoever raises an event calls the matching method here.
 * Each method logs its arguments on the calling thread, then posts the delivery to the main
 * looper, where every non-null listener of that kind is called in registration order. Only one
 * instance exists, created when the Holder class is first used.
 */
package com.netease.yunxin.kit.call.group;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.group.result.BaseActionResult;

import java.util.ArrayList;
import java.util.List;

public final class NEGroupCallbackMgr implements NEGroupCallActionObserver, NEGroupIncomingCallReceiver, GroupCallLocalActionObserver {

    private static final String TAG = "NEGroupCallbackMgr";

    /**
     * Duplicates are allowed: adding the same observer twice makes it receive each event twice,
     * and one remove call drops only one of those registrations.
     */
    private final List<NEGroupCallActionObserver> actionObservers = new ArrayList<>();
    private final List<NEGroupIncomingCallReceiver> incomingCallReceivers = new ArrayList<>();

    private final List<GroupCallLocalActionObserver> localActionObservers = new ArrayList<>();

    /**
     * Posting instead of calling directly means listeners always run on the main thread, after the
     * event method has returned, even when that method is itself called from the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NEGroupCallbackMgr instance() {
        return Holder.INSTANCE;
    }

    public void addCallActionObserver(NEGroupCallActionObserver observer) {
        actionObservers.add(observer);
    }

    public void addIncomingCallReceiver(NEGroupIncomingCallReceiver receiver) {
        incomingCallReceivers.add(receiver);
    }

    public void addLocalActionObserver(GroupCallLocalActionObserver observer) {
        this.localActionObservers.add(observer);
    }

    @Override
    public void onGroupCallHangup(GroupCallHangupEvent hangupEvent) {
        ALog.d(TAG, new ParameterMap("onGroupCallHangup")
                .append("hangupEvent", hangupEvent)
                .toValue());
        mainHandler.post(() -> {
            // The list is read when the posted task runs, not when the event was raised, so a
            // listener removed in between misses the event and one added in between receives it.
            for (NEGroupCallActionObserver observer : actionObservers) {
                // add does not check for null, so null entries can sit in the list and are skipped
                // here.
                if (observer == null) {
                    continue;
                }
                observer.onGroupCallHangup(hangupEvent);
            }
        });
    }

    @Override
    public void onLocalAction(int actionId, BaseActionResult result) {
        ALog.d(TAG, new ParameterMap("onLocalAction")
                .append("actionId", actionId)
                .append("result", result)
                .toValue());
        mainHandler.post(() -> {
            for (GroupCallLocalActionObserver observer : localActionObservers) {
                if (observer == null) {
                    continue;
                }
                observer.onLocalAction(actionId, result);
            }
        });
    }

    @Override
    public void onMemberChanged(String callId, List<GroupCallMember> userList) {
        ALog.d(TAG, new ParameterMap("onMemberChanged")
                .append("callId", callId)
                .append("userList", userList)
                .toValue());
        mainHandler.post(() -> {
            for (NEGroupCallActionObserver observer : actionObservers) {
                if (observer == null) {
                    continue;
                }
                observer.onMemberChanged(callId, userList);
            }
        });
    }

    @Override
    public void onReceiveGroupInvitation(NEGroupCallInfo info) {
        ALog.d(TAG, new ParameterMap("onReceiveGroupInvitation")
                .append("info", info)
                .toValue());
        mainHandler.post(() -> {
            for (NEGroupIncomingCallReceiver receiver : incomingCallReceivers) {
                if (receiver == null) {
                    continue;
                }
                receiver.onReceiveGroupInvitation(info);
            }
        });
    }

    /**
     * Removes the first registration equal to the argument; an observer that is not registered
     * leaves the list unchanged.
     */
    public void removeCallActionObserver(NEGroupCallActionObserver observer) {
        actionObservers.remove(observer);
    }

    public void removeIncomingCallReceiver(NEGroupIncomingCallReceiver receiver) {
        incomingCallReceivers.remove(receiver);
    }

    public void removeLocalActionObserver(GroupCallLocalActionObserver observer) {
        this.localActionObservers.remove(observer);
    }

    private NEGroupCallbackMgr() {
    }

    public static class Holder {
        private static final NEGroupCallbackMgr INSTANCE = new NEGroupCallbackMgr();

        private Holder() {
        }
    }
}
