/*
 * Gives typed access to the activity_server_id_add layout: its root LinearLayout plus two text
 * buttons, two clearable input fields, a title bar and the tv_scan label. Either inflate method
 * turns the layout into a view tree and passes it to bind, which looks up every child by id and
 * builds the immutable instance. bind can also wrap a tree that was inflated elsewhere. If any
 * child id is absent, bind throws a NullPointerException naming it instead of returning.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chen.apilibrary.widget.ClearableEditTextWithIcon;
import com.hjq.bar.TitleBar;
import com.netease.yunxin.app.im.R;

/** Binding for {@code activity_server_id_add.xml}, rows {@code btn_delete}, {@code btn_save}, {@code edit_service_id}, {@code edit_service_name}, {@code title_bar}, {@code tv_scan}. */
public final class ActivityServerIdAddBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnDelete;

  @NonNull public final TextView btnSave;

  @NonNull public final ClearableEditTextWithIcon editServiceId;

  @NonNull public final ClearableEditTextWithIcon editServiceName;

  @NonNull public final TitleBar titleBar;

  @NonNull public final TextView tvScan;

  private ActivityServerIdAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull ClearableEditTextWithIcon editServiceId,
      @NonNull ClearableEditTextWithIcon editServiceName, @NonNull TitleBar titleBar,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editServiceId = editServiceId;
    this.editServiceName = editServiceName;
    this.titleBar = titleBar;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerIdAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerIdAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the root take the parent's layout
    // params, and the returned view stays the root itself rather than the parent. Attaching is
    // done by addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_id_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerIdAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so breaking out on a null result leaves id holding
    // the id that failed. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_service_id;
      ClearableEditTextWithIcon editServiceId = ViewBindings.findChildViewById(rootView, id);
      if (editServiceId == null) {
        break missingId;
      }

      id = R.id.edit_service_name;
      ClearableEditTextWithIcon editServiceName = ViewBindings.findChildViewById(rootView, id);
      if (editServiceName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityServerIdAddBinding((LinearLayout) rootView, btnDelete, btnSave,
          editServiceId, editServiceName, titleBar, tvScan);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btn_save, for
    // example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
