package com.netease.nimlib.network.model;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the network type of a
 * connectivity broadcast.
 */
public class NetworkState {
}
