/*
 * Binds layout popup_custom_turnon_signin_challenge_group_notifition to four typed fields: two
 * ImageViews, a LinearLayout and a TextView. Both inflate overloads end in bind, which is also the
 * entry point for a tree that was already inflated. bind checks iv, iv_close, ll_top and tv_reson
 * in that order. It fails on the first absent ID and otherwise returns an instance holding every
 * view plus the root.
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

public final class PopupCustomTurnonSigninChallengeGroupNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvReson;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * constructed.
   */
  private PopupCustomTurnonSigninChallengeGroupNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull LinearLayout llTop,
      @NonNull TextView tvReson) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.tvReson = tvReson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeGroupNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeGroupNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is left to the check below. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_custom_turnon_signin_challenge_group_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomTurnonSigninChallengeGroupNotifitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // findViewById searches rootView itself and all its descendants. A view nested at any depth
    // under the root satisfies its check.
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

      id = R.id.tv_reson;
      TextView tvReson = rootView.findViewById(id);
      if (tvReson == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root class throws
      // ClassCastException even when all four IDs were found.
      return new PopupCustomTurnonSigninChallengeGroupNotifitionBinding((LinearLayout) rootView, iv,
          ivClose, llTop, tvReson);
    }
    // Example: if ll_top and tv_reson are both absent, the ll_top break fires first. The message
    // names ll_top, and tv_reson is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
