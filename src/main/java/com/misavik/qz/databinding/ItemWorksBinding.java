/*
 * Gives typed access to the item_works card: a logo image and two text views, with the CardView
 * itself as the root. inflate creates the view tree from the layout and passes it to bind. bind
 * looks up each child in a fixed order and throws for the first one it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemWorksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWorksName;

  private ItemWorksBinding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvTag, @NonNull TextView tvWorksName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTag = tvTag;
    this.tvWorksName = tvWorksName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the root still takes its layout params from parent
    // when a parent is given. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run iv_logo, tv_tag, then tv_works_name. Only the first absent one is reported,
    // because id still holds its value when the block is left.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_works_name;
      TextView tvWorksName = rootView.findViewById(id);
      if (tvWorksName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. If the root is not a CardView,
      // this throws ClassCastException rather than the missing-view message.
      return new ItemWorksBinding((CardView) rootView, ivLogo, tvTag, tvWorksName);
    }
    // getResourceName turns the int id back into its full resource name, so the message ends in
    // something like id/tv_tag instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
