package com.netease.nimlib.net.link.client;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last link event.
 */
public class LinkClient {
    public LinkEvent lastEvent;

    public static void handleEvent(LinkClient client, LinkEvent event) {
        client.lastEvent = event;
    }
}
