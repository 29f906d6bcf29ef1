/*
 * Binds R.layout.fragment_related_recommendation, whose root is a NestedScrollView. bind requires
 * ll_empty, wrapped in a LayoutEmptyBinding, and then rv, throwing a NullPointerException that
 * names the first one absent. netScrollview is not looked up: it is the root view itself, so it
 * and getRoot refer to one object.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentRelatedRecommendationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  @NonNull
  public final NestedScrollView netScrollview;

  @NonNull
  public final RecyclerView rv;

  private FragmentRelatedRecommendationBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEmptyBinding llEmpty, @NonNull NestedScrollView netScrollview,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.netScrollview = netScrollview;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_related_recommendation, parent, false);
    // parent must be non-null here, since attachToParent true calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedRecommendationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }
      // Built before rv is checked, so an exception from LayoutEmptyBinding.bind is not caught and
      // leaves this method even when rv is also missing.
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      // Cast with no lookup or null check, so a root of another type throws ClassCastException
      // here; id still holds R.id.ll_empty at this point and is next set for rv.
      NestedScrollView netScrollview = (NestedScrollView) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new FragmentRelatedRecommendationBinding((NestedScrollView) rootView, binding_llEmpty,
          netScrollview, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
