/*
 * Holds the same user properties as UserBean except the current-user flag and the login time, each
 * with a plain setter and getter and no validation. Its userId is a string, so an identifier read
 * from UserBean has to be converted to text before setUserId, and parsed back going the other way.
 * Integer settings read 0 and strings read null until set.
 */
package com.chen.apilibrary.bean;

public class UserBeanNew extends BaseBean {

    private String accid;
    private String alias;
    /**
     * Same int type as in UserBean and UserExtensionBean, so these values copy across without
     * conversion.
     */
    private int appSearch;
    private String email;
    private String faccid;
    /**
     * Held as given; no link to username is kept here.
     */
    private String firstChar;
    private int gender;
    private String headImage;
    /**
     * An int read back unchanged by getIdLock; no meaning is applied to its values here.
     */
    private int idLock;
    private int identitySearch;
    private String loginIp;
    private String mobile;
    private int needCheck;
    private int phoneSearch;
    private String relationShipDesc;
    /**
     * Held as a plain string and returned unchanged by getSalt, as in UserBean.
     */
    private String salt;
    private String status;
    private int themeId;
    private String token;
    private String type;
    /**
     * Returned as stored, so it is null when unset; UserExtensionBean's getter turns null into an
     * empty string instead.
     */
    private String uniqueId;
    /**
     * A String here, so an unset id reads null rather than 0, and "42" and 42 are different types
     * across the two user classes.
     */
    private String userId;
    private String username;

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAppSearch(int appSearch) {
        this.appSearch = appSearch;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setIdLock(int idLock) {
        this.idLock = idLock;
    }

    public void setIdentitySearch(int identitySearch) {
        this.identitySearch = identitySearch;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedCheck(int needCheck) {
        this.needCheck = needCheck;
    }

    public void setPhoneSearch(int phoneSearch) {
        this.phoneSearch = phoneSearch;
    }

    public void setRelationShipDesc(String relationShipDesc) {
        this.relationShipDesc = relationShipDesc;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Stores the text as given with no numeric check, so a value such as "abc" is accepted and
     * returned unchanged by getUserId.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccid() {
        return accid;
    }

    public String getAlias() {
        return alias;
    }

    public int getAppSearch() {
        return appSearch;
    }

    public String getEmail() {
        return email;
    }

    public String getFaccid() {
        return faccid;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getIdLock() {
        return idLock;
    }

    public int getIdentitySearch() {
        return identitySearch;
    }

    /**
     * Only the login address is kept; unlike UserBean, this class has no loginTime field alongside
     * it.
     */
    public String getLoginIp() {
        return loginIp;
    }


    public String getMobile() {
        return mobile;
    }

    public int getNeedCheck() {
        return needCheck;
    }

    public int getPhoneSearch() {
        return phoneSearch;
    }

    public String getRelationShipDesc() {
        return relationShipDesc;
    }

    public String getSalt() {
        return salt;
    }

    public String getStatus() {
        return status;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
