/*
 * Binds the activity_video_effect layout, a LinearLayout root that must contain one
 * UGCKitVideoEffect, to a holder. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the video_effect_layout child and throws a NullPointerException naming that id if
 * it is missing.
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
import com.tencent.qcloud.ugckit.UGCKitVideoEffect;

public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in the step below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // There is one lookup, so a break always means video_effect_layout was not found.
    missingId: {
      id = R.id.video_effect_layout;
      UGCKitVideoEffect videoEffectLayout = rootView.findViewById(id);
      if (videoEffectLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when the child exists.
      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
