package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TaskPoolTest {

    /**
     * The anonymous subclass lets the test set its own executor. One worker and an unbounded queue
     * run tasks one at a time, in the order they were submitted.
     */
    private static TaskPool pool() {
        TaskPool pool = new TaskPool() {
        };
        pool.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        return pool;
    }

    /**
     * Gives up after 500 rounds of about 10 ms each, roughly five seconds, without failing. The
     * caller's assertions report the outcome.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aRunningTaskIsSubmittedOnceAndCanRunAgainAfterItFinishes() throws Exception {
        TaskPool pool = pool();
        CountDownLatch release = new CountDownLatch(1);
        AtomicInteger runs = new AtomicInteger();
        PoolTask task = new PoolTask() {
            @Override
            public void runTask() {
                runs.incrementAndGet();
                try {
                    // Keeps the task running so that the second addTask sees it still in flight.
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        pool.addTask(task);
        // The same task is added while it still runs, and the test expects a single run.
        pool.addTask(task);
        release.countDown();
        // Waits until pool.futures is empty before counting runs.
        idleUntil(() -> pool.futures.isEmpty());
        assertEquals(1, runs.get());
        assertTrue(pool.futures.isEmpty());

        // Once the first run has finished, the same task may be added and run again.
        pool.addTask(task);
        idleUntil(() -> runs.get() == 2);
        assertEquals(2, runs.get());

        // After destroy, addTask is expected to leave futures empty.
        pool.destroy();
        pool.addTask(task);
        assertTrue(pool.futures.isEmpty());
    }

    @Test
    public void startupTaskFetchesTheAdvertisingIdOnThePool() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        // Installs the store package and answers the advertising id service intent with a binder
        // that returns a fixed id, so the lookup gets a reply inside Robolectric.
        shadowOf(app.getPackageManager()).installPackage(vending);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdService"), new AdvertisingIdBinder("id-123", false));

        TaskPool pool = pool();
        pool.addTask(new StartupTask(app));
        // The id is fetched on the pool's worker, so the test polls for it rather than reading it
        // once.
        idleUntil(() -> "id-123".equals(DeviceIds.getGaid(app)));
        assertEquals("id-123", DeviceIds.getGaid(app));
    }

    @Test
    public void createRequestFillsTheDeviceFieldsAndStopsAtTheHiddenKey() {
        CreateRequest request = new CreateRequest(RuntimeEnvironment.getApplication());
        // The body is expected to be null, while the device fields are still filled and oaid is
        // left empty.
        assertNull(request.getRequestBody());
        assertEquals(android.os.Build.MANUFACTURER, request.manufacturer);
        assertEquals("", request.oaid);
    }
}
