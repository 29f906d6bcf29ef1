/*
 * Binds a ConstraintLayout row from item_designer_team to eleven child views. These are an avatar
 * ImageView, three numbered work ImageViews, three numbered works TextViews, and TextViews for
 * designer type, name, time and works count. Both inflate overloads end in bind, which finds all
 * eleven ids before calling the private constructor, so no field of a returned binding is null.
 * The fields are final, so callers can change the views' content but not swap which views the
 * binding holds.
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

import com.misavik.qz.R;

public final class ItemDesignerTeamBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivWork1;

  @NonNull
  public final ImageView ivWork2;

  @NonNull
  public final ImageView ivWork3;

  @NonNull
  public final TextView tvDesignerType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorks1;

  @NonNull
  public final TextView tvWorks2;

  @NonNull
  public final TextView tvWorks3;

  @NonNull
  public final TextView tvWorksNum;

  private ItemDesignerTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivWork1, @NonNull ImageView ivWork2, @NonNull ImageView ivWork3,
      @NonNull TextView tvDesignerType, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWorks1, @NonNull TextView tvWorks2, @NonNull TextView tvWorks3,
      @NonNull TextView tvWorksNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivWork1 = ivWork1;
    this.ivWork2 = ivWork2;
    this.ivWork3 = ivWork3;
    this.tvDesignerType = tvDesignerType;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWorks1 = tvWorks1;
    this.tvWorks2 = tvWorks2;
    this.tvWorks3 = tvWorks3;
    this.tvWorksNum = tvWorksNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root takes its layout params, while attaching is left to addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_designer_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The eleven lookups run in constructor order and stop at the first failure. For example, a
    // layout lacking both iv_work_2 and tv_name reports only iv_work_2, because id still holds
    // that value when the block is left.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Each numbered slot has its own id, so iv_work_1 through iv_work_3 and tv_works_1 through
      // tv_works_3 must all exist in the layout for bind to succeed.
      id = R.id.iv_work_1;
      ImageView ivWork1 = rootView.findViewById(id);
      if (ivWork1 == null) {
        break missingId;
      }

      id = R.id.iv_work_2;
      ImageView ivWork2 = rootView.findViewById(id);
      if (ivWork2 == null) {
        break missingId;
      }

      id = R.id.iv_work_3;
      ImageView ivWork3 = rootView.findViewById(id);
      if (ivWork3 == null) {
        break missingId;
      }

      id = R.id.tv_designer_type;
      TextView tvDesignerType = rootView.findViewById(id);
      if (tvDesignerType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_works_1;
      TextView tvWorks1 = rootView.findViewById(id);
      if (tvWorks1 == null) {
        break missingId;
      }

      id = R.id.tv_works_2;
      TextView tvWorks2 = rootView.findViewById(id);
      if (tvWorks2 == null) {
        break missingId;
      }

      id = R.id.tv_works_3;
      TextView tvWorks3 = rootView.findViewById(id);
      if (tvWorks3 == null) {
        break missingId;
      }

      id = R.id.tv_works_num;
      TextView tvWorksNum = rootView.findViewById(id);
      if (tvWorksNum == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A wrong root type therefore
      // surfaces as ClassCastException here rather than as the missing-view error.
      return new ItemDesignerTeamBinding((ConstraintLayout) rootView, ivAvatar, ivWork1, ivWork2,
          ivWork3, tvDesignerType, tvName, tvTime, tvWorks1, tvWorks2, tvWorks3, tvWorksNum);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
