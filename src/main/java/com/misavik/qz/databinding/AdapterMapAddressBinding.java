/*
 * Binds the adapter_map_address layout, a ConstraintLayout row holding a BLImageView and two text
 * views, to typed fields. bind finds the three views by id in order and builds the binding. The
 * inflate methods only create the hierarchy and delegate to bind, so both paths apply the same
 * checks.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.misavik.qz.R;

public final class AdapterMapAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLImageView, so the view under R.id.iv_sel must be of that class or a subclass; a
   * plain ImageView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BLImageView ivSel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private AdapterMapAddressBinding(@NonNull ConstraintLayout rootView, @NonNull BLImageView ivSel,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root because attachToRoot is false; addView runs
    // only when attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_sel;
      BLImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterMapAddressBinding((ConstraintLayout) rootView, ivSel, tvAddress, tvName);
    }
    // The id reaching this line is the one whose lookup failed, converted to its resource name so
    // that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
