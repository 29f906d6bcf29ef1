/*
 * Binds the activity_pick_city layout, whose root must be a LinearLayout. It exposes two child
 * views and a nested binding for the included search title. bind finds each child by id in order.
 * Once it has found the included layout's root, it binds that subtree with
 * LayoutSearchTitleBinding.bind before building this object. The first absent id ends in a
 * NullPointerException that names it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.picker.IndexableLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivityPickCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final ImageTextView itvLocation;

  /**
   * Holds a binding, not a view. The search title's children are reached through this nested
   * binding's own fields.
   */
  @NonNull
  public final LayoutSearchTitleBinding layoutSearchTitle;

  /**
   * Private, so bind is the only caller, and only after it has found both views and built the
   * nested binding.
   */
  private ActivityPickCityBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull ImageTextView itvLocation,
      @NonNull LayoutSearchTitleBinding layoutSearchTitle) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.itvLocation = itvLocation;
    this.layoutSearchTitle = layoutSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the LinearLayout root comes back for bind to cast. If attachToParent is
    // true, parent must be non-null, or the addView call that follows throws.
    View root = inflater.inflate(R.layout.activity_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The lookups stop at the first miss, so if indexableLayout is absent, the message names only
    // indexableLayout.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.itv_location;
      ImageTextView itvLocation = rootView.findViewById(id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.layout_search_title;
      // Looked up as a plain View, because it only serves as the starting point for the nested
      // bind.
      View layoutSearchTitle = rootView.findViewById(id);
      if (layoutSearchTitle == null) {
        break missingId;
      }
      // The included subtree is bound right away, so whatever LayoutSearchTitleBinding.bind does
      // with that subtree happens before this binding exists.
      LayoutSearchTitleBinding binding_layoutSearchTitle = LayoutSearchTitleBinding.bind(layoutSearchTitle);

      // Reached only after every lookup succeeds. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivityPickCityBinding((LinearLayout) rootView, indexableLayout, itvLocation,
          binding_layoutSearchTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.misavik.qz:id/itv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
