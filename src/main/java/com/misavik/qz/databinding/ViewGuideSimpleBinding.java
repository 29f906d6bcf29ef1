/*
 * Exposes the two ImageView children, iv and ivSearchNow, of the view_guide_simple layout under a
 * RelativeLayout root. Callers inflate through inflate, which delegates to bind, or call bind on a
 * root they already have. bind checks iv first and ivSearchNow second. A returned binding holds
 * both as non-null final fields.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ViewGuideSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSearchNow;

  private ViewGuideSimpleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSearchNow) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSearchNow = ivSearchNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // This does the same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the root joins the parent only through the addView
    // below.
    View root = inflater.inflate(R.layout.view_guide_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideSimpleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // This is reached only after iv was found, so a failure here leaves id at R.id.iv_searchNow,
      // and the exception names that resource.
      id = R.id.iv_searchNow;
      ImageView ivSearchNow = rootView.findViewById(id);
      if (ivSearchNow == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new ViewGuideSimpleBinding((RelativeLayout) rootView, iv, ivSearchNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
