/*
 * Orders conversations so null entries go last, sticky-top ones come before the rest, and within
 * the same sticky state a later time sorts first.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.ConversationInfo

class ConversationInfoComparator : Comparator<ConversationInfo> {
    override fun compare(o1: ConversationInfo?, o2: ConversationInfo?): Int {
        if (o1 == null) {
            return 1
        }
        if (o2 == null) {
            return -1
        }
        if (o1.isStickTop == o2.isStickTop) {
            // For example, times 200 and 100 give a dTime of 100, so o1 sorts before o2.
            val dTime = o1.time - o2.time
            if (dTime == 0L) {
                return 0
            } else {
                // newer conversations first
                return if (dTime > 0) {
                    return -1
                } else 1
            }
        } else if (o1.isStickTop) {
            return -1
        }

        return 1
    }
}
