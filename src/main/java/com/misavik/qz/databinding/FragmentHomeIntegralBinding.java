/*
 * Gives typed access to the fragment_home_integral layout, whose root is a SmartRefreshLayout. Its
 * children include TextViews, an ImageView, ShadowLayouts, LinearLayouts, a RecyclerView and a
 * ViewFlipper. Both inflate overloads create the tree and pass its root to bind. bind resolves
 * thirteen children by ID in declaration order and takes the root itself as the smartRefreshLayout
 * field. It throws a NullPointerException naming the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeIntegralBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout; both are set from the single root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShadowLayout integralDescription;

  @NonNull
  public final LinearLayout integralDh;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final LinearLayout integralQd;

  @NonNull
  public final LinearLayout integralTj;

  @NonNull
  public final LinearLayout integralZq;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final ShadowLayout myIntegral;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind fills it with the cast root, so getRoot() and this field always
   * return the same instance.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentHomeIntegralBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView btn,
      @NonNull ImageView imageView, @NonNull ShadowLayout integralDescription,
      @NonNull LinearLayout integralDh, @NonNull TextView integralNumber,
      @NonNull LinearLayout integralQd, @NonNull LinearLayout integralTj,
      @NonNull LinearLayout integralZq, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llNull, @NonNull ShadowLayout myIntegral,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageView = imageView;
    this.integralDescription = integralDescription;
    this.integralDh = integralDh;
    this.integralNumber = integralNumber;
    this.integralQd = integralQd;
    this.integralTj = integralTj;
    this.integralZq = integralZq;
    this.linearLayout = linearLayout;
    this.llNull = llNull;
    this.myIntegral = myIntegral;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build matching layout params, but attaching is left to
    // addView. Parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIntegralBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error after a break names it. For example, with only
    // ll_null absent, the first nine lookups succeed and the message names ll_null.
    missingId: {
      id = R.id.btn;
      // findViewById is generic, so a view found under an ID but of another class throws
      // ClassCastException here instead of reaching the missing-ID path.
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.integral_description;
      ShadowLayout integralDescription = rootView.findViewById(id);
      if (integralDescription == null) {
        break missingId;
      }

      id = R.id.integral_dh;
      LinearLayout integralDh = rootView.findViewById(id);
      if (integralDh == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = rootView.findViewById(id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.integral_qd;
      LinearLayout integralQd = rootView.findViewById(id);
      if (integralQd == null) {
        break missingId;
      }

      id = R.id.integral_tj;
      LinearLayout integralTj = rootView.findViewById(id);
      if (integralTj == null) {
        break missingId;
      }

      id = R.id.integral_zq;
      LinearLayout integralZq = rootView.findViewById(id);
      if (integralZq == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.my_integral;
      ShadowLayout myIntegral = rootView.findViewById(id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the viewFlipper lookup, so a root of the wrong type throws
      // ClassCastException even when viewFlipper is also missing.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast again for the rootView
      // field.
      return new FragmentHomeIntegralBinding((SmartRefreshLayout) rootView, btn, imageView,
          integralDescription, integralDh, integralNumber, integralQd, integralTj, integralZq,
          linearLayout, llNull, myIntegral, recyclerView, smartRefreshLayout, viewFlipper);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
