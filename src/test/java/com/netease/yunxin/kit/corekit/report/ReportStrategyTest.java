package com.netease.yunxin.kit.corekit.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

import backend.ReportConfigServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ReportStrategyTest {

    @Test
    public void strategyFromTheServerDecidesPerEvent() throws Exception {
        ReportConfigServer server = new ReportConfigServer();
        // Set before the strategy is built, so its config request goes to the local server.
        System.setProperty("xkit.report.url", server.url());
        server.setConfig("key", "{\"enabled\":true,\"lowPriorityEnabled\":false,\"normalPriorityEnabled\":true,"
                + "\"highPriorityEnabled\":true,\"blacklist\":[\"X\"],\"whitelist\":[\"ChatKit\",\"X\"]}");
        ReportStrategy strategy = new ReportStrategy("key");
        // Blocks until the config has been fetched; the checks below rely on it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> strategy.ensureStrategyReady(continuation));
        // An event passes only when its key matches, its module is whitelisted and not
        // blacklisted, and its priority is enabled. X is on both lists and is refused.
        assertTrue(strategy.shouldReportEvent("key", "ChatKit", EventPriority.HIGH));
        assertFalse(strategy.shouldReportEvent("key", "ChatKit", EventPriority.LOW));
        assertFalse(strategy.shouldReportEvent("key", "X", EventPriority.HIGH));
        assertFalse(strategy.shouldReportEvent("key", "TeamKit", EventPriority.HIGH));
        assertFalse(strategy.shouldReportEvent("other", "ChatKit", EventPriority.HIGH));
        server.stop();
    }

    @Test
    public void eventPartsBuildTheirMaps() {
        TimeConsumingOperation operation = new TimeConsumingOperation() {
        };
        // The null param is dropped, and the null requestId leaves no key in the map.
        Map<String, Object> map = operation.addParam("p", 1).addParam("skip", null).setResult(200, "ok", null, 5).toMap();
        assertEquals(200, map.get("code"));
        assertEquals("ok", map.get("message"));
        assertFalse(map.containsKey("requestId"));
        // serverCost is stored as a long, so 5 comes back as 5L.
        assertEquals(5L, map.get("serverCost"));
        assertEquals(Map.of("p", 1), map.get("params"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // An active Wi-Fi network is reported as "WIFI".
        assertEquals(Map.of("networkType", "WIFI"), NetworkTypeProvider.INSTANCE.provideProperties());
    }
}
