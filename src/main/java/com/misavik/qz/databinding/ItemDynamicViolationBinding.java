/*
 * Gives typed access to a LinearLayout row from item_dynamic_violation and four views inside it: a
 * nested LinearLayout, two TextViews and a BLView. Either inflate overload builds the tree and
 * passes it to bind. bind finds all four children by id before the private constructor stores
 * them, so a returned binding holds no null view.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLView;
import com.misavik.qz.R;

public final class ItemDynamicViolationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlLookDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLView viewDot;

  private ItemDynamicViolationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlLookDetails, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull BLView viewDot) {
    this.rootView = rootView;
    this.rlLookDetails = rlLookDetails;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, but attaching is done by hand below. That
    // step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicViolationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The four lookups stop at the first child not found. For example, if the three before
    // view_dot exist but view_dot does not, the block exits with id still holding view_dot's id,
    // and that id is used for the message below.
    missingId: {
      id = R.id.rl_look_details;
      LinearLayout rlLookDetails = rootView.findViewById(id);
      if (rlLookDetails == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      BLView viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemDynamicViolationBinding((LinearLayout) rootView, rlLookDetails, tvTime,
          tvTitle, viewDot);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
