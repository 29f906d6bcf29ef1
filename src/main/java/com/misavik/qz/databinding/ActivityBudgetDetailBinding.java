/*
 * Gives typed access to the budget detail screen's views: an app bar, a collapsing toolbar layout,
 * a coordinator layout, a tab strip, a pager and four text views. Callers use inflate to build the
 * tree from activity_budget_detail, or call bind on a tree they already have. bind resolves all
 * nine children by id before constructing the object, so a returned binding never has an unset
 * field. If any lookup returns null, bind throws a NullPointerException whose message carries the
 * resource name of the first missing id in lookup order.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.misavik.qz.R;

public final class ActivityBudgetDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the given root to LinearLayout, so
   * that must be the layout's outer element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SmartTabLayout st;

  @NonNull
  public final TextView tvBudgetType;

  @NonNull
  public final TextView tvExpectedTotalPrice;

  @NonNull
  public final TextView tvTotalBudget;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final ViewPager vp;

  private ActivityBudgetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SmartTabLayout st,
      @NonNull TextView tvBudgetType, @NonNull TextView tvExpectedTotalPrice,
      @NonNull TextView tvTotalBudget, @NonNull TextView tvUnitPrice, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.st = st;
    this.tvBudgetType = tvBudgetType;
    this.tvExpectedTotalPrice = tvExpectedTotalPrice;
    this.tvTotalBudget = tvTotalBudget;
    this.tvUnitPrice = tvUnitPrice;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come only from its own attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, but attaching happens only through the addView below.
    // That way the inflater returns the layout's own root, not the parent, and bind receives that
    // root.
    View root = inflater.inflate(R.layout.activity_budget_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block knows which id failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.st;
      SmartTabLayout st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.tv_budgetType;
      TextView tvBudgetType = rootView.findViewById(id);
      if (tvBudgetType == null) {
        break missingId;
      }

      id = R.id.tv_expectedTotalPrice;
      TextView tvExpectedTotalPrice = rootView.findViewById(id);
      if (tvExpectedTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_totalBudget;
      TextView tvTotalBudget = rootView.findViewById(id);
      if (tvTotalBudget == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ActivityBudgetDetailBinding((LinearLayout) rootView, appBar,
          collapsingToolbarLayout, coordinatorLayout, st, tvBudgetType, tvExpectedTotalPrice,
          tvTotalBudget, tvUnitPrice, vp);
    }
    // Example: if the layout had no vp view, the block breaks at the last lookup with id set to
    // the vp id, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
