/*
 * Binds the adapter_like_video layout, rooted in a ShadowLayout from com.lihang, to typed fields
 * for three image views and two text views. The inflate methods build the layout and delegate to
 * bind. bind finds the five children by id and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;

public final class AdapterLikeVideoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLabVideo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  private AdapterLikeVideoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHead, @NonNull ImageView ivLabVideo, @NonNull TextView tv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHead = ivHead;
    this.ivLabVideo = ivLabVideo;
    this.tv = tv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ShadowLayout root, not the parent, comes back for bind;
    // the parent is used only to build layout parameters and, if attachToParent is set, as the
    // target of addView, which then needs it non-null.
    View root = inflater.inflate(R.layout.adapter_like_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    // If iv_head were missing, for example, iv would be found first, then id would become
    // R.id.iv_head and the block would break; the error names iv_head, not iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_lab_video;
      ImageView ivLabVideo = rootView.findViewById(id);
      if (ivLabVideo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShadowLayout; any other root type throws
      // ClassCastException here, after all five lookups succeed.
      return new AdapterLikeVideoBinding((ShadowLayout) rootView, iv, ivHead, ivLabVideo, tv,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
