/*
 * Binds the adapter_home_recommend_raiders_item2 layout, matching
 * AdapterHomeRecommendRaidersItem1Binding field for field but inflating a different layout
 * resource. The flow is the same: either inflate overload leads to bind, which looks up five child
 * ids in order. It returns a complete binding, or throws naming the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterHomeRecommendRaidersItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * A nested list in this row. Its adapter and layout manager are not set here and must come from
   * the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvView;

  private AdapterHomeRecommendRaidersItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull RecyclerView recycler, @NonNull TextView tv,
      @NonNull TextView tvCollection, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.iv = iv;
    this.recycler = recycler;
    this.tv = tv;
    this.tvCollection = tvCollection;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendRaidersItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendRaidersItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_recommend_raiders_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendRaidersItem2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // Each lookup stores its id before searching, so at a break id holds exactly the id that
    // failed. If tv and tv_view are both missing, tv is found to be missing first and is the only
    // one reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed. A root of any class other than
      // ConstraintLayout fails here with ClassCastException.
      return new AdapterHomeRecommendRaidersItem2Binding((ConstraintLayout) rootView, iv, recycler,
          tv, tvCollection, tvView);
    }
    // getResourceName expands the failing numeric id into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
