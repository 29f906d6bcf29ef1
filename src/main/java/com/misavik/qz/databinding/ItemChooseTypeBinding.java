/*
 * Binds the item_choose_type layout, whose root is itself the ShadowLayout exposed as slType, so
 * getRoot and slType return the same object. inflate builds the views and hands the root to bind,
 * which only has to find the TextView by id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;

public final class ItemChooseTypeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slType;

  @NonNull
  public final TextView tvType;

  private ItemChooseTypeBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.slType = slType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root. When attachToParent is true, the
    // caller must supply a non-null parent, which receives the root here.
    View root = inflater.inflate(R.layout.item_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here because the root is the slType view. The cast throws
      // ClassCastException if bind is given a view of another type.
      ShadowLayout slType = (ShadowLayout) rootView;

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemChooseTypeBinding((ShadowLayout) rootView, slType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
