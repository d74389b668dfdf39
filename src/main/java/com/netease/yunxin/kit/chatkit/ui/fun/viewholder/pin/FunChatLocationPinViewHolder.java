package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatLocationPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import app.clicklistener.ClickDispatcher;

/**
 * 被标记的位置消息（通用样式）：地址与坐标，点开位置页。
 */
public class FunChatLocationPinViewHolder extends FunChatBasePinViewHolder {
    private final FunChatLocationPinViewHolderBinding binding;

    public FunChatLocationPinViewHolder(Activity page, ViewGroup parent) {
        // Inflated against parent for layout params but not attached. The base class takes the
        // root as the content view.
        this(page, parent, FunChatLocationPinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private FunChatLocationPinViewHolder(Activity page, ViewGroup parent, FunChatLocationPinViewHolderBinding binding) {
        super(page, parent, binding.getRoot());
        this.binding = binding;
        // Only the locationClick area opens the location page, not the whole item.
        binding.locationClick.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public void bind(ChatMessageBean bean) {
        super.bind(bean);
        // A non-location attachment makes this cast throw.
        LocationAttachment location = (LocationAttachment) bean.getAttachment();
        binding.locationItemTitle.setText(location.getAddress());
        // Coordinates use default number formatting, latitude first. For example 30.25 and 120.16
        // show as "30.25, 120.16".
        binding.locationItemAddress.setText(location.getLatitude() + ", " + location.getLongitude());
    }

    /** 打开位置页 */
    public static void onLocationClick(FunChatLocationPinViewHolder holder, View view) {
        // The attachment is queried again at click time.
        LocationPageActivity.start(view.getContext(), (LocationAttachment) holder.bean.getAttachment());
    }
}
