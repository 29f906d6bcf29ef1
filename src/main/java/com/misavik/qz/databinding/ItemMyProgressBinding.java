/*
 * Binds the item_my_progress layout, a LinearLayout root with two images and one text view, to
 * typed fields. inflate creates the tree and calls bind, and bind checks each child by ID before
 * building the binding, throwing on the first one that is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * 我的进度
 */
public final class ItemMyProgressBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); the constructor stores it without any check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvName;

  private ItemMyProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific LayoutParams are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually rather than by the inflater, which means parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProgressBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, leaving id on that view's ID so the error
    // can name it.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the cast requires the root to be a
      // LinearLayout.
      return new ItemMyProgressBinding((LinearLayout) rootView, ivLogo, ivState, tvName);
    }
    // For a missing iv_state, the message ends in id/iv_state, taken from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
