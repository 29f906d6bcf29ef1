/*
 * Binds the activity_material_guide layout: a LinearLayout root with one required LinearLayout
 * child, ll_fragment. Both inflate overloads end in bind, which throws if that child is missing.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityMaterialGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFragment;

  private ActivityMaterialGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFragment) {
    this.rootView = rootView;
    this.llFragment = llFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off in the inflater and done by addView below, so the returned root is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.activity_material_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialGuideBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. The ID constant is used directly, both for the
    // lookup and, on failure, for the error message.
    LinearLayout llFragment = rootView.findViewById(R.id.ll_fragment);
    if (llFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ActivityMaterialGuideBinding((LinearLayout) rootView, llFragment);
  }
}
