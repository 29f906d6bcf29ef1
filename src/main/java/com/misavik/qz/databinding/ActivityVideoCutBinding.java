/*
 * Binds the activity_video_cut layout, a RelativeLayout root that must contain one UGCKitVideoCut,
 * to a holder. The inflate overloads create the tree and pass its root to bind. bind looks up the
 * video_cutter_layout child and throws a NullPointerException naming that id if it is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.tencent.qcloud.ugckit.UGCKitVideoCut;

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoCut videoCutterLayout;

  private ActivityVideoCutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoCut videoCutterLayout) {
    this.rootView = rootView;
    this.videoCutterLayout = videoCutterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. A true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // There is a single lookup, so any break means video_cutter_layout was not found.
    missingId: {
      id = R.id.video_cutter_layout;
      UGCKitVideoCut videoCutterLayout = rootView.findViewById(id);
      if (videoCutterLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when the child was
      // found.
      return new ActivityVideoCutBinding((RelativeLayout) rootView, videoCutterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
