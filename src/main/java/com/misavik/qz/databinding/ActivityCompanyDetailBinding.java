/*
 * Wraps the views of R.layout.activity_company_detail in typed, non-null fields under a
 * FrameLayout root. The inflate overloads build the layout and pass its root to bind. bind looks
 * up each view by id and hands the results to the private constructor, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.misavik.qz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Unlike the LinearLayout roots of the sibling
   * bindings here, bind casts this one to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The id lookup happens over the whole inflated tree, so this MotionLayout and the views nested
   * in it are each found directly from the root.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View spaceFloatBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BLTextView tvDesign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLView viewLine;

  /**
   * Only bind calls this, after a null check on each view, so no field is ever null.
   */
  private ActivityCompanyDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivFloatBtn, @NonNull ImageView ivShare,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motion,
      @NonNull RecyclerView rvData, @NonNull View spaceFloatBtn, @NonNull TitleBar titleBar,
      @NonNull BLTextView tvDesign, @NonNull TextView tvName, @NonNull BLView viewLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivFloatBtn = ivFloatBtn;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.motion = motion;
    this.rvData = rvData;
    this.spaceFloatBtn = spaceFloatBtn;
    this.titleBar = titleBar;
    this.tvDesign = tvDesign;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView follows. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in declaration order, from iv_bg to view_line. If iv_cover and tv_name are both
    // missing, the break occurs at iv_cover and only that id is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_float_btn;
      ImageView ivFloatBtn = rootView.findViewById(id);
      if (ivFloatBtn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.motion;
      MotionLayout motion = rootView.findViewById(id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.space_float_btn;
      View spaceFloatBtn = rootView.findViewById(id);
      if (spaceFloatBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_design;
      BLTextView tvDesign = rootView.findViewById(id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      BLView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the FrameLayout cast fails if the layout root
      // is of another type.
      return new ActivityCompanyDetailBinding((FrameLayout) rootView, ivBg, ivCover, ivFloatBtn,
          ivShare, magicIndicator, motion, rvData, spaceFloatBtn, titleBar, tvDesign, tvName,
          viewLine);
    }
    // getResourceName maps the int id back to a package:id/name string for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
