/*
 * Binds the adapter_style_picture layout, whose root is a ShadowLayout, exposing an image, a text
 * and a BLTextView for the number. The inflate methods create the tree and forward its root to
 * bind. bind resolves iv, tv and tv_number in that order and throws, naming the first missing id,
 * so a returned binding always has all three.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterStylePictureBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final BLTextView tvNumber;

  private AdapterStylePictureBinding(@NonNull ShadowLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull BLTextView tvNumber) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStylePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStylePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand afterwards, so bind
    // receives the ShadowLayout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_style_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStylePictureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_number;
      BLTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires bind's argument to be the ShadowLayout root; a child or wrapper view
      // fails here with ClassCastException even if it contains all three ids.
      return new AdapterStylePictureBinding((ShadowLayout) rootView, iv, tv, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
