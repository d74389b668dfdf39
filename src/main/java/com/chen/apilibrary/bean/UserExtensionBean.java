/*
 * Holds a user's extension settings: eight int values with plain accessors and a uniqueId string
 * whose getter never returns null. The ints read 0 until set.
 */
package com.chen.apilibrary.bean;

public class UserExtensionBean extends BaseBean {
    private int appSearch;
    private int identitySearch;
    private int lockDevice;
    private int msgNotice;
    private int needCheck;
    private int phoneSearch;
    private int qunfaAuth;
    /**
     * An int, matching UserBean.userId, while UserBeanNew stores the id as a string.
     */
    private int userId;
    private String uniqueId;

    public int getAppSearch() {
        return appSearch;
    }

    public int getIdentitySearch() {
        return identitySearch;
    }

    public int getLockDevice() {
        return lockDevice;
    }

    public int getMsgNotice() {
        return msgNotice;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public int getPhoneSearch() {
        return phoneSearch;
    }

    public int getQunfaAuth() {
        return qunfaAuth;
    }

    public String getUniqueId() {
        // A null field, whether never set or set to null, comes back as "", so callers can't tell
        // it from an explicitly empty id; setUniqueId(null) followed by getUniqueId() gives "".
        return uniqueId==null?"":uniqueId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppSearch(int appSearch) {
        this.appSearch = appSearch;
    }

    public void setIdentitySearch(int identitySearch) {
        this.identitySearch = identitySearch;
    }

    public void setLockDevice(int lockDevice) {
        this.lockDevice = lockDevice;
    }

    public void setMsgNotice(int msgNotice) {
        this.msgNotice = msgNotice;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public void setPhoneSearch(int phoneSearch) {
        this.phoneSearch = phoneSearch;
    }

    public void setQunfaAuth(int qunfaAuth) {
        this.qunfaAuth = qunfaAuth;
    }

    /**
     * Stores null as is; the empty-string fallback happens only on read.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
