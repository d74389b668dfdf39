/*
 * Describes one participant of a group call: account id, RTC uid, state, and last action with its
 * reason. Equality and hashCode use accId alone, so list lookups such as indexOf or remove with
 * new GroupCallMember(accId) find the stored entry whatever its other fields hold.
 */
package com.netease.yunxin.kit.call.group;

import java.io.Serializable;
import java.util.Objects;

public class GroupCallMember implements Serializable {

    public String accId;
    public long uid = 0;
    /**
     * Stays 1 unless set later, because neither constructor assigns it.
     */
    public int state = 1;

    public String action;
    public String reason;

    public GroupCallMember(String accId, long uid) {
        this.accId = accId;
        this.uid = uid;
    }

    public GroupCallMember(String accId) {
        this.accId = accId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupCallMember that = (GroupCallMember) o;
        // Two members whose accId is null also count as equal.
        return Objects.equals(accId, that.accId);
    }

    @Override
    public int hashCode() {
        return accId != null ? accId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GroupCallMember{" +
                "accId='" + accId + '\'' +
                ", uid=" + uid +
                ", state=" + state +
                ", action='" + action + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
