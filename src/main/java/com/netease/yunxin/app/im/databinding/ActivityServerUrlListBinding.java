/*
 * Gives typed access to the activity_server_url_list layout: a root LinearLayout and nine
 * children. These are a RecyclerView, the btn_add button, the refresh area llRefresh with its icon
 * icRefresh, the title bar, and the TextViews tvAuto, tvManual, tvCountdown and tvRefresh. The
 * inflate methods create the tree and pass it to bind, which finds each child by id in a fixed
 * order and builds the immutable instance. Any missing child stops bind with a
 * NullPointerException that names that child.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

/** Binding for {@code activity_server_url_list.xml}, rows {@code btn_add}, {@code icRefresh}, {@code llRefresh}, {@code recycler_view}, {@code title_bar}, {@code tvAuto}, {@code tvCountdown}, {@code tvManual}, {@code tvRefresh}. */
public final class ActivityServerUrlListBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnAdd;

  @NonNull public final ImageView icRefresh;

  /**
   * Typed as RelativeLayout, so the view with id llRefresh must be a RelativeLayout or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull public final RelativeLayout llRefresh;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvAuto;

  @NonNull public final TextView tvCountdown;

  @NonNull public final TextView tvManual;

  @NonNull public final TextView tvRefresh;

  private ActivityServerUrlListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView icRefresh, @NonNull RelativeLayout llRefresh,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull TextView tvAuto,
      @NonNull TextView tvCountdown, @NonNull TextView tvManual, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.icRefresh = icRefresh;
    this.llRefresh = llRefresh;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAuto = tvAuto;
    this.tvCountdown = tvCountdown;
    this.tvManual = tvManual;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerUrlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerUrlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind needs.
    // When a parent is given, it only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_server_url_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerUrlListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in declaration order, each storing its id first. The first null result
    // jumps past the constructor call with id still set to the missing view, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.icRefresh;
      ImageView icRefresh = ViewBindings.findChildViewById(rootView, id);
      if (icRefresh == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      RelativeLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Only reached with all nine views found; the root must be a LinearLayout.
      return new ActivityServerUrlListBinding((LinearLayout) rootView, btnAdd, icRefresh,
          llRefresh, recyclerView, titleBar, tvAuto, tvCountdown, tvManual, tvRefresh);
    }
    // The id left by the failing step is turned back into its resource name, so a missing
    // tvCountdown, for example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
