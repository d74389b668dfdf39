/*
 * An event carrying one public type string, which is null after the no-argument constructor.
 */
package com.chen.apilibrary.bean;

public class MessageEvent {
    public String type;

    public MessageEvent(){}

    public MessageEvent(String type) {
        this.type = type;
    }
}
