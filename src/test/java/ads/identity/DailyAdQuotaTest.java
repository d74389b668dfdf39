package ads.identity;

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

@RunWith(RobolectricTestRunner.class)
public class DailyAdQuotaTest {

    /**
     * Fakes a connected active network of the given type, which decides whether uploads are
     * counted at all.
     */
    private static Context network(int type) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        return context;
    }

    @Test
    public void countsUploadsPerDayOnMobileDataUpToTheCap() {
        Context context = network(ConnectivityManager.TYPE_MOBILE);
        DailyAdQuota quota = new DailyAdQuota(context, true, 5, 3, "k", 0);
        // Stored as the date, a bar and the running total. 2 then 1 makes 3, which is no longer
        // below the cap, while getLimit still reports 5.
        quota.recordCount(2);
        String today = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        assertEquals(today + "|2", PrefUtil.getString(context, "k"));
        assertTrue(quota.isBelowCap());
        quota.recordCount(1);
        assertFalse(quota.isBelowCap());
        assertEquals(5, quota.getLimit());

        // a count of an earlier day is dropped
        context.getSharedPreferences("AMSKLG_CFG", 0).edit().putString("k", "20000101|9").commit();
        // The stored count belongs to an earlier date, so it counts as zero and the next record
        // restarts at 1.
        assertTrue(quota.isBelowCap());
        quota.recordCount(1);
        assertEquals(today + "|1", PrefUtil.getString(context, "k"));
    }

    @Test
    public void wifiIsNotCountedAndUsesTheFallbackLimit() {
        Context context = network(ConnectivityManager.TYPE_WIFI);
        DailyAdQuota quota = new DailyAdQuota(context, true, 5, 0, "w", 0);
        // Wi-Fi uploads are not counted, so nothing is written and the key reads as the empty
        // default.
        quota.recordCount(4);
        assertEquals("", PrefUtil.getString(context, "w"));
        assertTrue(quota.isBelowCap());
        assertEquals(Integer.MAX_VALUE, quota.getLimit());
    }
}
