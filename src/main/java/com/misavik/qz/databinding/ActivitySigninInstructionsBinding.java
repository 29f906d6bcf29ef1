/*
 * Inflates the activity_signin_instructions layout and binds its ScrollView root plus two
 * children, an ImageTextView and a RecyclerView. Both inflate overloads finish in bind, which
 * checks the two ids in order and either returns the binding or throws, naming the first one it
 * could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivitySigninInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageTextView itv;

  @NonNull
  public final RecyclerView rcySignIn;

  private ActivitySigninInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull ImageTextView itv, @NonNull RecyclerView rcySignIn) {
    this.rootView = rootView;
    this.itv = itv;
    this.rcySignIn = rcySignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the root's layout params while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.activity_signin_instructions, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // itv is checked first, so if both views are absent the error names itv, not rcy_sign_in.
      id = R.id.itv;
      ImageTextView itv = rootView.findViewById(id);
      if (itv == null) {
        break missingId;
      }

      id = R.id.rcy_sign_in;
      RecyclerView rcySignIn = rootView.findViewById(id);
      if (rcySignIn == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivitySigninInstructionsBinding((ScrollView) rootView, itv, rcySignIn);
    }
    // Turns the numeric id left by the failed lookup into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
