/*
 * Binds the item_attention_list layout, a RelativeLayout root with a logo image, a content
 * LinearLayout, two text views and one BLTextView. inflate creates the view tree and hands it to
 * bind. bind finds all five children by ID and builds the binding only when none is missing;
 * otherwise it throws with the missing ID's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView btvAttention;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfFans;

  private ItemAttentionListBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView btvAttention, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvNumberOfFans) {
    this.rootView = rootView;
    this.btvAttention = btvAttention;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvNumberOfFans = tvNumberOfFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind gets the layout root, not the parent.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btv_attention, iv_logo, ll_content, tv_name, tv_number_of_fans, and
    // the first one absent ends the block. If ll_content is missing, the last two are never
    // searched and the message names ll_content.
    missingId: {
      id = R.id.btv_attention;
      BLTextView btvAttention = rootView.findViewById(id);
      if (btvAttention == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_of_fans;
      TextView tvNumberOfFans = rootView.findViewById(id);
      if (tvNumberOfFans == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens last. A wrongly typed root with all children
      // present fails with ClassCastException, not the missing-view exception.
      return new ItemAttentionListBinding((RelativeLayout) rootView, btvAttention, ivLogo,
          llContent, tvName, tvNumberOfFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
