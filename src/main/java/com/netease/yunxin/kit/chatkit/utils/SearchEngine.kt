package com.netease.yunxin.kit.chatkit.utils

import com.netease.yunxin.kit.chatkit.model.RecordHitInfo

/** 文本搜索：不区分大小写，返回第一次命中的位置 */
class SearchEngine {
    fun searchText(source: String, key: String): RecordHitInfo? {
        // An empty key would match at index 0 of any text, so it counts as no hit.
        if (key.isEmpty()) {
            return null
        }
        val start = source.indexOf(key, ignoreCase = true)
        // The end is exclusive: key "ab" found at 3 gives (3, 5).
        return if (start < 0) null else RecordHitInfo(start, start + key.length)
    }
}
