/*
 * Binds item_like, a FrameLayout root holding three ImageViews and a TextView, each found once by
 * id. The inflate overloads build the tree and delegate to bind. bind either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that every instance comes from bind, which guarantees all four children were found.
   */
  private ItemLikeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivName, @NonNull ImageView ivState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivName = ivName;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout root that bind
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_cover, iv_name, iv_state, tv_name. The labeled block lets any
    // miss jump straight to the error path with id still set. For example, a missing iv_state
    // skips the tv_name lookup and is the id reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLikeBinding((FrameLayout) rootView, ivCover, ivName, ivState, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
