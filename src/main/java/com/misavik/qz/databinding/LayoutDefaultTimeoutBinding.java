/*
 * Holds typed references to the cover image, button and content text of
 * R.layout.layout_default_timeout, whose root must be a NestedScrollView. Both inflate overloads
 * build the tree and hand its root to bind. bind looks up each child by id and either returns the
 * binding or throws, naming the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class LayoutDefaultTimeoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDefaultCover;

  @NonNull
  public final BLTextView tvDefaultBtn;

  @NonNull
  public final TextView tvDefaultContent;

  private LayoutDefaultTimeoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDefaultCover, @NonNull BLTextView tvDefaultBtn,
      @NonNull TextView tvDefaultContent) {
    this.rootView = rootView;
    this.ivDefaultCover = ivDefaultCover;
    this.tvDefaultBtn = tvDefaultBtn;
    this.tvDefaultContent = tvDefaultContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, and false stops the inflater
    // from adding the view itself. The addView below does that only when asked, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_default_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, with no tv_default_btn in the tree, the message ends in that id's resource name.
    missingId: {
      id = R.id.iv_default_cover;
      ImageView ivDefaultCover = rootView.findViewById(id);
      if (ivDefaultCover == null) {
        break missingId;
      }

      id = R.id.tv_default_btn;
      BLTextView tvDefaultBtn = rootView.findViewById(id);
      if (tvDefaultBtn == null) {
        break missingId;
      }

      id = R.id.tv_default_content;
      TextView tvDefaultContent = rootView.findViewById(id);
      if (tvDefaultContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, even though
      // all three children were found.
      return new LayoutDefaultTimeoutBinding((NestedScrollView) rootView, ivDefaultCover,
          tvDefaultBtn, tvDefaultContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
