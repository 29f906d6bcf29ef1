/*
 * Binds the activity_feature_case layout, whose two required children are a title bar and a frame
 * layout; inflate builds the tree, and bind finds both by ID or throws with the first missing ID's
 * resource name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityFeatureCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFeatureCaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutFragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutFragment = layoutFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureCaseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failed ID in it for the message
    // below.
    missingId: {
      id = R.id.layout_fragment;
      FrameLayout layoutFragment = (FrameLayout) rootView.findViewById(id);
      if (layoutFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityFeatureCaseBinding((LinearLayout) rootView, layoutFragment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
