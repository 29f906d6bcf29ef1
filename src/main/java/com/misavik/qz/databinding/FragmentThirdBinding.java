/*
 * Binds the fragment_third layout: a LinearLayout root with three image views. Inflating goes
 * through bind, which looks up each image by id in order and throws, naming the first absent id,
 * before any object is built.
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

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSinaWeibo;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Only reached from bind after all three lookups succeed, so no field is ever null.
   */
  private FragmentThirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQQ,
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
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; attaching, if requested, is
    // done by hand just after.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block names the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_QQ;
      // Throws ClassCastException if the view with this id is not an ImageView; an absent view
      // breaks out instead.
      ImageView ivQQ = (ImageView) rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_SinaWeibo;
      ImageView ivSinaWeibo = (ImageView) rootView.findViewById(id);
      if (ivSinaWeibo == null) {
        break missingId;
      }

      id = R.id.iv_Wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      return new FragmentThirdBinding((LinearLayout) rootView, ivQQ, ivSinaWeibo, ivWechat);
    }
    // Only a break reaches this line; if iv_SinaWeibo and iv_Wechat were both missing,
    // iv_SinaWeibo would be reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
