/*
 * Holds a user's profile, login and search-setting properties as mutable fields, each with a plain
 * getter and setter and no validation. It mirrors UserBeanNew but also carries the current-user
 * flag and the login time. It keeps userId as an int where UserBeanNew uses a string, so copying
 * between the two needs a conversion. Integer fields read 0 and string fields null until set, so
 * an unset integer cannot be told apart from an explicit 0.
 */
package com.chen.apilibrary.bean;

public class UserBean extends BaseBean {
    /**
     * The is-prefixed name pairs with the isCurrUser() getter and the setCurrUser setter, so
     * bean-style introspection sees a property named currUser rather than isCurrUser.
     */
    private boolean isCurrUser;
    private String accid;
    private String email;
    private int gender;
    private String headImage;
    private String mobile;
    /**
     * Stored and returned unchanged, like every other field; no hashing or derivation happens in
     * this class.
     */
    private String salt;
    private String token;
    private String type;
    /**
     * An int here, so a non-numeric identifier cannot be stored; 0 means either unset or an actual
     * id of 0.
     */
    private int userId;
    private String username;
    private String faccid;
    private String status;
    private String alias;
    private String loginIp;
    /**
     * A long kept as given; no unit or conversion is applied in this class.
     */
    private long loginTime;
    private int identitySearch;
    private int phoneSearch;
    private int appSearch;
    private int themeId;
    private String uniqueId;
    private int needCheck;
    /**
     * Set from outside; nothing here derives it from username or alias, so the values can disagree
     * until a caller updates both.
     */
    private String firstChar;
    private int idLock;
    private String relationShipDesc;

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

    /**
     * Returns the raw int; no mapping to labels happens here.
     */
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

    public String getLoginIp() {
        return loginIp;
    }

    public long getLoginTime() {
        return loginTime;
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

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCurrUser() {
        return isCurrUser;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAppSearch(int appSearch) {
        this.appSearch = appSearch;
    }

    public void setCurrUser(boolean currUser) {
        // Assigns the field without "this.", which works because the parameter is named currUser
        // and does not shadow isCurrUser.
        isCurrUser = currUser;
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

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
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

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
