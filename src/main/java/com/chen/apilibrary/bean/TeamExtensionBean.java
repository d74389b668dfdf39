/*
 * Holds a team's extension properties as strings, each with a plain getter and setter, and derives
 * one display label from the level. None of the values are parsed or validated when set, so the
 * expiry time and the other flags stay as raw text.
 */
package com.chen.apilibrary.bean;

public class TeamExtensionBean extends BaseBean {
    private String appid;
    /**
     * Kept as an unparsed string; no date handling happens in this class.
     */
    private String expireTime;
    private String fjMemo;
    private String jzch;
    /**
     * Stored as text; getLevelLabel reads it on every call, so a later setLevel changes the label
     * returned next.
     */
    private String level;
    private String niceColor;
    private String niceIcon;
    private String niceId;
    private String notice;
    private String privateMode;
    private String sffj;

    public String getAppid() {
        return appid;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFjMemo() {
        return fjMemo;
    }

    public String getJzch() {
        return jzch;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Matching is exact on the string, so "00" or " 0" is not treated as zero: "00" gives
     * "VIP00群".
     */
    public String getLevelLabel() {
        // A level that was never set, or "0", gives "普通群"; any other value is wrapped as is, so "2"
        // gives "VIP2群" and "abc" gives "VIPabc群".
        return level == null || level.equals("0") ? "普通群" : "VIP" + level + "群";
    }

    public String getNiceColor() {
        return niceColor;
    }

    public String getNiceIcon() {
        return niceIcon;
    }

    public String getNiceId() {
        return niceId;
    }

    public String getNotice() {
        return notice;
    }

    public String getPrivateMode() {
        return privateMode;
    }

    public String getSffj() {
        return sffj;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFjMemo(String fjMemo) {
        this.fjMemo = fjMemo;
    }

    public void setJzch(String jzch) {
        this.jzch = jzch;
    }

    /**
     * Accepts null; getLevelLabel then returns the same label as for "0".
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setNiceColor(String niceColor) {
        this.niceColor = niceColor;
    }

    public void setNiceIcon(String niceIcon) {
        this.niceIcon = niceIcon;
    }

    public void setNiceId(String niceId) {
        this.niceId = niceId;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPrivateMode(String privateMode) {
        this.privateMode = privateMode;
    }

    public void setSffj(String sffj) {
        this.sffj = sffj;
    }
}
