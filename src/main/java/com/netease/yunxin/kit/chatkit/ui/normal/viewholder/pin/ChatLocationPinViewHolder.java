package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatLocationPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 被标记的位置消息：地址与坐标，点开位置页。
 */
public class ChatLocationPinViewHolder extends ChatBasePinViewHolder {
    private final ChatLocationPinViewHolderBinding binding;

    public ChatLocationPinViewHolder(Activity page, ViewGroup parent) {
        // Inflated without attaching (false) because the base constructor adds the root to its own
        // row. A view cannot have two parents.
        this(page, parent, ChatLocationPinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ChatLocationPinViewHolder(Activity page, ViewGroup parent, ChatLocationPinViewHolderBinding binding) {
        super(page, parent, binding.getRoot());
        this.binding = binding;
        binding.locationClick.setOnClickListener(new ObjectClickListener(this, 14));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // The adapter creates this holder only for location messages. Any other attachment type
        // makes this cast throw ClassCastException.
        LocationAttachment location = (LocationAttachment) bean.getAttachment();
        binding.locationItemTitle.setText(location.getAddress());
        // Shown as "lat, lng" with Java's default double formatting, e.g. "30.25, 120.16".
        binding.locationItemAddress.setText(location.getLatitude() + ", " + location.getLongitude());
    }

    /** 打开位置页 */
    public static void onLocationClick(ChatLocationPinViewHolder holder, View view) {
        // Opens the attachment of the bean last bound to this holder.
        LocationPageActivity.start(view.getContext(), (LocationAttachment) holder.bean.getAttachment());
    }
}
