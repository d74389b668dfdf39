package com.google.android.gms.ads.identifier;

import android.os.Binder;
import android.os.Parcel;

/**
 * Stand-in for the Play services advertising-id service's binder (an ad service, not rebuilt):
 * answers transaction 2 with the limit-tracking flag and transaction 1 with the id it was given.
 */
public class AdvertisingIdBinder extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final String advertisingId;
    private final boolean limitTracking;

    public AdvertisingIdBinder(String advertisingId, boolean limitTracking) {
        this.advertisingId = advertisingId;
        this.limitTracking = limitTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(advertisingId);
            return true;
        }
        if (code == 2) {
            reply.writeNoException();
            reply.writeInt(limitTracking ? 1 : 0);
            return true;
        }
        return false;
    }
}
