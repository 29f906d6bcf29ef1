/*
 * Binds layout_comment2, a LinearLayout holding an ImageTextView and a TextView. inflate builds
 * the tree and hands it to bind. bind finds tv_like, then tv_publish, and either returns a binding
 * with both or throws naming the first one missing.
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
import com.misavik.qz.widget.ImageTextView;

public final class LayoutComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tv_like must be an ImageTextView in this layout. Another view class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvPublish;

  private LayoutComment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView tvLike, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.tvLike = tvLike;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root uses parent only for layout params and is added by the check below. attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComment2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being searched when the block is left. If tv_like is found but tv_publish is
    // not, the message names tv_publish.
    missingId: {
      id = R.id.tv_like;
      ImageTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after both children were found.
      return new LayoutComment2Binding((LinearLayout) rootView, tvLike, tvPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
