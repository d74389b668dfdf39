/*
 * Serializable holder of three public string fields, read and written directly without accessors.
 */
package com.chen.apilibrary.bean;

import java.io.Serializable;

public class ServerIdBean implements Serializable {
    public String id;
    public String serverId;
    public String serverName;
}
