/*
 * Carries the fields of a login result: tokens and their expiry, account and app ids, and profile
 * data such as nickname, avatar, email and phone number. Every field has a plain getter and setter
 * with no checks or conversion, so null and empty values pass through unchanged.
 */
package com.chen.apilibrary.bean;

/**
 * Extending BaseBean makes it Serializable. All String fields start null until set.
 */
public class LoginBean extends BaseBean {
    /**
     * This is stored apart from token, and neither setter touches the other field, so callers must
     * set each one explicitly.
     */
    private String access_token;
    private String accid;
    private String appid;
    private String avatar;
    private String email;
    /**
     * The expiry is a primitive long, so it reads 0 rather than null when it was never set.
     */
    private long expires_in;
    /**
     * This is kept apart from appid; setting one leaves the other unchanged.
     */
    private String imAppid;
    private String nickName;
    private String phonenumber;
    private String token;
    private String userName;

    public String getAccess_token() {
        return this.access_token;
    }

    public String getAccid() {
        return this.accid;
    }

    public String getAppid() {
        return this.appid;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getEmail() {
        return this.email;
    }

    public long getExpires_in() {
        return this.expires_in;
    }

    public String getImAppid() {
        return this.imAppid;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPhonenumber() {
        return this.phonenumber;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setImAppid(String imAppid) {
        this.imAppid = imAppid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
