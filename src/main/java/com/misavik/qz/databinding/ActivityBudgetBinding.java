/*
 * Binds the budget layout's views to typed final fields through the same inflate-then-bind path as
 * the other bindings. inflate builds the tree from activity_budget, and bind looks up each
 * required child by id. bind either returns a full binding or throws a NullPointerException naming
 * the first id it could not find. The layout's top view is a FrameLayout and is exposed twice: as
 * the private rootView returned by getRoot and as the public root field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivityBudgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final FixedRatioLayout fl;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same FrameLayout object as rootView. bind fills it from the cast root instead of
   * from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final ImageTextView tvType;

  private ActivityBudgetBinding(@NonNull FrameLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etTotal, @NonNull FixedRatioLayout fl, @NonNull LinearLayout llContent,
      @NonNull FrameLayout root, @NonNull TextView tvCreate, @NonNull ImageTextView tvType) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etTotal = etTotal;
    this.fl = fl;
    this.llContent = llContent;
    this.root = root;
    this.tvCreate = tvCreate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.fl;
      FixedRatioLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so this step has no null check and
      // cannot reach the missing-id path. The cast does fail if the top view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      ImageTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityBudgetBinding((FrameLayout) rootView, etArea, etTotal, fl, llContent,
          root, tvCreate, tvType);
    }
    // id still holds the last value assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
