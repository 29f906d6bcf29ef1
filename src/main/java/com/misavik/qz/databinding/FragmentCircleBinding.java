/*
 * Gives typed access to the fragment_circle layout: an included title section, a
 * SlidingTabLayoutGradual and a ViewPager under a LinearLayout root. inflate builds the tree and
 * calls bind. bind finds each ID in turn and wraps the title view in a
 * LayoutSearchTopIncludeBinding. If an ID is absent, it throws a NullPointerException naming that
 * ID.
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
import com.misavik.qz.widget.SlidingTabLayoutGradual;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the title's own child views are reached through
   * this object.
   */
  @NonNull
  public final LayoutSearchTopIncludeBinding llTitle;

  @NonNull
  public final SlidingTabLayoutGradual tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchTopIncludeBinding llTitle,
      @NonNull SlidingTabLayoutGradual tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Found as a plain View, because bind only needs to pass it on to the nested binding's bind.
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout and viewPager are looked up, so anything it throws
      // comes out ahead of their checks.
      LayoutSearchTopIncludeBinding binding_llTitle = LayoutSearchTopIncludeBinding.bind(llTitle);

      id = R.id.tabLayout;
      // The widget under this ID must be a SlidingTabLayoutGradual, or the assignment throws
      // ClassCastException.
      SlidingTabLayoutGradual tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a LinearLayout.
      return new FragmentCircleBinding((LinearLayout) rootView, binding_llTitle, tabLayout,
          viewPager);
    }
    // id still names the lookup that broke out of the block; a missing viewPager is reported only
    // after ll_title and tabLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
