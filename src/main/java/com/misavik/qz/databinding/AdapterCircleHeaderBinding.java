/*
 * Binds the adapter_circle_header layout, exposing seventeen child views: five ImageViews, five
 * TextViews with matching index suffixes, five LinearLayouts, one RecyclerView and one further
 * TextView. inflate builds the tree from the layout and hands its root to bind. bind searches for
 * the children in a fixed order and builds the binding only once all of them are found. The image
 * and text views that share a suffix are looked up separately, and nothing here links one to the
 * other.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterCircleHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field refers to a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag0;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llVr;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final TextView tvTag0;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTagNumber;

  /**
   * The eighteen parameters are passed by position, and the four LinearLayout parameters after ll
   * share one type. Reordering either the call in bind or this signature would swap fields without
   * any compile error.
   */
  private AdapterCircleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag0,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull ImageView ivTag4, @NonNull LinearLayout ll, @NonNull LinearLayout llCase,
      @NonNull LinearLayout llDesign, @NonNull LinearLayout llGuide, @NonNull LinearLayout llVr,
      @NonNull RecyclerView recyclerHead, @NonNull TextView tvTag0, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTag4,
      @NonNull TextView tvTagNumber) {
    this.rootView = rootView;
    this.ivTag0 = ivTag0;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.ll = ll;
    this.llCase = llCase;
    this.llDesign = llDesign;
    this.llGuide = llGuide;
    this.llVr = llVr;
    this.recyclerHead = recyclerHead;
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTagNumber = tvTagNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created but not added
    // to any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so bind always
    // receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.adapter_circle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search and left unchanged by a break, so it names the first
    // missing child. If the first sixteen are found but tv_tag_number is missing, all sixteen
    // lookups are discarded and the message names tv_tag_number.
    missingId: {
      id = R.id.iv_tag0;
      ImageView ivTag0 = rootView.findViewById(id);
      if (ivTag0 == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = rootView.findViewById(id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag4;
      ImageView ivTag4 = rootView.findViewById(id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_case;
      LinearLayout llCase = rootView.findViewById(id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.ll_design;
      LinearLayout llDesign = rootView.findViewById(id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_vr;
      LinearLayout llVr = rootView.findViewById(id);
      if (llVr == null) {
        break missingId;
      }

      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // binding.
      id = R.id.recycler_head;
      RecyclerView recyclerHead = rootView.findViewById(id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.tv_tag0;
      TextView tvTag0 = rootView.findViewById(id);
      if (tvTag0 == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag_number;
      TextView tvTagNumber = rootView.findViewById(id);
      if (tvTagNumber == null) {
        break missingId;
      }

      // Constructed only after all seventeen lookups succeed. The cast then requires the layout's
      // top element to be a ConstraintLayout.
      return new AdapterCircleHeaderBinding((ConstraintLayout) rootView, ivTag0, ivTag1, ivTag2,
          ivTag3, ivTag4, ll, llCase, llDesign, llGuide, llVr, recyclerHead, tvTag0, tvTag1, tvTag2,
          tvTag3, tvTag4, tvTagNumber);
    }
    // Resolves the ID saved at the failed step into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
