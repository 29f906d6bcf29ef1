/*
 * Binds the adapter_choice layout, a ConstraintLayout root with two BLTextViews, one ImageView and
 * two TextViews, to public final fields. inflate creates the tree without attaching it through the
 * inflater, optionally adds it to parent, and passes it to bind, which returns a binding only when
 * all five IDs resolve.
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
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class AdapterChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private AdapterChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btn,
      @NonNull ImageView img, @NonNull BLTextView lab, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.lab = lab;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static AdapterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Each step stores the ID before searching, so when the block is left early id names the view
    // that was not found; btn is tried first and price last.
    missingId: {
      id = R.id.btn;
      BLTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; getRoot returns it with that type.
      return new AdapterChoiceBinding((ConstraintLayout) rootView, btn, img, lab, name, price);
    }
    // For a missing name view the thrown message is the fixed prefix followed by the resource's
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
