/*
 * Binds the activity_view_larger_image layout to typed fields: the root ConstraintLayout, fourteen
 * child views and one nested LayoutDetailBottomBinding. Both inflate overloads end in bind. bind
 * checks every required id before it calls the private constructor, so a binding only exists once
 * every reference is non-null. When an id is missing, bind throws with that id's resource name.
 * Every field is final and set once, so an instance never changes after bind returns it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityViewLargerImageBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as the ConstraintLayout that the
   * cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allShadow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDesign;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike its neighbours this holds a binding object rather than a View, so the included
   * section's own views are reached through it.
   */
  @NonNull
  public final LayoutDetailBottomBinding layoutDetailBottom;

  @NonNull
  public final BLLinearLayout llAttention;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BLTextView tvAttention;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Private so bind is the only caller, and it passes each argument only after a null check; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityViewLargerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View allShadow, @NonNull ImageView ivBack, @NonNull ImageView ivDesign,
      @NonNull ImageView ivHead, @NonNull ImageView ivShare,
      @NonNull LayoutDetailBottomBinding layoutDetailBottom, @NonNull BLLinearLayout llAttention,
      @NonNull Toolbar toolbar, @NonNull BLTextView tvAttention, @NonNull TextView tvContent,
      @NonNull TextView tvContentMore, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSel, @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.allShadow = allShadow;
    this.ivBack = ivBack;
    this.ivDesign = ivDesign;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.layoutDetailBottom = layoutDetailBottom;
    this.llAttention = llAttention;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvContent = tvContent;
    this.tvContentMore = tvContentMore;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSel = tvSel;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLargerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, LayoutInflater returns the inflated view rather than parent, which
   * bind needs as its root, while parent still supplies layout params. Attaching is then done by
   * hand. A true attachToParent needs a non-null parent, because parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityViewLargerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_larger_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order and builds the binding only when all are
   * found. For example, if all_shadow and iv_back exist but iv_design does not, id holds
   * R.id.iv_design at the break, so the exception names iv_design and the remaining ids are never
   * searched. rootView itself must be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityViewLargerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.all_shadow;
      View allShadow = rootView.findViewById(id);
      if (allShadow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_design;
      ImageView ivDesign = rootView.findViewById(id);
      if (ivDesign == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_detail_bottom;
      View layoutDetailBottom = rootView.findViewById(id);
      if (layoutDetailBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is confirmed non-null; anything
      // thrown inside LayoutDetailBottomBinding.bind propagates out of this method.
      LayoutDetailBottomBinding binding_layoutDetailBottom = LayoutDetailBottomBinding.bind(layoutDetailBottom);

      id = R.id.ll_attention;
      BLLinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      BLTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = rootView.findViewById(id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      return new ActivityViewLargerImageBinding((ConstraintLayout) rootView, allShadow, ivBack,
          ivDesign, ivHead, ivShare, binding_layoutDetailBottom, llAttention, toolbar,
          tvAttention, tvContent, tvContentMore, tvName, tvNumber, tvSel, vpImages);
    }
    // Reached only through a break, so id is the first lookup that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
