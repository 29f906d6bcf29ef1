/*
 * Binds the adapter_address layout: a root ConstraintLayout plus seven children, four TextViews,
 * two LinearLayouts and a FrameLayout. inflate and bind share one chain of non-null checks. The
 * chain either yields a fully populated, immutable binding or throws with the resource name of the
 * first missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ConstraintLayout type that the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView lab;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private AdapterAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout editLl, @NonNull FrameLayout frameLayout, @NonNull TextView lab,
      @NonNull LinearLayout llDel, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.editLl = editLl;
    this.frameLayout = frameLayout;
    this.lab = lab;
    this.llDel = llDel;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent false the root is returned
    // unattached for the caller to place.
    View root = inflater.inflate(R.layout.adapter_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in the order address, edit_ll, frameLayout, lab, ll_del, name, phone. A root
   * lacking only phone passes six checks and then throws with phone's resource name. A root that
   * is not a ConstraintLayout passes every lookup but fails the cast.
   */
  @NonNull
  public static AdapterAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = rootView.findViewById(id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lab;
      TextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new AdapterAddressBinding((ConstraintLayout) rootView, address, editLl, frameLayout,
          lab, llDel, name, phone);
    }
    // Reached only after a check broke out, with id still set to that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
