/*
 * Holds three team settings with plain accessors: forbidBack is an int that reads 0 until set,
 * while the two mode values are strings that read null until set.
 */
package com.chen.apilibrary.bean;

public class TeamSettingExtensionBean extends BaseBean {

    private int forbidBack;
    private String noticeMode;
    private String privateMode;

    public int getForbidBack() {
        return forbidBack;
    }

    public String getNoticeMode() {
        return noticeMode;
    }

    public String getPrivateMode() {
        return privateMode;
    }

    public void setForbidBack(int forbidBack) {
        this.forbidBack = forbidBack;
    }

    public void setNoticeMode(String noticeMode) {
        this.noticeMode = noticeMode;
    }

    public void setPrivateMode(String privateMode) {
        this.privateMode = privateMode;
    }
}
