/*
 * Binds the title bar of R.layout.layout_feedback_title: a RelativeLayout root with a dot view,
 * back image, right-side group and title text. inflate makes the tree without the inflater
 * attaching it, optionally adds it to parent, and calls bind. bind checks four ids in order and
 * throws with the first missing one's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutFeedbackTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying dot_feedback satisfies bind without a
   * ClassCastException.
   */
  @NonNull
  public final View dotFeedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeedbackTitleBinding(@NonNull RelativeLayout rootView, @NonNull View dotFeedback,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dotFeedback = dotFeedback;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. The view joins parent solely through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the absent view. For example, a tree
    // lacking ll_right produces a message ending in that id's resource name.
    missingId: {
      id = R.id.dot_feedback;
      View dotFeedback = rootView.findViewById(id);
      if (dotFeedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all four children were found.
      return new LayoutFeedbackTitleBinding((RelativeLayout) rootView, dotFeedback, ivBack,
          llRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
