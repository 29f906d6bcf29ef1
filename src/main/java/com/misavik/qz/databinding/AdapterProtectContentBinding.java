/*
 * Holds typed references to the apply button, header image and title of the
 * adapter_protect_content layout, whose root must be a LinearLayout. Both inflate methods end in
 * bind, and bind can also wrap a view inflated elsewhere. It resolves each child once, so callers
 * read the public fields instead of searching the tree again.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterProtectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnApply;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  private AdapterProtectContentBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnApply, @NonNull ImageView ivHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProtectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProtectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so bind gets the layout's
    // root rather than the parent that the inflater returns when attaching. The parent still
    // supplies layout params. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.adapter_protect_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProtectContentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_apply;
      BLTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not the LinearLayout root, even when
      // all three children were found.
      return new AdapterProtectContentBinding((LinearLayout) rootView, btnApply, ivHeader,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
