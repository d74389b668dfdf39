package com.netease.yunxin.kit.call.p2p.internal;

import static org.junit.Assert.assertEquals;

import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncJoinEventDispatcherTest {

    /**
     * The uid is recorded before the join event is dispatched, so the recorder already knows the
     * account behind that uid when the dispatcher handles the event.
     */
    private static void join(P2PInfoRecorder recorder, String account, long uid) {
        MemberInfo member = new MemberInfo(account, uid);
        recorder.batchUpdateRtcUid(Collections.singletonList(member));
        SyncJoinEventDispatcher.sendJoinEvent(recorder, new UserJoinEvent(null, null, account, null, member));
    }

    @Test
    public void anActionWaitsThroughAnotherMembersJoinUntilItsOwnUidIsKnown() {
        // The dispatcher is static, so actions queued by an earlier test would otherwise still be
        // pending here.
        SyncJoinEventDispatcher.clear();
        P2PInfoRecorder recorder = new P2PInfoRecorder();
        List<String> ran = new ArrayList<>();
        // The queued action waits for uid 5 and is handed the account that joined with it, here
        // "peer".
        SyncJoinEventDispatcher.handleSync(recorder, 5, ran::add);
        join(recorder, "other", 7);
        // Uid 7 belongs to another account, so the action must still be pending.
        assertEquals(Collections.emptyList(), ran);
        join(recorder, "peer", 5);
        assertEquals(Collections.singletonList("peer"), ran);
    }
}
