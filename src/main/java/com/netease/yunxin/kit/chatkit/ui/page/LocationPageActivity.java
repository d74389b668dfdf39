package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.SearchLocationViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 位置页（extra "lat"、"lng"、"address"）：显示位置，点选它，“导航”交给地图应用。
 */
public class LocationPageActivity extends AppCompatActivity {
    private LocationAttachment location;
    private SearchLocationViewHolderBinding row;

    /**
     * The attachment travels as three plain extras: lat, lng and address.
     */
    public static void start(Context context, LocationAttachment location) {
        context.startActivity(new Intent(context, LocationPageActivity.class).putExtra("lat", location.getLatitude())
                .putExtra("lng", location.getLongitude()).putExtra("address", location.getAddress()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give latitude 0, longitude 0 and a null address.
        location = new LocationAttachment(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0),
                getIntent().getStringExtra("address"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(button("返回", new MixedClickListener(this, 19)));
        // With attachToParent true, inflate already adds the row to root, so it must not be added
        // again. Call order places it between the back and navigate buttons.
        row = SearchLocationViewHolderBinding.inflate(getLayoutInflater(), root, true);
        row.locationTitle.setText(location.getAddress());
        row.locationDesc.setText(location.getLatitude() + ", " + location.getLongitude());
        row.getRoot().setOnClickListener(new ClickDispatcher(this, location, 1));
        root.addView(button("导航", new ObjectClickListener(this, 17)));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(32, 24, 32, 24);
        button.setOnClickListener(click);
        return button;
    }

    /** 返回 */
    public static void onBackClick(LocationPageActivity activity, View view) {
        activity.finish();
    }

    /** 导航：交给地图应用 */
    public static void onNavigateClick(LocationPageActivity activity, View view) {
        LocationAttachment location = activity.location;
        // Builds a geo URI such as "geo:30.25,120.16?q=...". The address is URI-encoded so spaces,
        // "&" or "?" cannot end the query early.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude()
                + "?q=" + Uri.encode(location.getAddress()))));
    }

    /** 点选位置 */
    public static void onLocationClick(LocationPageActivity activity, LocationAttachment location, View view) {
        View selected = activity.row.locationSelected;
        // Toggles the mark. Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        selected.setVisibility(selected.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
