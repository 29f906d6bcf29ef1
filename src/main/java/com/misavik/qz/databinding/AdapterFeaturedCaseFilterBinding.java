/*
 * Binds the featured case filter layout, a FrameLayout root with a single RecyclerView child.
 * inflate creates the tree, and bind checks for the recycler id. It returns a binding that holds
 * the root and the list, or throws with that id's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterFeaturedCaseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  private AdapterFeaturedCaseFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeaturedCaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeaturedCaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_featured_case_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeaturedCaseFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even though the
      // recycler was found.
      return new AdapterFeaturedCaseFilterBinding((FrameLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
