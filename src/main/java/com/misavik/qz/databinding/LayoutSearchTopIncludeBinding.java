/*
 * Binds the views of the layout_search_top_include layout to typed final fields, so callers reach
 * its children without repeated lookups. Both inflate overloads end in bind. A caller with an
 * already inflated view can call bind directly. bind looks up four child IDs under the root in a
 * fixed order and throws at the first one it cannot find. When every lookup succeeds, it hands all
 * views to the private constructor, so a returned binding never holds a null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class LayoutSearchTopIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView itvLocation;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchTopIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView itvLocation, @NonNull ImageView ivService,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.itvLocation = itvLocation;
    this.ivService = ivService;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTopIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTopIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching happens below only on request, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search_top_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTopIncludeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently looked up, so a break out of this block leaves it
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.itv_location;
      ImageTextView itvLocation = rootView.findViewById(id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchTopIncludeBinding((LinearLayout) rootView, itvLocation, ivService,
          llSearch, tvSearch);
    }
    // getResourceName turns the numeric ID into a readable resource name. For example, if
    // iv_service is absent, the first lookup succeeds, the second breaks, the message ends in
    // id/iv_service, and ll_search and tv_search are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
