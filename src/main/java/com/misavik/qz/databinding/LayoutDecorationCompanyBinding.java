/*
 * Holds typed references to the ten required child views of the layout_decoration_company resource
 * plus its ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks the
 * children one at a time in a fixed order and stops at the first absent id, reporting it through a
 * NullPointerException. Because the constructor is private and only bind calls it, a caller with a
 * binding can use any field without a null check.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;

public final class LayoutDecorationCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of the views it references in
   * the layout, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupStyle;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageTextView itvMoreCompany;

  @NonNull
  public final RatingBarView rbCompany;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvStyle;

  /**
   * Declared as ImageTextView, the same type as itvMoreCompany, so bind needs a view of that type
   * under id tv_location.
   */
  @NonNull
  public final ImageTextView tvLocation;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStyleTitle;

  private LayoutDecorationCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStyle, @NonNull ImageView imgCall,
      @NonNull ImageTextView itvMoreCompany, @NonNull RatingBarView rbCompany,
      @NonNull RecyclerView rvService, @NonNull RecyclerView rvStyle,
      @NonNull ImageTextView tvLocation, @NonNull TextView tvRate,
      @NonNull TextView tvServiceType, @NonNull TextView tvStyleTitle) {
    this.rootView = rootView;
    this.groupStyle = groupStyle;
    this.imgCall = imgCall;
    this.itvMoreCompany = itvMoreCompany;
    this.rbCompany = rbCompany;
    this.rvService = rvService;
    this.rvStyle = rvStyle;
    this.tvLocation = tvLocation;
    this.tvRate = tvRate;
    this.tvServiceType = tvServiceType;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorationCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_decoration_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorationCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, so when several ids are missing only the first one,
    // counting from group_style, appears in the message.
    missingId: {
      id = R.id.group_style;
      Group groupStyle = rootView.findViewById(id);
      if (groupStyle == null) {
        break missingId;
      }

      id = R.id.img_call;
      // findViewById is generic, so if a view with id img_call exists but is not an ImageView,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.itv_more_company;
      ImageTextView itvMoreCompany = rootView.findViewById(id);
      if (itvMoreCompany == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RatingBarView rbCompany = rootView.findViewById(id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ImageTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      TextView tvStyleTitle = rootView.findViewById(id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      return new LayoutDecorationCompanyBinding((ConstraintLayout) rootView, groupStyle, imgCall,
          itvMoreCompany, rbCompany, rvService, rvStyle, tvLocation, tvRate, tvServiceType,
          tvStyleTitle);
    }
    // getResourceName turns the recorded int back into its package:type/entry name; when only
    // rv_style is absent, the message ends in id/rv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
