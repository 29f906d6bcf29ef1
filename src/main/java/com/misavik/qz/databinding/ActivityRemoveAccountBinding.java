/*
 * Binds the activity_remove_account layout: a LinearLayout root with a FrameLayout container and a
 * TitleBar, both found by id. The inflate overloads create the tree and defer to bind. bind checks
 * both children before building the object, so the two public fields are never null on a
 * constructed binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityRemoveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityRemoveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. When attachToParent
    // is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree whose top view is of another type throws
      // ClassCastException.
      return new ActivityRemoveAccountBinding((LinearLayout) rootView, fragment, titleBar);
    }
    // Reached only by a break. id then holds whichever of fragment or title_bar was not found, and
    // fragment is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
