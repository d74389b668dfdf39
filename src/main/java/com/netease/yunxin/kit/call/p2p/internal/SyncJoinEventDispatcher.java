/*
 * Holds back actions that need a remote user's accId until that accId can be looked up from an RTC
 * uid. handleSync runs the action at once if the recorder already maps the uid to an accId;
 * otherwise it adds the action to a static queue shared by all callers. sendJoinEvent works
 * through that queue in order on each join event, and clear empties it.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 同步事件分发:
 * accId 尚未就绪时将动作排队，收到 join 事件后再依次执行
 */
final class SyncJoinEventDispatcher {

    private static final String TAG = "SyncJoinEventDispatcher";

    /**
     * Pending actions in the order they arrived. The queue is static, so entries outlive any one
     * recorder and leave only through sendJoinEvent or clear.
     */
    private static final LinkedList<TargetRunnable> targetList = new LinkedList<>();

    public SyncJoinEventDispatcher() {}

    /**
     * 清空队列
     */
    public static void clear() {
        targetList.clear();
    }

    /**
     * 处理同步
     * @param runnable 同步执行的动作
     */
    public static void handleSync(P2PInfoRecorder recorder,
                                  long rtcUid,
                                  SyncRunnable runnable) {
        ALog.d(TAG, new ParameterMap("handleSync")
                .append("recorder",recorder)
                .append("rtcUid",rtcUid)
                .append("runnable",runnable)
                .toValue());
        if (runnable == null) {
            return;
        }

        if (recorder == null) {
            return;
        }

        String otherUserAccId = recorder.getAccId(rtcUid, true);
        ALog.d(TAG,"handleSync accId is "+otherUserAccId);

        // An empty or null accId puts the action in the queue with its rtcUid. It later runs from
        // sendJoinEvent, using the accId found at that moment.
        if (TextUtils.isEmpty(otherUserAccId)) {
            targetList.add(new TargetRunnable(runnable,rtcUid));
        }
        else {
            runnable.run(otherUserAccId);
        }


    }

    /**
     * 发送Join的事件，需要准备就绪的情况下，触发对应的runnable
     * @param event join事件
     */
    public static void sendJoinEvent(P2PInfoRecorder recorder, UserJoinEvent event) {
        ALog.d(TAG, new ParameterMap("sendJoinEvent")
                .append("recorder",recorder)
                .append("event",event)
                .toValue());
        // The event only starts the drain. AccIds are looked up through the recorder, not read
        // from the event.
        if (event == null) {
            return;
        }

        if (recorder == null) {
            return;
        }

        // poll 会缩短队列，hasNext 在队列清空后返回 false
        Iterator<TargetRunnable> iterator = targetList.iterator();
        while (iterator.hasNext()) {

            TargetRunnable targetRunnpable = targetList.poll();
            // An entry with a null action or an rtcUid of 0 is logged and discarded, not put back.
            if (targetRunnpable != null
                    && targetRunnpable.runnable != null
                    && targetRunnpable.rtcUid != 0) {

                SyncRunnable runnable = targetRunnpable.runnable;

                String userAccId = recorder
                        .getAccId(targetRunnpable.rtcUid, true);
                // An accId that is still empty stops the drain; the entry just polled goes back to
                // the head, and it and later entries wait for the next join event.
                if (TextUtils.isEmpty(userAccId)) {
                    ALog.e(TAG,new ParameterMap("sendJoinEvent-error")
                            .append("accId",userAccId)
                            .toValue());
                    targetList.addFirst(targetRunnpable);
                    return;

                }
                // Example: with queue [uid 5, uid 7], where 5 resolves and 7 does not, 5's action
                // runs, 7 goes back to the head, and the queue stays [uid 7] until the next join
                // event.
                runnable.run(userAccId);
            }
            else {
                ALog.e(TAG,new ParameterMap("sendJoinEvent-error")
                        .append("target",targetRunnpable)
                        .toValue());
            }
        }

    }

    public interface SyncRunnable{
        void run(String accId);
    }

    public static class TargetRunnable{

        public final SyncRunnable runnable;
        public final long rtcUid;

        public TargetRunnable(SyncRunnable runnable,long rtcUid) {
            this.runnable = runnable;
            this.rtcUid = rtcUid;
        }

        @Override
        public String toString() {
            return "TargetRunnable{" +
                    "runnable=" + runnable +
                    ", rtcUid=" + rtcUid +
                    '}';
        }
    }
}
