/*
 * Binds the layout_default_loading resource: a NestedScrollView root with a GifImageView cover and
 * a message TextView. inflate creates the tree and delegates to bind, which finds both children by
 * id and throws a NullPointerException with the missing id's name if either is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutDefaultLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * GifImageView comes from the pl.droidsonroids gif library. The id iv_default_cover is also used
   * by the empty and net-error layouts, but here the view must be a GifImageView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView ivDefaultCover;

  @NonNull
  public final TextView tvDefaultContent;

  private LayoutDefaultLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull GifImageView ivDefaultCover, @NonNull TextView tvDefaultContent) {
    this.rootView = rootView;
    this.ivDefaultCover = ivDefaultCover;
    this.tvDefaultContent = tvDefaultContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are only two checks. If iv_default_cover is present but tv_default_content is not, id
    // is R.id.tv_default_content at the break, and that name ends up in the message.
    missingId: {
      id = R.id.iv_default_cover;
      GifImageView ivDefaultCover = rootView.findViewById(id);
      if (ivDefaultCover == null) {
        break missingId;
      }

      id = R.id.tv_default_content;
      TextView tvDefaultContent = rootView.findViewById(id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      return new LayoutDefaultLoadingBinding((NestedScrollView) rootView, ivDefaultCover,
          tvDefaultContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
