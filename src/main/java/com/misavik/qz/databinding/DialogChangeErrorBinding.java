/*
 * Binds the dialog_change_error layout: a LinearLayout root with an ImageView img and a TextView
 * tv1. inflate builds the tree from the layout and passes it to bind, which finds both views by ID
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogChangeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv1;

  private DialogChangeErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.img = img;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; addView attaches afterwards only on request, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeErrorBinding bind(@NonNull View rootView) {
    int id;
    // img is looked up before tv1, and id is updated before each lookup, so after a break id
    // identifies which view was absent.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a root of
      // another class.
      return new DialogChangeErrorBinding((LinearLayout) rootView, img, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
