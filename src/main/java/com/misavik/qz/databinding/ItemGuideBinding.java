/*
 * Binds the item_guide layout to typed fields: a cover image, a text view and the RelativeLayout
 * root, which is also exposed as rltGuide. The inflate overloads inflate and optionally attach
 * before calling bind. bind checks the two child views by id and constructs the binding when both
 * are present. Otherwise it throws with the missing view's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout rltGuide;

  @NonNull
  public final TextView tvGo;

  private ItemGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout rltGuide, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rltGuide = rltGuide;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. The cast runs before tv_go is
      // searched, so a root that is not a RelativeLayout throws ClassCastException even if tv_go
      // is also absent.
      RelativeLayout rltGuide = (RelativeLayout) rootView;

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // rltGuide and the cast rootView are the same object, passed twice.
      return new ItemGuideBinding((RelativeLayout) rootView, ivCover, rltGuide, tvGo);
    }
    // id can only name iv_cover or tv_go, since the root assignment never touches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
