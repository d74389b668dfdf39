package com.netease.yunxin.kit.chatkit.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatForwardPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatRichTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatPinViewModel;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 标记消息（extra "sessionId"，"fun" 为通用样式）：按类型显示被标记的消息（标记变化时重新读取），
 * 可取消标记、转发给选中的好友。
 */
public class ChatPinBaseActivity extends AppCompatActivity {
    /**
     * The adapter's backing list. Positions follow the order of queryPinnedIndexes.
     */
    private final List<ChatMessageBean> pinned = new ArrayList<>();
    private RecyclerView list;
    private ChatMessageBean forwarding;
    /**
     * Must be registered while the field is initialised. AndroidX rejects
     * registerForActivityResult once the activity has reached STARTED.
     */
    private final ActivityResultLauncher<Intent> selectFriends = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DelegateForwarder(this, 0));

    /**
     * fun selects the Fun holder family in the adapter.
     */
    public static void start(Context context, String sessionId, boolean fun) {
        context.startActivity(new Intent(context, ChatPinBaseActivity.class).putExtra("sessionId", sessionId).putExtra("fun", fun));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean fun = getIntent().getBooleanExtra("fun", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(new ObjectClickListener(this, 15));
        root.addView(back);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<ChatBasePinViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                ChatMessageBean bean = pinned.get(position);
                // Text with a newline gets type -1. Enum ordinals start at 0, so -1 never collides
                // with them. Every other bean uses its type's ordinal.
                return bean.type == MsgTypeEnum.text && bean.content.contains("\n") ? -1 : bean.type.ordinal();
            }

            @NonNull
            @Override
            public ChatBasePinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Activity page = ChatPinBaseActivity.this;
                // Images and videos share one holder. It tells them apart by bean.type when
                // tapped.
                if (viewType == MsgTypeEnum.image.ordinal() || viewType == MsgTypeEnum.video.ordinal()) {
                    return fun ? new FunChatThumbPinViewHolder(page, parent) : new ChatThumbPinViewHolder(page, parent);
                } else if (viewType == MsgTypeEnum.location.ordinal()) {
                    return fun ? new FunChatLocationPinViewHolder(page, parent) : new ChatLocationPinViewHolder(page, parent);
                } else if (viewType == MsgTypeEnum.custom.ordinal() && fun) {
                    return new FunChatForwardPinViewHolder(page, parent);
                } else if (viewType == -1 && !fun) {
                    return new ChatRichTextPinViewHolder(page, parent);
                }
                return fun ? new FunChatTextPinViewHolder(page, parent) : new ChatPinTextViewHolder(page, parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBasePinViewHolder holder, int position) {
                // Holders are reused across positions, so bind must set everything from the bean.
                holder.bind(pinned.get(position));
            }

            @Override
            public int getItemCount() {
                return pinned.size();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        ChatPinViewModel viewModel = new ViewModelProvider(this).get(ChatPinViewModel.class);
        // Any change reloads the whole list.
        viewModel.changed.observe(this, changed -> refresh());
        viewModel.init(getIntent().getStringExtra("sessionId"));
        // The initial load does not wait for the view model to report a change.
        refresh();
    }

    /** 重新读取被标记的消息 */
    public void refresh() {
        String sessionId = getIntent().getStringExtra("sessionId");
        // All messages of the session. Pinned indexes are positions in this list, so each index
        // must be within its size.
        List<String[]> messages = NIMClient.getService(MsgService.class).queryMessages(sessionId);
        // The list is cleared before rebuilding, so a refresh never duplicates rows.
        // notifyDataSetChanged then redraws every row.
        pinned.clear();
        for (int index : NIMClient.getService(MsgService.class).queryPinnedIndexes(sessionId)) {
            pinned.add(new ChatMessageBean(sessionId, index, messages.get(index)));
        }
        list.getAdapter().notifyDataSetChanged();
    }

    /** 转发：先选择好友 */
    public void forward(ChatMessageBean bean) {
        // Kept in a field across the selector screen, because the result callback receives only
        // the result.
        forwarding = bean;
        // The selector class follows FunChatP2PActivity's skin, not this page's fun extra.
        selectFriends.launch(new Intent(this, FunChatP2PActivity.isBaseSkin() ? BaseContactSelectorActivity.class : FunContactSelectorActivity.class));
    }

    /** 返回 */
    public static void onBackClick(ChatPinBaseActivity activity, View view) {
        activity.finish();
    }

    /** 选好的好友：逐个发送 */
    public static void handleActivityResult(ChatPinBaseActivity activity, ActivityResult result) {
        // On cancel or missing data, nothing is sent and no toast appears.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        // Sends one forwardTo per selected account, in the selector's order. The toast is shown
        // once, after all sends.
        for (String account : result.getData().getStringArrayListExtra(BaseContactSelectorActivity.SELECTED)) {
            activity.forwarding.forwardTo(account);
        }
        Toast.makeText(activity, "已转发", Toast.LENGTH_SHORT).show();
    }
}
