/*
 * Binds the fun_team_identify_choice_dialog layout's cancel, all-member and owner text views to
 * final fields beside its ConstraintLayout root. The inflate overloads build the tree and delegate
 * to bind. bind either hands back an instance with every field set or throws naming the absent
 * view. No state is kept between calls.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

public final class FunTeamIdentifyChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTeamAllMember;

  @NonNull
  public final TextView tvTeamOwner;

  private FunTeamIdentifyChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvTeamAllMember,
      @NonNull TextView tvTeamOwner) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTeamAllMember = tvTeamAllMember;
    this.tvTeamOwner = tvTeamOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunTeamIdentifyChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root receives no layout params derived from a
    // parent. Callers that need those use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTeamIdentifyChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout's own root view
    // and not the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.fun_team_identify_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunTeamIdentifyChoiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the fixed order tvCancel, tvTeamAllMember, tvTeamOwner. If both tvCancel
    // and tvTeamOwner are absent, only tvCancel is reported, because the first break ends the
    // block.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTeamAllMember;
      TextView tvTeamAllMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAllMember == null) {
        break missingId;
      }

      id = R.id.tvTeamOwner;
      TextView tvTeamOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOwner == null) {
        break missingId;
      }

      return new FunTeamIdentifyChoiceDialogBinding((ConstraintLayout) rootView, tvCancel,
          tvTeamAllMember, tvTeamOwner);
    }
    // This line is reached only through a break. At that point id holds the failed lookup's id,
    // which is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
