/*
 * Binds the adapter_home_recommend_video_list layout: a ConstraintLayout holding three images and
 * four text views, one of which is a BLTextView. Callers inflate through either overload or pass
 * an existing view to bind. bind performs all seven lookups in a fixed order. It then either
 * returns a binding with every field set or throws an exception naming the first id it could not
 * find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterHomeRecommendVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as BLTextView, so the view under tv_lab must be of that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLTextView tvLab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView, so bind casts whatever sits under R.id.video to ImageView.
   */
  @NonNull
  public final ImageView video;

  private AdapterHomeRecommendVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull ImageView ivPlay, @NonNull BLTextView tvLab,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.tvLab = tvLab;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only to resolve layout parameters. attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_home_recommend_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendVideoListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // Lookups run in field order, and the first miss ends the block. If both tv_name and tv_title
    // are absent, the break at tv_name comes first, and only that id is reported.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      BLTextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only once all seven children are found. A non-ConstraintLayout root
      // throws ClassCastException here instead of the missing-view exception.
      return new AdapterHomeRecommendVideoListBinding((ConstraintLayout) rootView, ivHeader, ivPlay,
          tvLab, tvName, tvTag, tvTitle, video);
    }
    // Reached only after a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
