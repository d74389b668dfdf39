package com.netease.yunxin.kit.common.ui.widgets;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 头像控件：显示保存的头像图片（本地文件或应用资源的 URI），没有头像时显示布局给的默认图。
 */
public class ContactAvatarView extends FrameLayout {
    private final ImageView image;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 头像图片的 URI，为空时不显示图片 */
    public void setAvatar(String avatar) {
        Uri uri = avatar == null ? null : Uri.parse(avatar);
        // android.resource URIs go through setImageURI. Anything else is read as a file path.
        if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            image.setImageURI(uri);
        } else {
            // decodeFile returns null for a missing or unreadable file, which clears the image.
            image.setImageBitmap(uri == null ? null : BitmapFactory.decodeFile(uri.getPath()));
        }
    }
}
