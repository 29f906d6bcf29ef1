/*
 * Inflates or binds the fragment_publish_progress layout, a CardView root holding a cover image, a
 * circular progress view and a progress label. bind looks up the three children by ID and reuses
 * the root itself as layoutMain, so only the children can be reported as missing.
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
import com.misavik.qz.widget.CircularProgressView;

public final class FragmentPublishProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircularProgressView ivProgress;

  /**
   * Refers to the same CardView object that getRoot returns, because bind fills both from the root
   * view.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvProgress;

  private FragmentPublishProgressBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull CircularProgressView ivProgress, @NonNull CardView layoutMain,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivProgress = ivProgress;
    this.layoutMain = layoutMain;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the CardView itself, and adding
    // it to parent happens only when requested.
    View root = inflater.inflate(R.layout.fragment_publish_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order iv_cover, iv_progress, tv_progress, and the first one that is absent
      // ends the block and is named in the error.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      CircularProgressView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      // The root card itself is the main layout.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to CardView twice, once above for layoutMain and once here, so a
      // non-CardView root fails with ClassCastException before tv_progress is looked up.
      return new FragmentPublishProgressBinding((CardView) rootView, ivCover, ivProgress,
          layoutMain, tvProgress);
    }
    // Only a break reaches this point, so id still holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
