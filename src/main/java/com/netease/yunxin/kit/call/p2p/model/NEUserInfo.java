/*
 * Pairs a user's accId with an RTC uid. NECallInfo matches either value against its caller and
 * callee records to convert between the two identifiers.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class NEUserInfo {

    /**
     * 用户ACC ID
     */
    @SerializedName("accId")
    public final String accId;

    /**
     * 用户RTC UID
     */
    @SerializedName("uid")
    public final long uid;

    public NEUserInfo(String accId, long uid) {
        this.accId = accId;
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "NEUserInfo{" +
                "accId='" + accId + '\'' +
                ", uid=" + uid +
                '}';
    }
}
