/*
 * Binds a small layout with a RelativeLayout root and two children found by id. inflate loads the
 * layout and passes the root to bind, which builds the binding only when both ids are present and
 * otherwise throws naming the absent one.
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

public final class AdapterCircleSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever class sits under sort_lv_item_img is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View sortLvItemImg;

  @NonNull
  public final TextView sortLvItemTv;

  private AdapterCircleSortBinding(@NonNull RelativeLayout rootView, @NonNull View sortLvItemImg,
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
  public static AdapterCircleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Root is inflated unattached and added to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static AdapterCircleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * sort_lv_item_img is checked first, so if both ids are missing the error names it and the text
   * lookup never runs.
   */
  @NonNull
  public static AdapterCircleSortBinding bind(@NonNull View rootView) {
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new AdapterCircleSortBinding((RelativeLayout) rootView, sortLvItemImg, sortLvItemTv);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
