/*
 * Binds item_type_option, whose ShadowLayout root also serves as the slOption field, together with
 * a single text view. Because of that, bind needs only one id lookup, and getRoot and slOption
 * refer to the same object.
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

public final class ItemTypeOptionBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slOption;

  @NonNull
  public final TextView tvOption;

  private ItemTypeOptionBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slOption,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.slOption = slOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeOptionBinding bind(@NonNull View rootView) {
    // The root itself is slOption, so no lookup is needed for it. This cast runs before any id
    // check and throws ClassCastException when the root is not a ShadowLayout.
    ShadowLayout slOption = (ShadowLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // rootView and slOption are the same object here, so code may use either one to reach the
      // option container.
      return new ItemTypeOptionBinding((ShadowLayout) rootView, slOption, tvOption);
    }
    // Reached only when tv_option is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
