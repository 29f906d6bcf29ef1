/*
 * Binds the item_trust_list layout: a LinearLayout root holding three images, a nested
 * LinearLayout and three text views, all found by id in bind. The inflate overloads create the
 * root and hand it to bind, so every instance that is returned has all seven child fields set. A
 * missing id makes bind throw rather than return, and the message names the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemTrustListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  /**
   * Only bind calls this, and only after confirming that each of the seven views exists.
   */
  private ItemTrustListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRank, @NonNull LinearLayout llLogo,
      @NonNull TextView tvCompany, @NonNull TextView tvNum, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.ivRank = ivRank;
    this.llLogo = llLogo;
    this.tvCompany = tvCompany;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls parent.addView, so the parent must then be non-null.
   */
  @NonNull
  public static ItemTrustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.item_trust_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Ids are tried in a fixed order. For example, if iv_arrow and iv_logo are found but iv_rank
    // is not, id is R.id.iv_rank at the break, so tv_company and the ids after it are not searched
    // and the message names iv_rank.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // ids were found.
      return new ItemTrustListBinding((LinearLayout) rootView, ivArrow, ivLogo, ivRank, llLogo,
          tvCompany, tvNum, tvRank);
    }
    // Turns the int id into its package:type/entry resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
