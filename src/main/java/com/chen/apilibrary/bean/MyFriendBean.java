package com.chen.apilibrary.bean;

/**
 * Friend record. userId is a primitive int, so it reads 0 when it was never set.
 */
public class MyFriendBean extends BaseBean {

    private String accid;
    private String faccid;
    private String headImage;
    private String mobile;
    private int userId;
    private String username;

    public String getAccid() {
        return this.accid;
    }

    public String getFaccid() {
        return this.faccid;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getMobile() {
        return this.mobile;
    }


    /**
     * 0 may mean that no value was set.
     */
    public int getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAccid(String str) {
        this.accid = str;
    }

    public void setFaccid(String str) {
        this.faccid = str;
    }

    public void setHeadImage(String str) {
        this.headImage = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }


    public void setUserId(int i) {
        this.userId = i;
    }

    public void setUsername(String str) {
        this.username = str;
    }


}
