/*
 * Binds the item_image_browse layout, a FrameLayout root holding one PhotoView. Both inflate
 * overloads end in bind, which finds the PhotoView by id, casts the root to FrameLayout and
 * returns an instance whose two fields never change.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import uk.co.senab.photoview.PhotoView;

public final class ItemImageBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView idPhotoView;

  private ItemImageBrowseBinding(@NonNull FrameLayout rootView, @NonNull PhotoView idPhotoView) {
    this.rootView = rootView;
    this.idPhotoView = idPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control,
    // while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.item_image_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBrowseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself. If id_photoView is absent, the block is left and
      // the exception below reports that id's resource name.
      id = R.id.id_photoView;
      PhotoView idPhotoView = (PhotoView) rootView.findViewById(id);
      if (idPhotoView == null) {
        break missingId;
      }

      return new ItemImageBrowseBinding((FrameLayout) rootView, idPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
