/*
 * Carries four status values as strings, each with a plain getter and setter. Every value is
 * stored exactly as given and stays null until set; nothing here parses them into flags or
 * numbers, so callers compare the text themselves.
 */
package com.chen.apilibrary.bean;

public class TeamExpireMessageBean extends BaseBean {

    private String expireStatus;
    private String forbid;
    private String groupStatus;
    private String identity;

    public String getExpireStatus() {
        return expireStatus;
    }

    public String getForbid() {
        return forbid;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public String getIdentity() {
        return identity;
    }

    public void setExpireStatus(String expireStatus) {
        this.expireStatus = expireStatus;
    }

    public void setForbid(String forbid) {
        this.forbid = forbid;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
