/*
 * Binds the activity_member_benefits layout, a LinearLayout root, to six children: a
 * MyHalfCricularSlideWithScaleView, an ImageView, a RelativeLayout, a RecyclerView and two
 * TextViews. Creating it through inflate or bind gives one of two results. Either every field is
 * non-null, or a NullPointerException names the first child ID, in bind's lookup order, that the
 * tree lacks.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.MyHalfCricularSlideWithScaleView;

public final class ActivityMemberBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's MyHalfCricularSlideWithScaleView widget, so the half_circular_scale_view
   * entry must be of that type.
   */
  @NonNull
  public final MyHalfCricularSlideWithScaleView halfCircularScaleView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvBenefitsNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is bind, after all six lookups have succeeded.
   */
  private ActivityMemberBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MyHalfCricularSlideWithScaleView halfCircularScaleView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvBenefitsNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.halfCircularScaleView = halfCircularScaleView;
    this.ivAvatar = ivAvatar;
    this.rlTop = rlTop;
    this.rvBenefits = rvBenefits;
    this.tvBenefitsNum = tvBenefitsNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent as true with a null
    // parent makes the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_member_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the error path, with id still holding the ID
    // just looked up.
    missingId: {
      id = R.id.half_circular_scale_view;
      MyHalfCricularSlideWithScaleView halfCircularScaleView = rootView.findViewById(id);
      if (halfCircularScaleView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      // A plain RecyclerView is accepted here, including any subclass.
      RecyclerView rvBenefits = rootView.findViewById(id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_benefits_num;
      TextView tvBenefitsNum = rootView.findViewById(id);
      if (tvBenefitsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_member_benefits does not have a
      // LinearLayout at its top.
      return new ActivityMemberBenefitsBinding((LinearLayout) rootView, halfCircularScaleView,
          ivAvatar, rlTop, rvBenefits, tvBenefitsNum, tvName);
    }
    // Converts the stored numeric ID into its resource name, so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
