/*
 * Binds the shelter-guide tag item: a FrameLayout root, also exposed as swipeItemLayout, with two
 * required text views found by id in bind.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemShelterGuideTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout swipeItemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemShelterGuideTagBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout swipeItemLayout, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.swipeItemLayout = swipeItemLayout;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelterGuideTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelterGuideTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the item itself. When attachToParent is true it is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shelter_guide_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelterGuideTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The alias is the root itself, so no lookup or null check is needed. A root of another type
      // throws ClassCastException here.
      FrameLayout swipeItemLayout = (FrameLayout) rootView;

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

      // Only reached once tv_name and tv_tag were both found. Both FrameLayout arguments are the
      // same object.
      return new ItemShelterGuideTagBinding((FrameLayout) rootView, swipeItemLayout, tvName, tvTag);
    }
    // id names whichever of the two lookups failed, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
