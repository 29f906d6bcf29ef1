/*
 * Binds the com_picker_fragment_photo_picker layout: a LinearLayout root with a Button and a
 * RecyclerView named rvPhotos. inflate creates the views, and bind resolves button first and
 * rv_photos second, throwing on the first one not found. The resulting fields are final and set
 * once in the private constructor.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ComPickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView rvPhotos;

  private ComPickerFragmentPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.button = button;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, passing a parent with attachToParent false yields a
    // root whose layout parameters come from parent but which is not added to it.
    View root = inflater.inflate(R.layout.com_picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // If button is missing, rv_photos is never looked up and the message names button. If only
    // rv_photos is missing, id has moved on and the message names rv_photos.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      return new ComPickerFragmentPhotoPickerBinding((LinearLayout) rootView, button, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
