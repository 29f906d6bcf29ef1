/*
 * Binds the item_active_list layout, whose root is a LinearLayout, to eleven typed child fields.
 * Among them are a constraint layout Group, a RatingBarView and five text views. Both inflate
 * overloads end in bind, which resolves the children by ID one after another. It builds the
 * binding only when every lookup succeeds and otherwise throws with the name of the first missing
 * ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

public final class ItemActiveListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group groupRb;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RatingBarView rb;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  private ItemActiveListBinding(@NonNull LinearLayout rootView, @NonNull Group groupRb,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull ImageView ivRank,
      @NonNull LinearLayout llLogo, @NonNull RatingBarView rb, @NonNull TextView tvActiveNum,
      @NonNull TextView tvCompany, @NonNull TextView tvNum, @NonNull TextView tvRank,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.groupRb = groupRb;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.llLogo = llLogo;
    this.rb = rb;
    this.tvActiveNum = tvActiveNum;
    this.tvCompany = tvCompany;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the layout root, which
    // bind casts. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_active_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so once one view is missing the later IDs are never
    // searched. findViewById searches the root and its descendants, so a duplicate ID in the
    // layout yields whichever match the search reaches first.
    missingId: {
      id = R.id.group_rb;
      Group groupRb = rootView.findViewById(id);
      if (groupRb == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBarView rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_active_num;
      TextView tvActiveNum = rootView.findViewById(id);
      if (tvActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups pass. A root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new ItemActiveListBinding((LinearLayout) rootView, groupRb, ivArrow, ivLogo, ivRank,
          llLogo, rb, tvActiveNum, tvCompany, tvNum, tvRank, tvRate);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so a missing
    // tv_rate gives a message ending in id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
