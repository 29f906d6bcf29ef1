/*
 * Binds the activity_tb_search_result layout, rooted in a RelativeLayout, to a single FrameLayout
 * field, fragmentContent. The inflate methods delegate to bind, which either returns the binding
 * or throws when that one view is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * Holds just two references, the root and fragmentContent, both set once in the private
 * constructor.
 */
public final class ActivityTbSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private ActivityTbSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only; attaching, if requested, is done
   * here with addView, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityTbSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tb_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = (FrameLayout) rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a RelativeLayout passes the
      // null check and then throws a ClassCastException.
      return new ActivityTbSearchResultBinding((RelativeLayout) rootView, fragmentContent);
    }
    // For example, "Missing required view with ID: com.misavik.qz:id/fragment_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
