/*
 * Binds the adapter_integral layout, whose root is a CardView, to typed fields for ten child views
 * plus the root itself. The inflate methods build the hierarchy and hand its root to bind. bind
 * resolves the children by id in a fixed order and passes them, with the root, to the private
 * constructor. The first id that finds nothing ends binding with a NullPointerException naming it,
 * so an instance exists only when every listed view was found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.HorizontalProgressBar;

public final class AdapterIntegralBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BLTextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BLTextView lab;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout ll;

  /**
   * Refers to the same CardView as rootView, because bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final CardView myIntegral;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  /**
   * Declared as HorizontalProgressBar, so the view under R.id.progress must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalProgressBar progress;

  private AdapterIntegralBinding(@NonNull CardView rootView, @NonNull BLTextView btn,
      @NonNull TextView content, @NonNull ImageView image, @NonNull BLTextView lab,
      @NonNull TextView level, @NonNull LinearLayout ll, @NonNull CardView myIntegral,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView price,
      @NonNull HorizontalProgressBar progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.image = image;
    this.lab = lab;
    this.level = level;
    this.ll = ll;
    this.myIntegral = myIntegral;
    this.name = name;
    this.number = number;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root CardView's XML layout parameters are not turned into
    // LayoutParams, and it gets parameters only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout parameters built for that parent
    // while still returning the CardView itself; the manual addView then attaches it, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn;
      BLTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lab;
      BLTextView lab = rootView.findViewById(id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup; a root that is not a CardView throws
      // ClassCastException here, once the six lookups above have passed.
      CardView myIntegral = (CardView) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      HorizontalProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // the type TextView or BLTextView, so swapping two of them would still compile but bind
      // views to the wrong fields.
      return new AdapterIntegralBinding((CardView) rootView, btn, content, image, lab, level, ll,
          myIntegral, name, number, price, progress);
    }
    // Here id is the last id tried, the one whose lookup returned null; for example, a missing
    // price view yields a message ending in the resource name of R.id.price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
