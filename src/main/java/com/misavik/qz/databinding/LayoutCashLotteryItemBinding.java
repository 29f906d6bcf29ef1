/*
 * Binds layout_cash_lottery_item, a FrameLayout root holding two image views and one text view.
 * inflate creates the tree and hands it to bind. bind looks up iv_img, iv_ranks and tv_ranks in
 * that order and either returns a binding with all three or throws for the first absent one.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutCashLotteryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRanks;

  @NonNull
  public final TextView tvRanks;

  private LayoutCashLotteryItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivRanks, @NonNull TextView tvRanks) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivRanks = ivRanks;
    this.tvRanks = tvRanks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashLotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given, but is added only by the check
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cash_lottery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashLotteryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id keeps the value of the lookup that failed when the block is left. For example, if iv_img
    // is found but iv_ranks is not, the message names iv_ranks and tv_ranks is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_ranks;
      ImageView ivRanks = rootView.findViewById(id);
      if (ivRanks == null) {
        break missingId;
      }

      id = R.id.tv_ranks;
      TextView tvRanks = rootView.findViewById(id);
      if (tvRanks == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after the three lookups, so a root of another class fails
      // with ClassCastException rather than the missing-view message.
      return new LayoutCashLotteryItemBinding((FrameLayout) rootView, ivImg, ivRanks, tvRanks);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
