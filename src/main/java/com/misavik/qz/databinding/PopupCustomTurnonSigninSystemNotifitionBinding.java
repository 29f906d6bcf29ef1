/*
 * Maps layout popup_custom_turnon_signin_system_notifition onto typed fields: the ImageView
 * iv_close, the LinearLayout ll_top and the plain TextView tv_open_now. Both inflate overloads
 * feed the inflated root into bind. bind builds the instance only after all three lookups return
 * non-null views.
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

public final class PopupCustomTurnonSigninSystemNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvOpenNow;

  /**
   * The constructor is private so bind is the only source of instances, and all four fields are
   * therefore non-null.
   */
  private PopupCustomTurnonSigninSystemNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTop, @NonNull TextView tvOpenNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomTurnonSigninSystemNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // There is no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomTurnonSigninSystemNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. When attachToParent is true,
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_custom_turnon_signin_system_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomTurnonSigninSystemNotifitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides what gets reported. With both iv_close and tv_open_now absent, the
    // message names iv_close.
    missingId: {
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

      id = R.id.tv_open_now;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root class throws ClassCastException here.
      return new PopupCustomTurnonSigninSystemNotifitionBinding((LinearLayout) rootView, ivClose,
          llTop, tvOpenNow);
    }
    // Only a break reaches this point, so id is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
