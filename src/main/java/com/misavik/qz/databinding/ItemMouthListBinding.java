/*
 * Binds the item_mouth_list layout to typed fields for its root and eleven children, including a
 * ConstraintLayout Group and a RatingBarView. Either inflate method builds the tree and calls
 * bind, which can also be used on an already inflated root. bind searches for every child by ID,
 * in the order the fields are declared. The first child it cannot find stops the search and raises
 * a NullPointerException that carries that child's resource name. Unlike some sibling bindings,
 * llLogo here is a separate child found by ID, and only the root is cast to LinearLayout.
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

public final class ItemMouthListBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); it is not exposed as any of the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references at once, rather than to a single view.
   */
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
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMouthNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  private ItemMouthListBinding(@NonNull LinearLayout rootView, @NonNull Group groupRb,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLogo, @NonNull ImageView ivRank,
      @NonNull LinearLayout llLogo, @NonNull RatingBarView rb, @NonNull TextView tvCompany,
      @NonNull TextView tvMouthNum, @NonNull TextView tvNum, @NonNull TextView tvRank,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.groupRb = groupRb;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.llLogo = llLogo;
    this.rb = rb;
    this.tvCompany = tvCompany;
    this.tvMouthNum = tvMouthNum;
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
  public static ItemMouthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build proper LayoutParams while attaching stays manual;
    // with attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.item_mouth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inside this labelled block; any null result breaks out, and id then names the
    // first view that was not found.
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

      // llLogo is an inner LinearLayout found by ID, so it is distinct from the root even though
      // both have the same type.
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

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_mouth_num;
      TextView tvMouthNum = rootView.findViewById(id);
      if (tvMouthNum == null) {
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

      // The root is cast only after all eleven lookups succeed; a root of another type throws
      // ClassCastException at this point.
      return new ItemMouthListBinding((LinearLayout) rootView, groupRb, ivArrow, ivLogo, ivRank,
          llLogo, rb, tvCompany, tvMouthNum, tvNum, tvRank, tvRate);
    }
    // Resolves the failing ID to a name such as one ending in id/tv_rate, which makes the thrown
    // message point at the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
