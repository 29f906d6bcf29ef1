/*
 * Binds layout_picture_tab_title, a RelativeLayout holding an ImageView and three TextViews.
 * inflate creates the tree, optionally adds it to a parent, and hands the root to bind, which
 * finds each view by id and stores it in a final field. Every path to an instance goes through
 * bind, so the fields are never null after construction.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutPictureTabTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvHouseCase;

  @NonNull
  public final TextView tvPicture;

  private LayoutPictureTabTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvFind, @NonNull TextView tvHouseCase, @NonNull TextView tvPicture) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFind = tvFind;
    this.tvHouseCase = tvHouseCase;
    this.tvPicture = tvPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictureTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPictureTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_picture_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictureTabTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups share one labeled block: the first null breaks out to the throw with id set to
    // the missing view, so later views are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_house_case;
      TextView tvHouseCase = rootView.findViewById(id);
      if (tvHouseCase == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      return new LayoutPictureTabTitleBinding((RelativeLayout) rootView, ivBack, tvFind,
          tvHouseCase, tvPicture);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
