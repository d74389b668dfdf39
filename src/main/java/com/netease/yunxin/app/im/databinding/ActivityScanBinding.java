/*
 * Binds the scanner screen's layout, rooted in a RelativeLayout, to its switch button, its barcode
 * view and its title bar. inflate creates the tree and passes it to bind. bind requires all three
 * children and throws, naming the first missing id, if any is absent.
 */
package com.netease.yunxin.app.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.netease.yunxin.app.im.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSwitch,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.dbvCustom = dbvCustom;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The check order, switch button, then barcode view, then title bar, decides which id is
      // named when more than one is missing.
      id = R.id.btn_switch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails only after all three lookups
      // succeed.
      return new ActivityScanBinding((RelativeLayout) rootView, btnSwitch, dbvCustom, titleBar);
    }
    // Resolves the id left over from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
