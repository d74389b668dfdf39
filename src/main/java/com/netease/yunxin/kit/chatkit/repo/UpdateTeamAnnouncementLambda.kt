package com.netease.yunxin.kit.chatkit.repo

// Passes the update result through unchanged.
private suspend fun updateTeamAnnouncementLambda(v: Void?): Void? {
  // java.lang.Void has no instances, so this always yields null.
  return v
}
