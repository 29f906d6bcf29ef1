/*
 * Binds layout_comment1, a LinearLayout with two ImageTextView children and one TextView. inflate
 * builds the tree from the layout and passes it to bind. bind looks up tv_collect, tv_like and
 * tv_publish in that order, returning a binding with all three or throwing for the first absent
 * id.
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

public final class LayoutComment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageTextView, not TextView. The layout must use that class for tv_collect, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvCollect;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvPublish;

  private LayoutComment1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView tvCollect, @NonNull ImageTextView tvLike,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComment1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and adding is done below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_comment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComment1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. If tv_collect
    // is absent, the message names tv_collect, and tv_like and tv_publish are not searched.
    missingId: {
      id = R.id.tv_collect;
      ImageTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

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

      // The root cast comes last and throws ClassCastException if the root is not a LinearLayout.
      return new LayoutComment1Binding((LinearLayout) rootView, tvCollect, tvLike, tvPublish);
    }
    // The message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
