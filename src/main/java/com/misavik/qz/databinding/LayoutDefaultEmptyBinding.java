/*
 * Binds the layout_default_empty resource, rooted at a NestedScrollView, to typed fields for a
 * cover image, a content container, a button and a message text. inflate builds the tree and hands
 * it to bind. bind looks up the four children by id and throws a NullPointerException naming the
 * first one that is absent. The root is exposed twice: once through getRoot and once as
 * layoutMain.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class LayoutDefaultEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDefaultCover;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Always the same object as rootView, since bind assigns the root itself here rather than
   * searching for it.
   */
  @NonNull
  public final NestedScrollView layoutMain;

  /**
   * BLTextView comes from the noober background library; bind requires a view of this type under
   * id tv_default_btn.
   */
  @NonNull
  public final BLTextView tvDefaultBtn;

  @NonNull
  public final TextView tvDefaultContent;

  private LayoutDefaultEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDefaultCover, @NonNull LinearLayout layoutContent,
      @NonNull NestedScrollView layoutMain, @NonNull BLTextView tvDefaultBtn,
      @NonNull TextView tvDefaultContent) {
    this.rootView = rootView;
    this.ivDefaultCover = ivDefaultCover;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.tvDefaultBtn = tvDefaultBtn;
    this.tvDefaultContent = tvDefaultContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_default_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_default_cover;
      ImageView ivDefaultCover = rootView.findViewById(id);
      if (ivDefaultCover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because layoutMain is simply the root. A failure
      // after this point reports tv_default_btn or tv_default_content, never a layout_main id.
      NestedScrollView layoutMain = (NestedScrollView) rootView;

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

      // The same cast is applied again for rootView, so both fields hold one NestedScrollView.
      return new LayoutDefaultEmptyBinding((NestedScrollView) rootView, ivDefaultCover,
          layoutContent, layoutMain, tvDefaultBtn, tvDefaultContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
