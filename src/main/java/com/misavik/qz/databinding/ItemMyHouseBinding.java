/*
 * Gives typed access to the item_my_house layout: two FrameLayout sections, a cover image, a
 * BLTextView button and two text views, all under a FrameLayout root. inflate builds the tree and
 * passes it to bind. bind resolves the six IDs in order and stores them in final fields. A missing
 * ID stops binding with a NullPointerException that names it, so a returned binding always has all
 * six views.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemMyHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flSigned and flUnsigned are separate containers; this binding only exposes them and leaves it
   * to the caller to choose which one is visible.
   */
  @NonNull
  public final FrameLayout flSigned;

  @NonNull
  public final FrameLayout flUnsigned;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  private ItemMyHouseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSigned,
      @NonNull FrameLayout flUnsigned, @NonNull ImageView ivCover, @NonNull BLTextView tvBtn,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSigned = flSigned;
    this.flUnsigned = flUnsigned;
    this.ivCover = ivCover;
    this.tvBtn = tvBtn;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and attaching
    // is done by the following lines.
    View root = inflater.inflate(R.layout.item_my_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHouseBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_signed;
      // The first lookup; if fl_signed is absent, the remaining five IDs are not searched at all.
      FrameLayout flSigned = rootView.findViewById(id);
      if (flSigned == null) {
        break missingId;
      }

      id = R.id.fl_unsigned;
      FrameLayout flUnsigned = rootView.findViewById(id);
      if (flUnsigned == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // The button must be a BLTextView in the layout; a plain TextView under tv_btn would fail at
      // this assignment with ClassCastException.
      BLTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemMyHouseBinding((FrameLayout) rootView, flSigned, flUnsigned, ivCover, tvBtn,
          tvLabel, tvName);
    }
    // With everything up to tv_label present but tv_name missing, id is R.id.tv_name, and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
