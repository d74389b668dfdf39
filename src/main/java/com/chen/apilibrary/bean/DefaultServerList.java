/*
 * A Serializable holder for a list of ServerUrlBean entries. The list stays null until setUrls is
 * called.
 */
package com.chen.apilibrary.bean;

import java.io.Serializable;
import java.util.List;

public class DefaultServerList implements Serializable {

    public List<ServerUrlBean> getUrls() {
        return urls;
    }

    public void setUrls(List<ServerUrlBean> urls) {
        this.urls = urls;
    }

    private List<ServerUrlBean> urls;

}
