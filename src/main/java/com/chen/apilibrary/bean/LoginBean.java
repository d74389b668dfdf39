package com.chen.apilibrary.bean;

/**
 * Login result fields. The snake_case names access_token and expires_in appear in the accessors,
 * so renaming them changes the getter and setter names.
 */
public class LoginBean extends BaseBean {
    private String access_token;
    private String accid;
    private String appid;
    private String avatar;
    private String email;
    private long expires_in;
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

    /**
     * Defaults to 0 when it was never set. The unit is not given here.
     */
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

    /**
     * Holds a value separate from access_token. The two are stored independently and never
     * synchronized.
     */
    public String getToken() {
        return this.token;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAccess_token(String str) {
        this.access_token = str;
    }

    public void setAccid(String str) {
        this.accid = str;
    }

    public void setAppid(String str) {
        this.appid = str;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setExpires_in(long j) {
        this.expires_in = j;
    }

    public void setImAppid(String str) {
        this.imAppid = str;
    }

    public void setNickName(String str) {
        this.nickName = str;
    }

    public void setPhonenumber(String str) {
        this.phonenumber = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }
}
