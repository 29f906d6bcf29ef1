/*
 * Binds the adapter_featured_case_style layout: one image view and two text views under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves the three
 * children in a fixed order. The first missing child stops binding with a NullPointerException
 * that names its id; otherwise bind returns an instance whose final fields hold the three views.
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

public final class AdapterFeaturedCaseStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdapterFeatureCase;

  @NonNull
  public final TextView tvAdapterFeatureCaseContent;

  @NonNull
  public final TextView tvAdapterFeatureCaseName;

  private AdapterFeaturedCaseStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdapterFeatureCase, @NonNull TextView tvAdapterFeatureCaseContent,
      @NonNull TextView tvAdapterFeatureCaseName) {
    this.rootView = rootView;
    this.imgAdapterFeatureCase = imgAdapterFeatureCase;
    this.tvAdapterFeatureCaseContent = tvAdapterFeatureCaseContent;
    this.tvAdapterFeatureCaseName = tvAdapterFeatureCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeaturedCaseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams here, so
    // the caller supplies them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeaturedCaseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached by inflate; attaching happens on the
    // next line only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_featured_case_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeaturedCaseStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order; if the content view is absent, the name view is never looked up
    // and the error names the content id.
    missingId: {
      id = R.id.img_adapter_feature_case;
      ImageView imgAdapterFeatureCase = rootView.findViewById(id);
      if (imgAdapterFeatureCase == null) {
        break missingId;
      }

      id = R.id.tv_adapter_feature_case_content;
      TextView tvAdapterFeatureCaseContent = rootView.findViewById(id);
      if (tvAdapterFeatureCaseContent == null) {
        break missingId;
      }

      id = R.id.tv_adapter_feature_case_name;
      TextView tvAdapterFeatureCaseName = rootView.findViewById(id);
      if (tvAdapterFeatureCaseName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // NullPointerException path.
      return new AdapterFeaturedCaseStyleBinding((LinearLayout) rootView, imgAdapterFeatureCase,
          tvAdapterFeatureCaseContent, tvAdapterFeatureCaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
