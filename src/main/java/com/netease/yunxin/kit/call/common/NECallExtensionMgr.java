/*
 * Holds one process-wide CallExtension in a lazily created singleton, starting as a fresh
 * NERtcCallExtension. Callers swap it with setCallExtension and read it with getCallExtension, and
 * destroy resets it to a new default instead of clearing it.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;

public final class NECallExtensionMgr {
  private static final String LOG_TAG = "NECallExtensionMgr";
  private CallExtension extension = new NERtcCallExtension();


  /**
   * The Holder class is first loaded on the first call here, so the JVM creates the single
   * instance lazily and only once.
   */
  public static NECallExtensionMgr getInstance() {
    return Holder.INSTANCE;
  }

  public void destroy(){
    extension = new NERtcCallExtension();
  }

  public CallExtension getCallExtension(){
    ALog.i(LOG_TAG, new ParameterMap("getCallExtension").toValue());
    return extension;
  }

  public void setCallExtension(CallExtension extension){
    ALog.i(LOG_TAG, new ParameterMap("setCallExtension").append("extension", extension).toValue());
    this.extension = extension;
  }

  private NECallExtensionMgr() {
  }

  public static final class Holder {
    private static final NECallExtensionMgr INSTANCE = new NECallExtensionMgr();

    private Holder() {
    }
  }

}
