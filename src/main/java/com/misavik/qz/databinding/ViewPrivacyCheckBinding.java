/*
 * Holds references to the FrameLayout, ImageView and TextView children of the view_privacy_check
 * layout, beneath a LinearLayout root. Either inflate overload creates the tree and delegates to
 * bind. bind finds fl_protocol, iv_protocol and tv_user_protocol in that order and constructs the
 * binding only when all three exist. Otherwise it throws a NullPointerException that names the
 * first missing resource.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ViewPrivacyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProtocol;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Only bind calls this, after every argument has been null-checked.
   */
  private ViewPrivacyCheckBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flProtocol,
      @NonNull ImageView ivProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.flProtocol = flProtocol;
    this.ivProtocol = ivProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent and turns attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; if attachToParent is set, it is added with addView
    // afterwards.
    View root = inflater.inflate(R.layout.view_privacy_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // findViewById also matches the root itself, so an ID set on the root would satisfy a lookup
    // here.
    missingId: {
      id = R.id.fl_protocol;
      FrameLayout flProtocol = rootView.findViewById(id);
      if (flProtocol == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ViewPrivacyCheckBinding((LinearLayout) rootView, flProtocol, ivProtocol,
          tvUserProtocol);
    }
    // id is whichever lookup broke out; for example, it is R.id.tv_user_protocol when only the
    // text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
