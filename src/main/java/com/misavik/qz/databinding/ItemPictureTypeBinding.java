/*
 * Holds typed references to the item_picture_type layout: its LinearLayout root, also exposed as
 * child, and one TextView. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also wrap a view inflated elsewhere. A binding is either complete or never created,
 * because bind throws a NullPointerException naming the missing ID instead of returning one with a
 * null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemPictureTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout child;

  @NonNull
  public final TextView tvPictureType;

  private ItemPictureTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout child,
      @NonNull TextView tvPictureType) {
    this.rootView = rootView;
    this.child = child;
    this.tvPictureType = tvPictureType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching is done below; a null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_picture_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureTypeBinding bind(@NonNull View rootView) {
    // The root layout doubles as the "child" view.
    LinearLayout child = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_picture_type;
      TextView tvPictureType = (TextView) rootView.findViewById(id);
      if (tvPictureType == null) {
        break missingId;
      }

      return new ItemPictureTypeBinding((LinearLayout) rootView, child, tvPictureType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
