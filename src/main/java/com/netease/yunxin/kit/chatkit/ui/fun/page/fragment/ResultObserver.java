/*
 * Adapts a single lifecycle Observer to thirteen static handlers across chat, contact and team
 * screens. The constructor fixes a target and an integer type. Each onChanged call casts the
 * target and the emitted value to the handler's parameter types and forwards them. Because the
 * class implements the raw Observer type, values arrive as Object. Their class is checked only by
 * the cast inside each case, so a mismatched type throws ClassCastException when the first value
 * is delivered.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import androidx.lifecycle.Observer;

import com.netease.yunxin.kit.chatkit.model.IMMessageReceiptInfo;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamListActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.contactkit.ui.verify.BaseVerifyListActivity;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamMemberSelectActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamUpdateIconActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamUpdateIntroduceActivity;

/** Forwards observed values to the handler of the target selected by type. */
public final class ResultObserver implements Observer {
    /**
     * Chooses the handler: 0 to 11 are explicit cases, and every other value reaches the
     * BaseTeamUpdateIntroduceActivity handler.
     */
    public final int type;
    /**
     * Screen or fragment the observed value is delivered to; it is passed as the first handler
     * argument after a cast to that handler's class.
     */
    public final Object target;

    public ResultObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The value's expected class follows the case: Boolean in case 0, IMMessageReceiptInfo in
        // case 2, ResultInfo in cases 7, 10, 11 and the default, and FetchResult in all the
        // others. A null value casts without error and reaches the handler, so in case 0 the
        // handler receives a null Boolean rather than false.
        switch (type) {
            case 0:
                FunChatP2PFragment.onTypingChanged((FunChatP2PFragment) target, (Boolean) value);
                break;
            case 1:
                ChatSettingActivity.onFetchResult((ChatSettingActivity) target, (FetchResult) value);
                break;
            case 2:
                ChatP2PFragment.onReceiptInfo((ChatP2PFragment) target, (IMMessageReceiptInfo) value);
                break;
            case 3:
                ChatTeamFragment.onFetchResult((ChatTeamFragment) target, (FetchResult) value);
                break;
            case 4:
                BaseTeamListActivity.onFetchResult((BaseTeamListActivity) target, (FetchResult) value);
                break;
            case 5:
                BaseUserInfoActivity.onFetchResult((BaseUserInfoActivity) target, (FetchResult) value);
                break;
            case 6:
                BaseVerifyListActivity.onFetchResult((BaseVerifyListActivity) target, (FetchResult) value);
                break;
            case 7:
                BaseTeamManagerActivity.onResultInfo((BaseTeamManagerActivity) target, (ResultInfo) value);
                break;
            case 8:
                BaseTeamManagerListActivity.onFetchResult((BaseTeamManagerListActivity) target, (FetchResult) value);
                break;
            case 9:
                BaseTeamMemberListActivity.onFetchResult((BaseTeamMemberListActivity) target, (FetchResult) value);
                break;
            case 10:
                BaseTeamMemberSelectActivity.onResultInfo((BaseTeamMemberSelectActivity) target, (ResultInfo) value);
                break;
            case 11:
                BaseTeamUpdateIconActivity.onResultInfo((BaseTeamUpdateIconActivity) target, (ResultInfo) value);
                break;
            default:
                BaseTeamUpdateIntroduceActivity.onResultInfo((BaseTeamUpdateIntroduceActivity) target, (ResultInfo) value);
                break;
        }
    }
}
