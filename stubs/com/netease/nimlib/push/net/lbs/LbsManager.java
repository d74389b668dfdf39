package com.netease.nimlib.push.net.lbs;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the link address manager,
 * which only keeps whether the last network check passed.
 */
public class LbsManager {
    public boolean networkAvailable = true;
}
