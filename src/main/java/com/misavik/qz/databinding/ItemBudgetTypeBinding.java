/*
 * Binds the item_budget_type layout to a single budget-type text view found by ID. Its
 * LinearLayout root is exposed both through getRoot and as child. Both inflate overloads end in
 * bind.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemBudgetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout child;

  @NonNull
  public final TextView tvBudgetType;

  private ItemBudgetTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout child,
      @NonNull TextView tvBudgetType) {
    this.rootView = rootView;
    this.child = child;
    this.tvBudgetType = tvBudgetType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as child. A root that is not a LinearLayout fails with ClassCastException
      // before tv_budget_type is searched.
      LinearLayout child = (LinearLayout) rootView;

      id = R.id.tv_budget_type;
      TextView tvBudgetType = rootView.findViewById(id);
      if (tvBudgetType == null) {
        break missingId;
      }

      return new ItemBudgetTypeBinding((LinearLayout) rootView, child, tvBudgetType);
    }
    // Only reached when tv_budget_type is absent, so the message always ends in id/tv_budget_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
