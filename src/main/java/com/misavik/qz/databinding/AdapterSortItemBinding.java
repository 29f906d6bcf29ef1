/*
 * Binds the adapter_sort_item layout, a RelativeLayout root holding a plain View and a TextView,
 * to a holder with typed fields. Inflation goes through the inflate methods into bind, which
 * resolves both children in order and throws, naming the first one it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterSortItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so code using it can call only View methods unless it casts.
   */
  @NonNull
  public final View sortLvItemImg;

  @NonNull
  public final TextView sortLvItemTv;

  private AdapterSortItemBinding(@NonNull RelativeLayout rootView, @NonNull View sortLvItemImg,
      @NonNull TextView sortLvItemTv) {
    this.rootView = rootView;
    this.sortLvItemImg = sortLvItemImg;
    this.sortLvItemTv = sortLvItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root; the
    // parent, when given, only provides layout params.
    View root = inflater.inflate(R.layout.adapter_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.sort_lv_item_img;
      View sortLvItemImg = rootView.findViewById(id);
      if (sortLvItemImg == null) {
        break missingId;
      }

      id = R.id.sort_lv_item_tv;
      TextView sortLvItemTv = rootView.findViewById(id);
      if (sortLvItemTv == null) {
        break missingId;
      }

      return new AdapterSortItemBinding((RelativeLayout) rootView, sortLvItemImg, sortLvItemTv);
    }
    // For example, if sort_lv_item_img exists but sort_lv_item_tv does not, id holds the second id
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
