/*
 * Exposes the views of the activity_tao_list layout, rooted at a ConstraintLayout, as typed
 * fields: two ImageViews, a SlidingTabLayout, a plain View and a ViewPager. inflate either
 * overload builds the tree detached, adds it to a parent when asked, and passes it to bind. bind
 * resolves iv_back, tabLayout, tv_title, view3 and viewpager in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.qz.R;

public final class ActivityTaoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTaoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull ImageView tvTitle, @NonNull View view3,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the view unattached during inflation; the explicit addView attaches
    // it, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaoListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the current id. For example, if iv_back and
    // tabLayout are found but tv_title is not, the message names tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The tv_title id is cast to ImageView, so the layout must place an ImageView or a subclass
      // under that id, or the cast throws.
      ImageView tvTitle = (ImageView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is kept as a plain View, so no cast can fail here.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is then cast to ConstraintLayout.
      return new ActivityTaoListBinding((ConstraintLayout) rootView, ivBack, tabLayout, tvTitle,
          view3, viewpager);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
