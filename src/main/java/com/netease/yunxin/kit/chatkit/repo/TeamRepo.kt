package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 群操作：在 IO 线程调用 IM，结果经各自的处理步骤后在主线程回调 */
object TeamRepo {
    private const val TAG = "TeamRepo"
    private const val LIB_TAG = "TeamKit"
    /**
     * This is a getter, not a stored val, so the service is fetched from NIMClient on every use.
     */
    private val service get() = NIMClient.getService(TeamService::class.java)

    /** 失败回调 onFailed：没有权限时为服务端的错误码，群或成员不存在时为 -1 */
    internal fun <T, R> request(callback: FetchCallback<R>?, step: suspend (T?) -> R?, operation: () -> T?) {
        // Each call gets a new scope that is not bound to any lifecycle. Callbacks run on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Both the IM call and the step run on IO, and only the result comes back to Main.
                val result = withContext(Dispatchers.IO) { step(operation()) }
                // A null callback still runs the operation; only the result is dropped.
                callback?.onSuccess(result)
            } catch (e: IllegalArgumentException) {
                ALog.e(LIB_TAG, TAG, "request failed: ${e.message}")
                // A refusal reports its server code, and any other IllegalArgumentException
                // reports -1.
                callback?.onFailed(if (e is TeamService.RefusedException) e.code else -1)
            }
        }
    }

    @JvmStatic
    fun createNormalTeam(name: String, accounts: List<String>, callback: FetchCallback<CreateTeamResult>?) =
        request(callback, CreateNormalTeamBlockA()) { service.createTeam(name, TeamTypeEnum.Normal, accounts) }

    /** 未给名称时以成员账号作名称 */
    @JvmStatic
    fun createNormalTeam(accounts: List<String>, callback: FetchCallback<CreateTeamResult>?) =
        request(callback, CreateNormalTeamBlockB()) { service.createTeam(accounts.joinToString("、"), TeamTypeEnum.Normal, accounts) }

    @JvmStatic
    fun createAdvanceTeam(name: String, accounts: List<String>, callback: FetchCallback<CreateTeamResult>?) =
        request(callback, CreateAdvanceTeamBlockA()) { service.createTeam(name, TeamTypeEnum.Advanced, accounts) }

    /** 未给名称时以成员账号作名称 */
    @JvmStatic
    fun createAdvanceTeam(accounts: List<String>, callback: FetchCallback<CreateTeamResult>?) =
        request(callback, CreateAdvanceTeamBlockB()) { service.createTeam(accounts.joinToString("、"), TeamTypeEnum.Advanced, accounts) }

    /**
     * The operation returns null, so a Void callback gets no data on success.
     */
    @JvmStatic
    fun dismissTeam(teamId: String, callback: FetchCallback<Void>?) =
        request(callback, DismissTeamBlock()) { service.dismissTeam(teamId); null }

    @JvmStatic
    fun quitTeam(teamId: String, callback: FetchCallback<Void>?) =
        request(callback, { v: Void? -> v }) { service.quitTeam(teamId); null }

    @JvmStatic
    fun acceptTeamInvite(teamId: String, inviter: String, callback: FetchCallback<Void>?) =
        request(callback, AcceptTeamInviteBlock()) { service.acceptInvite(teamId, inviter); null }

    @JvmStatic
    fun agreeTeamApply(teamId: String, account: String, callback: FetchCallback<Void>?) =
        request(callback, AgreeTeamApplyBlock()) { service.passApply(teamId, account); null }

    @JvmStatic
    fun addManagers(teamId: String, accounts: List<String>, callback: FetchCallback<List<TeamMember>>?) =
        request(callback, AddManagersBlock()) { service.addManagers(teamId, accounts) }

    @JvmStatic
    fun getMemberInfoInTeam(teamId: String, account: String, callback: FetchCallback<TeamMember>?) =
        request(callback, GetMemberInfoInTeamBlock()) { service.queryTeamMember(teamId, account) }

    @JvmStatic
    fun getMemberInfo(teamId: String, account: String, callback: FetchCallback<UserInfoWithTeam>?) =
        request(callback, GetMemberInfoBlock(account)) { service.queryTeamMember(teamId, account) }

    /**
     * This bypasses request, so no exception is caught here and callback must be non-null.
     */
    @JvmStatic
    fun getTeamMemberList(teamId: String, callback: FetchCallback<List<UserInfoWithTeam>>) {
        // The member query and the mapping both run on IO.
        CoroutineScope(Dispatchers.IO).launch {
            val items = service.queryMemberList(teamId).map(FillTeamMemberListItemMapper)
            // The callback runs in a second scope on Main. The IO coroutine does not wait for it.
            CoroutineScope(Dispatchers.Main).launch(block = FillTeamMemberListCallbackBlock(callback, items))
        }
    }

    /**
     * Each update names the team field by a string key and passes the raw value.
     */
    @JvmStatic
    fun setTeamNotify(teamId: String, notifyType: Int, callback: FetchCallback<Void>?) =
        request(callback, ::setTeamNotifyResult) { service.updateTeam(teamId, "messageNotifyType", notifyType); null }

    @JvmStatic
    fun updateTeamName(teamId: String, name: String, callback: FetchCallback<Void>?) =
        request(callback, ::updateTeamNameLambda) { service.updateTeam(teamId, "name", name); null }

    @JvmStatic
    fun updateTeamIntroduce(teamId: String, introduce: String, callback: FetchCallback<Void>?) =
        request(callback, ::updateTeamIntroduceLambda) { service.updateTeam(teamId, "introduce", introduce); null }

    @JvmStatic
    fun updateTeamIcon(teamId: String, icon: String, callback: FetchCallback<Void>?) =
        request(callback, ::updateTeamIconLambda) { service.updateTeam(teamId, "icon", icon); null }

    @JvmStatic
    fun updateInviteMode(teamId: String, mode: Int, callback: FetchCallback<Void>?) =
        request(callback, ::updateInviteModeLambda) { service.updateTeam(teamId, "inviteMode", mode); null }

    @JvmStatic
    fun updateTeamInfoPrivilege(teamId: String, mode: Int, callback: FetchCallback<Void>?) =
        request(callback, ::updateTeamInfoPrivilegeLambda) { service.updateTeam(teamId, "updateInfoMode", mode); null }

    /**
     * Sets the nick of the given account inside this team, not a global name.
     */
    @JvmStatic
    fun updateMemberNick(teamId: String, account: String, nick: String, callback: FetchCallback<Void>?) =
        request(callback, ::updateMemberNickLambda) { service.updateMemberNick(teamId, account, nick); null }
}
