/*
 * Holds the 3D position and orientation data of the speaker and of the local listener, as four
 * public float arrays. Callers can read or replace these fields directly.
 */
package com.netease.lava.nertc.sdk.audio;

/**
 *  3D位置信息
 */
public class NERtcSpatializerPositionInfo {
    /**
     * 说话人位置信息。
     */
    public float[] mSpeakerPosition;

    /**
     * 说话人朝向信息。
     */
    public float[] mSpeakerQuaternion;

    /**
     * 当前用户位置信息。
     */
    public float[] mHeadPosition;

    /**
     * 当前用户朝向信息。
     */
    public float[] mHeadQuaternion;

    /**
     * Stores the four array references exactly as passed, without copying them or checking their
     * length. Later changes a caller makes to those arrays are therefore seen through this object.
     */
    public NERtcSpatializerPositionInfo(float[] mSpeakerPosition, float[] mSpeakerQuaternion, float[] mHeadPosition, float[] mHeadQuaternion) {
        this.mSpeakerPosition = mSpeakerPosition;
        this.mSpeakerQuaternion = mSpeakerQuaternion;
        this.mHeadPosition = mHeadPosition;
        this.mHeadQuaternion = mHeadQuaternion;
    }
}
