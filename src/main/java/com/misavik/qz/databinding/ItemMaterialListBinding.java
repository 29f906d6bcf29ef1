/*
 * Binds item_material_list, a LinearLayout root with two ImageViews, a RatingBarView from this
 * app's widget package and three TextViews. Both inflate overloads pass the freshly inflated root
 * to bind, which looks up the six children by id in a fixed order and only then builds the
 * instance. The fields are final, so each binding keeps pointing at the views of the tree it was
 * made from. A missing child throws a NullPointerException naming its id.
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
import com.misavik.qz.widget.RatingBarView;

public final class ItemMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRanking;

  @NonNull
  public final RatingBarView rb;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ItemMaterialListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRanking, @NonNull RatingBarView rb, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgRanking = imgRanking;
    this.rb = rb;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done below so the returned root
    // stays the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in this order. A miss at tv_index, for example, leaves id as
    // R.id.tv_index, skips tv_name and tv_score, and falls through to the throw.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_ranking;
      ImageView imgRanking = (ImageView) rootView.findViewById(id);
      if (imgRanking == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBarView rb = (RatingBarView) rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemMaterialListBinding((LinearLayout) rootView, imgLogo, imgRanking, rb, tvIndex,
          tvName, tvScore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
