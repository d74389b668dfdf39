package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.corekit.im.model.FriendInfo

/** 搜索命中的字段 */
enum class HitType {
    Alias, UserName, Account, TeamName
}

/** 命中位置：[start, end) */
class RecordHitInfo(val start: Int, val end: Int)

/** 好友搜索结果 */
class FriendSearchInfo(val friendInfo: FriendInfo) {
    /**
     * Null until a match is found. With [start, end), a hit from 2 to 5 covers 3 characters.
     */
    var hitInfo: RecordHitInfo? = null
    var hitType: HitType? = null
}

/** 群搜索结果 */
class TeamSearchInfo(val team: Team) {
    var hitInfo: RecordHitInfo? = null
    var hitType: HitType? = null
}
