/*
 * Binds the fragment_member_level layout, a ConstraintLayout root holding four ImageViews and six
 * TextViews, to non-null fields. Inflation goes through the inflate overloads into bind, which
 * casts the root, then looks up the ten children one by one in field order. The first absent child
 * stops the search and its resource name is put into a NullPointerException, so a returned object
 * has every field set.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentMemberLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView ivJf;

  @NonNull
  public final ImageView ivLevelExplanation;

  @NonNull
  public final ImageView ivQy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelLoss;

  @NonNull
  public final TextView tvLevelLossHint;

  @NonNull
  public final TextView tvLevelNumber;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvRightsAndInterests;

  /**
   * Private, so bind is the only way to build an instance, which ensures that no field is null.
   */
  private FragmentMemberLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgLevel,
      @NonNull ImageView ivJf, @NonNull ImageView ivLevelExplanation, @NonNull ImageView ivQy,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelLoss, @NonNull TextView tvLevelLossHint,
      @NonNull TextView tvLevelNumber, @NonNull TextView tvQy,
      @NonNull TextView tvRightsAndInterests) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgLevel = imgLevel;
    this.ivJf = ivJf;
    this.ivLevelExplanation = ivLevelExplanation;
    this.ivQy = ivQy;
    this.tvLevel = tvLevel;
    this.tvLevelLoss = tvLevelLoss;
    this.tvLevelLossHint = tvLevelLossHint;
    this.tvLevelNumber = tvLevelNumber;
    this.tvQy = tvQy;
    this.tvRightsAndInterests = tvRightsAndInterests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params; the
    // manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      ImageView imgLevel = rootView.findViewById(R.id.img_level);
      if (imgLevel == null) {
        id = R.id.img_level;
        break missingId;
      }
      ImageView ivJf = rootView.findViewById(R.id.iv_jf);
      if (ivJf == null) {
        id = R.id.iv_jf;
        break missingId;
      }
      ImageView ivLevelExplanation = rootView.findViewById(R.id.iv_level_explanation);
      if (ivLevelExplanation == null) {
        id = R.id.iv_level_explanation;
        break missingId;
      }
      ImageView ivQy = rootView.findViewById(R.id.iv_qy);
      if (ivQy == null) {
        id = R.id.iv_qy;
        break missingId;
      }
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        id = R.id.tv_level;
        break missingId;
      }
      TextView tvLevelLoss = rootView.findViewById(R.id.tv_level_loss);
      if (tvLevelLoss == null) {
        id = R.id.tv_level_loss;
        break missingId;
      }
      TextView tvLevelLossHint = rootView.findViewById(R.id.tv_level_loss_hint);
      if (tvLevelLossHint == null) {
        id = R.id.tv_level_loss_hint;
        break missingId;
      }
      TextView tvLevelNumber = rootView.findViewById(R.id.tv_level_number);
      if (tvLevelNumber == null) {
        id = R.id.tv_level_number;
        break missingId;
      }
      TextView tvQy = rootView.findViewById(R.id.tv_qy);
      // For example, if only tv_qy is absent, the nine earlier lookups succeed, id becomes
      // R.id.tv_qy and the message ends with that entry's resource name; tv_rights_and_interests
      // is then never searched.
      if (tvQy == null) {
        id = R.id.tv_qy;
        break missingId;
      }
      TextView tvRightsAndInterests = rootView.findViewById(R.id.tv_rights_and_interests);
      if (tvRightsAndInterests == null) {
        id = R.id.tv_rights_and_interests;
        break missingId;
      }
      return new FragmentMemberLevelBinding((ConstraintLayout) rootView, constraintLayout, imgLevel,
          ivJf, ivLevelExplanation, ivQy, tvLevel, tvLevelLoss, tvLevelLossHint, tvLevelNumber,
          tvQy, tvRightsAndInterests);
    }
    // Reached only through a break, so id is always assigned when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
