/*
 * Binds the activity_vr_details_web layout to typed fields for its root ConstraintLayout and five
 * children, one of which is a ConstraintLayout Group. Both inflate paths route through bind. bind
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityVrDetailsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A Group controls the visibility of the widgets it references as a unit; it does not contain
   * them as children.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVrDetailsWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull Group groupAd, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.groupAd = groupAd;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrDetailsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the inflated view, which the branch below adds at most once.
    View root = inflater.inflate(R.layout.activity_vr_details_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches fragment, group_ad, iv_ad, iv_close and title_bar in that order. If iv_ad is missing,
   * the break leaves id at R.id.iv_ad and the last two are never looked up. The root must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityVrDetailsWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_ad;
      Group groupAd = rootView.findViewById(id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityVrDetailsWebBinding((ConstraintLayout) rootView, fragment, groupAd, ivAd,
          ivClose, titleBar);
    }
    // Only a break reaches here, so id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
