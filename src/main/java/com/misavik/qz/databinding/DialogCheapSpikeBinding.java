/*
 * Binds the dialog_cheap_spike layout: a FrameLayout root, a BLLinearLayout linear and three
 * TextViews, tvDg, tvGd and tvPx. inflate builds the tree and passes it to bind. bind looks the
 * four views up by ID in that order and constructs the binding only when all have been found;
 * otherwise it throws, naming the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class DialogCheapSpikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BLLinearLayout, so the linear ID must refer to that class; a plain LinearLayout there
   * makes bind's cast throw ClassCastException.
   */
  @NonNull
  public final BLLinearLayout linear;

  @NonNull
  public final TextView tvDg;

  @NonNull
  public final TextView tvGd;

  @NonNull
  public final TextView tvPx;

  private DialogCheapSpikeBinding(@NonNull FrameLayout rootView, @NonNull BLLinearLayout linear,
      @NonNull TextView tvDg, @NonNull TextView tvGd, @NonNull TextView tvPx) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvDg = tvDg;
    this.tvGd = tvGd;
    this.tvPx = tvPx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheapSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheapSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cheap_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheapSpikeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run linear, tv_dg, tv_gd, tv_px. id always holds the ID being looked up, so a break
    // leaves the failing one in id.
    missingId: {
      id = R.id.linear;
      BLLinearLayout linear = (BLLinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_dg;
      TextView tvDg = (TextView) rootView.findViewById(id);
      if (tvDg == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      TextView tvGd = (TextView) rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = (TextView) rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      // tvDg, tvGd and tvPx share a type, so their positions here must match the constructor's
      // parameters exactly; the compiler would not catch a swap.
      return new DialogCheapSpikeBinding((FrameLayout) rootView, linear, tvDg, tvGd, tvPx);
    }
    // The exception message is the fixed text joined with the full resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
