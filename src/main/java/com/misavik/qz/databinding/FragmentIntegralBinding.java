/*
 * Binds the fragment_integral layout, a LinearLayout root holding an ImageTextView, an inner
 * LinearLayout and a RecyclerView, to non-null typed fields. inflate creates the view tree and
 * hands it to bind, which looks up each child by ID and builds the object only if all three exist.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView itvTitle;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rcy;

  private FragmentIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView itvTitle, @NonNull LinearLayout llBg, @NonNull RecyclerView rcy) {
    this.rootView = rootView;
    this.itvTitle = itvTitle;
    this.llBg = llBg;
    this.rcy = rcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so with both ll_bg and rcy absent the
    // exception names ll_bg.
    missingId: {
      ImageTextView itvTitle = rootView.findViewById(R.id.itv_title);
      if (itvTitle == null) {
        id = R.id.itv_title;
        break missingId;
      }
      LinearLayout llBg = rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        id = R.id.ll_bg;
        break missingId;
      }
      RecyclerView rcy = rootView.findViewById(R.id.rcy);
      if (rcy == null) {
        id = R.id.rcy;
        break missingId;
      }
      // Reached only after all three lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentIntegralBinding((LinearLayout) rootView, itvTitle, llBg, rcy);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message shows the
    // layout ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
