package com.netease.nimlib.net.link.client;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): an event of the link to
 * the IM server.
 */
public class LinkEvent {
}
