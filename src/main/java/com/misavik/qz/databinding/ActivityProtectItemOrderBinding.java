/*
 * Binds the views of the activity_protect_item_order layout: a header image, a BLTextView used as
 * a button and a decoration text view, all under a LinearLayout root. inflate creates the view
 * tree and passes its root to bind. bind looks the three views up by id in a fixed order and wraps
 * them with the root. The first lookup that returns null ends bind with an exception that names
 * the missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityProtectItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvDecoration;

  private ActivityProtectItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull BLTextView tvBtn,
      @NonNull AppCompatTextView tvDecoration) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvBtn = tvBtn;
    this.tvDecoration = tvDecoration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added to parent
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_protect_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectItemOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // The found view is cast to BLTextView. An id on any other view class throws
      // ClassCastException instead of the missing-id exception.
      BLTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      AppCompatTextView tvDecoration = rootView.findViewById(id);
      if (tvDecoration == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires the layout root to be
      // a LinearLayout.
      return new ActivityProtectItemOrderBinding((LinearLayout) rootView, ivHeader, tvBtn,
          tvDecoration);
    }
    // The message names the first id whose lookup returned null. For example, if only
    // tv_decoration is missing, the message names tv_decoration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
