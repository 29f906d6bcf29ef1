/*
 * Binds the activity_remove_shield layout, whose LinearLayout root holds a SmartTabLayout and a
 * ViewPager. bind finds both by id in that order, stops at the first absent one and reports it
 * through a NullPointerException, so a constructed binding never holds null views.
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

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;

public final class ActivityRemoveShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout st;

  @NonNull
  public final ViewPager vp;

  private ActivityRemoveShieldBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout st,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.st = st;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation. Attaching happens
    // separately, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_remove_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveShieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.st;
      // The cast fails with ClassCastException if a view with this id exists but is not a
      // SmartTabLayout.
      SmartTabLayout st = (SmartTabLayout) rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Both views exist at this point; the root itself must be a LinearLayout or the cast throws.
      return new ActivityRemoveShieldBinding((LinearLayout) rootView, st, vp);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
