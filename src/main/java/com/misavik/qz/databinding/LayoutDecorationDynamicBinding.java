/*
 * Binds the layout_decoration_dynamic resource, a ConstraintLayout root holding a list, a refresh
 * container and a title, all found by id. bind is the single place where lookups happen. Both
 * inflate overloads funnel into it, and any absent id stops construction with a
 * NullPointerException that names it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutDecorationDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDynamic;

  /**
   * A SmartRefreshLayout from the scwang refresh library; bind requires it, so the layout must
   * declare smart_refresh_dynamic with this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshDynamic;

  @NonNull
  public final TextView tvTitle;

  private LayoutDecorationDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDynamic, @NonNull SmartRefreshLayout smartRefreshDynamic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvDynamic = rvDynamic;
    this.smartRefreshDynamic = smartRefreshDynamic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorationDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorationDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the view stays detached until the
    // addView below. With attachToParent true, a null parent makes that call throw.
    View root = inflater.inflate(R.layout.layout_decoration_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorationDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three checks run in order, so rv_dynamic is the one reported when it and any later id
    // are both absent.
    missingId: {
      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_dynamic;
      SmartRefreshLayout smartRefreshDynamic = rootView.findViewById(id);
      if (smartRefreshDynamic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDecorationDynamicBinding((ConstraintLayout) rootView, rvDynamic,
          smartRefreshDynamic, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
