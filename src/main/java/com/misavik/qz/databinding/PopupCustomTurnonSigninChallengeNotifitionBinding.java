/*
 * Holds the seven views of layout popup_custom_turnon_signin_challenge_notifition as public final
 * fields next to its LinearLayout root. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates the tree, optionally adds it to parent, and hands the root to
 * bind. bind looks up the IDs in a fixed order: iv, iv_close, ll_top, tv_extra_score,
 * tv_integral_strategy, tv_subtitle, tv_title. It either builds the instance or throws on the
 * first ID that is absent.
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

public final class PopupCustomTurnonSigninChallengeNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvExtraScore;

  @NonNull
  public final TextView tvIntegralStrategy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and only stores its arguments. bind is the only caller, and it
   * passes nothing it has not null-checked.
   */
  private PopupCustomTurnonSigninChallengeNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull LinearLayout llTop,
      @NonNull TextView tvExtraScore, @NonNull TextView tvIntegralStrategy,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.tvExtraScore = tvExtraScore;
    this.tvIntegralStrategy = tvIntegralStrategy;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater never attaches the view. When attachToParent is
    // true, addView below does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_custom_turnon_signin_challenge_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeNotifitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id pointing at the lookup that failed, which is what the code after the
    // block reports.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_extra_score;
      // findViewById is generic. A view of another class under one of these IDs throws
      // ClassCastException at the assignment instead of taking the missing-view path.
      TextView tvExtraScore = rootView.findViewById(id);
      if (tvExtraScore == null) {
        break missingId;
      }

      id = R.id.tv_integral_strategy;
      TextView tvIntegralStrategy = rootView.findViewById(id);
      if (tvIntegralStrategy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Example: if only tv_title is absent, all six earlier checks pass, id is set to
      // R.id.tv_title, and the break reports that ID.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type, even
      // though all seven lookups succeeded.
      return new PopupCustomTurnonSigninChallengeNotifitionBinding((LinearLayout) rootView, iv,
          ivClose, llTop, tvExtraScore, tvIntegralStrategy, tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
