package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's message type (the IM SDK is not available here); the chat kit keeps its
 * own message model, and nothing here reads a member of it.
 */
public interface IMMessage {
}
