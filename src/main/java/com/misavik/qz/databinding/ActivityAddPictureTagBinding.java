/*
 * Binds the add-picture-tag layout: a LinearLayout root holding a hint TextView and a ViewPager.
 * inflate builds R.layout.activity_add_picture_tag and passes the root to bind, which returns a
 * binding only when both views are found.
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
import androidx.viewpager.widget.ViewPager;

import com.misavik.qz.R;

public final class ActivityAddPictureTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_tag_hint and never null once the binding exists.
   */
  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final ViewPager viewPage;

  private ActivityAddPictureTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagHint, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.tvTagHint = tvTagHint;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPictureTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPictureTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so that the returned view is the LinearLayout root that bind casts. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_picture_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPictureTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_tag_hint;
      TextView tvTagHint = rootView.findViewById(id);
      if (tvTagHint == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new ActivityAddPictureTagBinding((LinearLayout) rootView, tvTagHint, viewPage);
    }
    // If view_page is missing, the message names id/view_page, because tv_tag_hint was checked and
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
