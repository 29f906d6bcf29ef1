/*
 * Binds the layout_decoration_single_pop layout, whose LinearLayout root is exposed both through
 * getRoot and as llContent, along with ll_pop and a RecyclerView. inflate creates the tree and
 * calls bind, which checks the two child ids before building the instance.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutDecorationSinglePopBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either reference affect one view.
   */
  public final LinearLayout llContent;

  public final LinearLayout llPop;

  public final RecyclerView rv;

  private LayoutDecorationSinglePopBinding(LinearLayout rootView, LinearLayout llContent,
      LinearLayout llPop, RecyclerView rv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPop = llPop;
    this.rv = rv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDecorationSinglePopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDecorationSinglePopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_decoration_single_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDecorationSinglePopBinding bind(View rootView) {
    // The root layout itself serves as llContent; a missing child breaks out with its id.
    LinearLayout llContent = (LinearLayout) rootView;
    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      // Reached only when ll_pop resolved; if rv is then missing, id is R.id.rv at the break.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutDecorationSinglePopBinding((LinearLayout) rootView, llContent, llPop, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
