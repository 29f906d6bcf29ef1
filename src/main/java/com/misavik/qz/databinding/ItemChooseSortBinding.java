/*
 * Binds the item_choose_sort layout: inflate turns the layout into views, and bind finds the image
 * and text children by id and keeps them, with the RelativeLayout root, in final fields. Both
 * inflate overloads end in bind, so one set of lookups serves views made here and views inflated
 * elsewhere.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemChooseSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvType;

  private ItemChooseSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root rather than the
    // parent. The parent still supplies layout params, and the root is added to it by hand below
    // when the caller asks.
    View root = inflater.inflate(R.layout.item_choose_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found. For example, if tv_type is absent, the exception message ends with the
    // resource name of that id.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = (ImageView) rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChooseSortBinding((RelativeLayout) rootView, imgType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
