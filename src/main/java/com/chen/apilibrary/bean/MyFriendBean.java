/*
 * Describes one friend entry: two account ids, a head image, a mobile number, a numeric user id
 * and a username. Each field has a plain getter and setter that store and return the value
 * unchanged.
 */
package com.chen.apilibrary.bean;

/**
 * Extending BaseBean makes it Serializable.
 */
public class MyFriendBean extends BaseBean {

    /**
     * accid and faccid are separate fields; setting one never changes the other.
     */
    private String accid;
    private String faccid;
    private String headImage;
    private String mobile;
    /**
     * The user id is a primitive int, so it reads 0 when the value was never set, unlike the
     * String fields, which stay null.
     */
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


    public int getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setFaccid(String faccid) {
        this.faccid = faccid;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
