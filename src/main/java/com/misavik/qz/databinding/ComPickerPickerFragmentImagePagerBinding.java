/*
 * Gives typed access to the com_picker_picker_fragment_image_pager layout: a LinearLayout root
 * containing the ViewPager vpPhotos. Either inflate overload builds the tree and delegates to
 * bind. bind returns a binding only if vp_photos is present, and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.R;

public final class ComPickerPickerFragmentImagePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 图片预览
   */
  @NonNull
  public final ViewPager vpPhotos;

  private ComPickerPickerFragmentImagePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPickerPickerFragmentImagePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPickerPickerFragmentImagePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the value passed to
    // bind is the layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.com_picker_picker_fragment_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPickerPickerFragmentImagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp_photos;
      ViewPager vpPhotos = rootView.findViewById(id);
      if (vpPhotos == null) {
        break missingId;
      }

      // findViewById searches the whole hierarchy, so the ViewPager may sit at any depth under the
      // root. The root itself must be a LinearLayout for this cast to succeed.
      return new ComPickerPickerFragmentImagePagerBinding((LinearLayout) rootView, vpPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
