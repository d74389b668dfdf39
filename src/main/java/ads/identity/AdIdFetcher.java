/*
 * Reads the advertising ID and the limit-ad-tracking flag by binding to the Google Play services
 * identifier service and calling it through raw Binder transactions. fetchAdInfo binds with a
 * BinderWaiter and blocks until the connection callback queues the service binder. It then sends
 * one transaction for the flag and, only if tracking is not limited, a second one for the ID. Both
 * values are returned in an AdInfo.
 */
package ads.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdIdFetcher {

    // ── Static Methods ──

    public static AdInfo fetchAdInfo(Context context) throws Exception {
        // The caller blocks in awaitBinder until the binder arrives, so a call on the main thread
        // returns null instead of waiting there.
        if (Looper.myLooper() == Looper.getMainLooper()) return null;

        try {
            // Throws if the Play Store package is not installed, so the bind is never tried on
            // such devices.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }

        BinderWaiter connection = new BinderWaiter((byte) 0);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");

        if (context.bindService(intent, connection, 1)) {
            try {
                IBinder serviceBinder = connection.awaitBinder();

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean isLimitAdTrackingEnabled;
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    data.writeInt(1);
                    serviceBinder.transact(2, data, reply, 0);
                    reply.readException();
                    // Any nonzero int in the reply means tracking is limited.
                    isLimitAdTrackingEnabled = 0 != reply.readInt();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }

                String advertisingId = "";
                // With tracking limited, the ID transaction is skipped and the ID stays an empty
                // string.
                if (!isLimitAdTrackingEnabled) {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        serviceBinder.transact(1, data, reply, 0);
                        reply.readException();
                        advertisingId = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return new AdInfo(advertisingId, isLimitAdTrackingEnabled);
            } catch (Exception e) {
                throw e;
            } finally {
                // Runs on success and on failure, so every successful bind is released.
                context.unbindService(connection);
            }
        }
        // Reached only when bindService returned false.
        throw new IOException("Google Play connection failed");
    }

    // ── Static Models ──

    public static final class AdInfo {

        // ── Instance Fields ──

        public final String advertisingId;
        public final boolean limitTracking;

        // ── Constructor ──

        public AdInfo(String advertisingId, boolean isLimitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitTracking = isLimitAdTrackingEnabled;
        }
    }

    // ── Static Inner Classes ──

    public static final class BinderWaiter implements ServiceConnection {

        // ── Instance Fields ──

        public boolean consumed = false;
        /**
         * Capacity one holds the single binder passed from the connection callback to the thread
         * waiting in awaitBinder.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        // ── Constructor ──

        public BinderWaiter(byte ignored) {}

        // ── Instance Methods ──

        public final IBinder awaitBinder() throws InterruptedException {
            // Each waiter can be awaited only once; a second call throws instead of blocking on an
            // empty queue.
            if (consumed) throw new IllegalStateException();
            consumed = true;
            return binderQueue.take();
        }

        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (InterruptedException ignored) {}
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {}
    }
}
