/*
 * Binds the shelter-guide item layout: its LinearLayout root, also exposed as swipeItemLayout, an
 * AutoFlowLayout and two text views. bind looks up fl, tv_content and tv_title in that order and
 * throws on the first one missing. The root alias needs no lookup.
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

import com.misavik.qz.R;
import com.misavik.qz.widget.AutoFlowLayout;

public final class ItemShelterGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout fl;

  @NonNull
  public final LinearLayout swipeItemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemShelterGuideBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout fl,
      @NonNull LinearLayout swipeItemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.swipeItemLayout = swipeItemLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the item itself is returned. It joins parent by hand only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shelter_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelterGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      AutoFlowLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // swipeItemLayout is the root itself, not a child found by id, so it needs no check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout swipeItemLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and swipeItemLayout reach the constructor as the same object.
      return new ItemShelterGuideBinding((LinearLayout) rootView, fl, swipeItemLayout, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
