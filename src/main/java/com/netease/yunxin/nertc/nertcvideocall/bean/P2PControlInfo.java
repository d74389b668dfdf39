package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

/**
 * 一对一通话的控制指令（JSON）：cid 指令（2 切换完成，3 切换请求）、目标类型、状态与全局附加信息。
 */
public class P2PControlInfo {
    /**
     * Boxed so that an unset field stays null rather than 0.
     */
    private Integer cid;
    private Integer type;
    private Integer state;
    private String globalExtra;

    public static P2PControlInfo instance() {
        return new P2PControlInfo();
    }

    public P2PControlInfo cid(Integer cid) {
        this.cid = cid;
        return this;
    }

    public P2PControlInfo type(Integer type) {
        this.type = type;
        return this;
    }

    public P2PControlInfo state(Integer state) {
        this.state = state;
        return this;
    }

    public P2PControlInfo globalExtra(String globalExtra) {
        this.globalExtra = globalExtra;
        return this;
    }

    public String toJson() {
        return GsonUtils.toJson(this);
    }

    /**
     * An unset field reads as 0, the same as an explicit 0.
     */
    public int getCid() {
        return cid == null ? 0 : cid;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public int getState() {
        return state == null ? 0 : state;
    }

    public String getGlobalExtra() {
        return globalExtra;
    }
}
