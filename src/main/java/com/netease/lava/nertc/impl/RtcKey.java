/*
 * Names a typed, Serializable key that pairs a string name with the Class of values it accepts.
 * Its hash is the name's hashCode, computed once and stored.
 */
package com.netease.lava.nertc.impl;

import com.netease.yunxin.lite.util.Checker;

import java.io.Serializable;

/**
 * Rtc通用Key定义
 * @param <T>   Key所支持的Value的数据类型
 */
public final class RtcKey<T> implements Serializable {

    private static final long serialVersionUID = -2842016285383205811L;

    private final String mName;
    private final Class<T> mType;
    private final int mHash;


    /**
     * Construct a key
     * @param name  name of key
     * @param type  data type of key value
     */
    public RtcKey(final String name, final Class<T> type) {
        Checker.checkNotNull(name, "Key needs a valid name");
        Checker.checkNotNull(type, "Type needs to be non-null");
        this.mName = name;
        this.mType = type;
        // name.hashCode() dereferences name, so a null name cannot get past this line.
        this.mHash = name.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing the stored hashes first rejects most non-matching objects cheaply. Equal
        // hashes still need the name check, since different names can share a hash.
        if (o == null || this.hashCode() != o.hashCode()) {
            return false;
        }
        if (o instanceof RtcKey) {
            final RtcKey<?> rhs = (RtcKey<?>) o;
            // Equality rests on the name alone, so keys of different types with equal names
            // compare equal.
            return this.mName.equals(rhs.mName);
        }
        return false;
    }

    public final String getName() {
        return mName;
    }

    public final Class<T> getType() {
        return mType;
    }

    @Override
    public final int hashCode() {
        return mHash;
    }

}
