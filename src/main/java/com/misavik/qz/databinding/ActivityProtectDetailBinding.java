/*
 * Binds the views of the activity_protect_detail layout: an apply button, a constraint container,
 * four images, a linear section, a title bar and twenty-one text views under a LinearLayout root.
 * inflate builds the layout detached, attaches it only on request, then hands the root to bind.
 * bind runs thirty findViewById lookups in a fixed order and stops at the first one that returns
 * null. The exception it throws names that id, so a layout edit that drops or renames any of these
 * ids fails here at bind time, not later at the point of use. The single private constructor only
 * stores what bind has already checked.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityProtectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnApply;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivAuthenticate;

  @NonNull
  public final AppCompatImageView ivContract;

  @NonNull
  public final AppCompatImageView ivImg1;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final BLTextView tvContractNumber;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  @NonNull
  public final AppCompatTextView tvItem6;

  @NonNull
  public final AppCompatTextView tvItem7;

  @NonNull
  public final AppCompatTextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final BLTextView tvMoneyNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvReasonDec;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and it passes views that have already been null-checked.
   * Most parameters share the type AppCompatTextView, so the arguments bind passes must follow
   * this exact parameter order. Swapping two of them would still compile but would tie fields to
   * the wrong views.
   */
  private ActivityProtectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnApply, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView ivAuthenticate, @NonNull AppCompatImageView ivContract,
      @NonNull AppCompatImageView ivImg1, @NonNull AppCompatImageView ivMoney,
      @NonNull LinearLayout ll1, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCompany, @NonNull BLTextView tvContractNumber,
      @NonNull AppCompatTextView tvItem1, @NonNull TextView tvItem10,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5,
      @NonNull AppCompatTextView tvItem6, @NonNull AppCompatTextView tvItem7,
      @NonNull AppCompatTextView tvItem8, @NonNull TextView tvItem9,
      @NonNull BLTextView tvMoneyNumber, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvReasonDec,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.constraintLayout = constraintLayout;
    this.ivAuthenticate = ivAuthenticate;
    this.ivContract = ivContract;
    this.ivImg1 = ivImg1;
    this.ivMoney = ivMoney;
    this.ll1 = ll1;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvContractNumber = tvContractNumber;
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvReasonDec = tvReasonDec;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so layout params come from parent while adding
    // it stays under this method's control. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_protect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks out of this block if the view is
    // absent. The code after the block therefore always knows which lookup failed.
    missingId: {
      // This is the first lookup. A root that contains none of these views reports btn_apply.
      id = R.id.btn_apply;
      BLButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_authenticate;
      AppCompatImageView ivAuthenticate = rootView.findViewById(id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      AppCompatImageView ivContract = rootView.findViewById(id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      AppCompatImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_money;
      AppCompatImageView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById searches only rootView and its descendants, so a title_bar elsewhere in the
      // window does not satisfy this check.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_contract_number;
      // findViewById returns a generic view that is cast to the declared local type. If the layout
      // puts this id on a view that is not a BLTextView, the result is a ClassCastException here,
      // not the missing-id exception.
      BLTextView tvContractNumber = rootView.findViewById(id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      AppCompatTextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      // Lookups follow name order, and in that order tv_item10 comes before tv_item2. If both are
      // missing, tv_item10 is the id reported.
      id = R.id.tv_item10;
      TextView tvItem10 = rootView.findViewById(id);
      if (tvItem10 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      AppCompatTextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      AppCompatTextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      AppCompatTextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      AppCompatTextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      AppCompatTextView tvItem6 = rootView.findViewById(id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      AppCompatTextView tvItem7 = rootView.findViewById(id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      AppCompatTextView tvItem8 = rootView.findViewById(id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      // tv_item9 and tv_item10 are typed as plain TextView. Any TextView subclass placed on these
      // ids in the layout passes the check.
      TextView tvItem9 = rootView.findViewById(id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_money_number;
      // Like tv_contract_number, this id must be on a BLTextView, or the assignment throws
      // ClassCastException.
      BLTextView tvMoneyNumber = rootView.findViewById(id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_dec;
      AppCompatTextView tvReasonDec = rootView.findViewById(id);
      if (tvReasonDec == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup, so the method reaches the return only after all thirty views have
      // been found.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException even after every lookup has succeeded.
      return new ActivityProtectDetailBinding((LinearLayout) rootView, btnApply, constraintLayout,
          ivAuthenticate, ivContract, ivImg1, ivMoney, ll1, titleBar, tvAddress, tvCompany,
          tvContractNumber, tvItem1, tvItem10, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6,
          tvItem7, tvItem8, tvItem9, tvMoneyNumber, tvName, tvPhone, tvPrice, tvReason,
          tvReasonDec, tvStartTime, tvTime, tvTitle);
    }
    // Runs only after a break. The message is built from the resource name of whichever id was
    // stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
