/*
 * Holds the three ImageView children ivQQ, ivSinaWeibo and ivWechat of the view_third_login
 * layout, under a LinearLayout root. Callers get an instance from inflate, which delegates to
 * bind, or from bind on a root they already have. bind checks the three IDs in the same order as
 * the fields and returns a binding only if all are found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ViewThirdLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSinaWeibo;

  @NonNull
  public final ImageView ivWechat;

  /**
   * All three arguments are ImageViews, so the order in which bind passes them is what keeps each
   * field on its own view.
   */
  private ViewThirdLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQQ,
      @NonNull ImageView ivSinaWeibo, @NonNull ImageView ivWechat) {
    this.rootView = rootView;
    this.ivQQ = ivQQ;
    this.ivSinaWeibo = ivSinaWeibo;
    this.ivWechat = ivWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThirdLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If iv_QQ is present and iv_SinaWeibo is missing, the second check breaks and id is
    // R.id.iv_SinaWeibo, even if iv_Wechat is also missing.
    missingId: {
      id = R.id.iv_QQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_SinaWeibo;
      ImageView ivSinaWeibo = rootView.findViewById(id);
      if (ivSinaWeibo == null) {
        break missingId;
      }

      id = R.id.iv_Wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ViewThirdLoginBinding((LinearLayout) rootView, ivQQ, ivSinaWeibo, ivWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
