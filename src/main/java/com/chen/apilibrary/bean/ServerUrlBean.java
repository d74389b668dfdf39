/*
 * Serializable holder of public fields for a named URL entry; only delay has a getter, and the
 * rest are accessed directly.
 */
package com.chen.apilibrary.bean;

import java.io.Serializable;

public class ServerUrlBean implements Serializable {

    public long delay;
    public String id;
    public boolean isDefault;
    public String name;
    public String url;

    public long getDelay() {
        return delay;
    }
}
