/*
 * Runs local keyword searches over friends, normal teams and advanced teams, and tags each match
 * with the field it hit. Each public search launches a coroutine on the IO dispatcher and gathers
 * candidates from the core-kit providers. It runs the candidate fields through one shared
 * SearchEngine, where a null result means no match. It then hands the list to the callback from a
 * new coroutine on the Main dispatcher. Friend search first calls getSearchContactList, which
 * joins friend records with their user profiles. Every search delivers its results through
 * onSuccess, even when the list is empty.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {

    private const val TAG = "SearchRepo"
    private const val LIB_TAG = "SearchKit"
    /**
     * One engine instance serves every search call, including calls whose IO coroutines run at the
     * same time.
     */
    private val searchEngine = SearchEngine()

    /**
     * Fields are tried in a fixed order: alias, then user name, then account. Only the first hit
     * is recorded, so each friend appears at most once. A friend whose alias and name both match
     * is reported as HitType.Alias.
     */
    @JvmStatic
    fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchFriend:$text")
        // The call returns at once, and results arrive later through the callback.
        CoroutineScope(Dispatchers.IO).launch {
            val friendList = getSearchContactList()
            val searchList = ArrayList<FriendSearchInfo>()
            friendList.forEach() { it ->
                var hitInfo = it.alias?.let { searchEngine.searchText(it, text) }
                if (hitInfo != null) {
                    val searchInfo = FriendSearchInfo(it)
                    searchInfo.hitInfo = hitInfo
                    searchInfo.hitType = HitType.Alias
                    searchList.add(searchInfo)
                } else {
                    // This branch runs when the alias is null or does not match. A null userInfo
                    // or name also falls through to the account check.
                    hitInfo = it.userInfo?.name?.let { name -> searchEngine.searchText(name, text) }
                    if (hitInfo != null) {
                        val searchInfo = FriendSearchInfo(it)
                        searchInfo.hitInfo = hitInfo
                        searchInfo.hitType = HitType.UserName
                        searchList.add(searchInfo)
                    } else {
                        hitInfo = searchEngine.searchText(it.account, text)
                        if (hitInfo != null) {
                            val searchInfo = FriendSearchInfo(it)
                            searchInfo.hitInfo = hitInfo
                            searchInfo.hitType = HitType.Account
                            searchList.add(searchInfo)
                        }
                    }
                }
            }
            ALog.d(LIB_TAG, TAG, "searchFriend,result:${searchList.size}")
            // Posting to Main lets the callback update UI directly.
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(searchList)
            }
        }
    }

    @JvmStatic
    fun searchGroup(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchGroup:$text")
        CoroutineScope(Dispatchers.IO).launch {
            // Only normal teams are searched here; searchTeam below follows the same flow over
            // advanced teams.
            val teamList = TeamProvider.getMyTeamListByType(TeamTypeEnum.Normal)
            val searchList = ArrayList<TeamSearchInfo>()
            // A null team list gives an empty result instead of an error.
            teamList?.forEach() { it ->
                val hitInfo = searchEngine.searchText(it.name!!, text)
                if (hitInfo != null) {
                    val searchInfo = TeamSearchInfo(it)
                    searchInfo.hitInfo = hitInfo
                    searchInfo.hitType = HitType.TeamName
                    searchList.add(searchInfo)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchGroup,result:${searchList.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(searchList)
            }
        }
    }

    @JvmStatic
    fun searchTeam(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchTeam:$text")
        CoroutineScope(Dispatchers.IO).launch {
            // Same flow as searchGroup, except the team list is fetched with
            // TeamTypeEnum.Advanced.
            val teamList = TeamProvider.getMyTeamListByType(TeamTypeEnum.Advanced)
            val searchList = ArrayList<TeamSearchInfo>()
            teamList?.forEach() { it ->
                val hitInfo = searchEngine.searchText(it.name!!, text)
                if (hitInfo != null) {
                    val searchInfo = TeamSearchInfo(it)
                    searchInfo.hitInfo = hitInfo
                    searchInfo.hitType = HitType.TeamName
                    searchList.add(searchInfo)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchTeam,result:${searchList.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(searchList)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, which is why the searches call it inside their IO
     * coroutine.
     */
    fun getSearchContactList(): List<FriendInfo> {
        ALog.d(LIB_TAG, TAG, "getContactList")
        val allAccounts = FriendProvider.getMyFriendAccounts()
        val ret = mutableListOf<FriendInfo>()

        // With no friend accounts, this returns early and skips both the friend-list and user-info
        // lookups.
        if (allAccounts.isEmpty()) {
            return ret
        }

        // Indexing friends by account lets each user-info entry find its friend in one lookup.
        // With duplicate accounts, associateBy keeps the last friend.
        val sourceFriendInfo = FriendProvider.getFriendList().associateBy {
            it.account
        }

        // Only accounts that have both a user-info entry and a friend record are kept, in the
        // order getUserInfo returns them. userInfo is assigned on the FriendInfo instance that
        // getFriendList returned.
        UserInfoProvider.getUserInfo(allAccounts).forEach {
            sourceFriendInfo[it.account]?.let { friendInfo ->
                friendInfo.userInfo = it
                ret.add(friendInfo)
            }
        }
        ALog.d(LIB_TAG, TAG, "getContactList,result:${ret.size}")
        return ret
    }
}
