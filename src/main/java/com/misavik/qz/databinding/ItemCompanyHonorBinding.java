/*
 * Binds the item_company_honor layout: a LinearLayout root with an ImageView under iv_honor_cover
 * and a TextView under tv_honor. Both inflate overloads produce the root and pass it to bind. bind
 * looks up the two children in that order and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ItemCompanyHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHonorCover;

  @NonNull
  public final TextView tvHonor;

  private ItemCompanyHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHonorCover,
      @NonNull TextView tvHonor) {
    this.rootView = rootView;
    this.ivHonorCover = ivHonorCover;
    this.tvHonor = tvHonor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below. Passing false here keeps the return value as the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_company_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyHonorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_honor_cover;
      ImageView ivHonorCover = (ImageView) rootView.findViewById(id);
      if (ivHonorCover == null) {
        break missingId;
      }

      id = R.id.tv_honor;
      TextView tvHonor = (TextView) rootView.findViewById(id);
      if (tvHonor == null) {
        break missingId;
      }

      return new ItemCompanyHonorBinding((LinearLayout) rootView, ivHonorCover, tvHonor);
    }
    // Reached only by a break, when id holds the missing view's id. getResourceName turns that id
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
