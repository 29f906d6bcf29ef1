/*
 * Binds the fragment_message layout, a LinearLayout root, to non-null fields for seven child views
 * plus layoutMain, which is the root itself. The inflate overloads feed the new view tree to bind,
 * which resolves the children in field order and throws naming the first ID it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.SlidingTabLayoutGradual;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNotifotionTag;

  @NonNull
  public final ImageView ivService;

  /**
   * Holds the same view as rootView and getRoot(); it is assigned without a lookup, so it can
   * never be the ID reported as missing.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llClearMsg;

  @NonNull
  public final SlidingTabLayoutGradual st;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvTurnOnNotifications;

  @NonNull
  public final ViewPager vp;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as layoutMain.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvNotifotionTag, @NonNull ImageView ivService,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llClearMsg,
      @NonNull SlidingTabLayoutGradual st, @NonNull TextView tvTitle,
      @NonNull BLTextView tvTurnOnNotifications, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.cvNotifotionTag = cvNotifotionTag;
    this.ivService = ivService;
    this.layoutMain = layoutMain;
    this.llClearMsg = llClearMsg;
    this.st = st;
    this.tvTitle = tvTitle;
    this.tvTurnOnNotifications = tvTurnOnNotifications;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the view is attached only by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      CardView cvNotifotionTag = rootView.findViewById(R.id.cv_notifotion_tag);
      if (cvNotifotionTag == null) {
        id = R.id.cv_notifotion_tag;
        break missingId;
      }
      ImageView ivService = rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        id = R.id.iv_service;
        break missingId;
      }
      // The cast sits between lookups, so if cv_notifotion_tag or iv_service is absent the
      // NullPointerException comes first even when the root is not a LinearLayout; otherwise a
      // wrong root type throws ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      LinearLayout llClearMsg = rootView.findViewById(R.id.ll_clear_msg);
      if (llClearMsg == null) {
        id = R.id.ll_clear_msg;
        break missingId;
      }
      SlidingTabLayoutGradual st = rootView.findViewById(R.id.st);
      if (st == null) {
        id = R.id.st;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Typed as BLTextView, so the view with this ID must be that class or a subclass, or the
      // assignment fails with ClassCastException.
      BLTextView tvTurnOnNotifications = rootView.findViewById(R.id.tv_turn_on_notifications);
      if (tvTurnOnNotifications == null) {
        id = R.id.tv_turn_on_notifications;
        break missingId;
      }
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }
      return new FragmentMessageBinding((LinearLayout) rootView, cvNotifotionTag, ivService,
          layoutMain, llClearMsg, st, tvTitle, tvTurnOnNotifications, vp);
    }
    // For example, with ll_clear_msg absent, cv_notifotion_tag and iv_service resolve, the break
    // sets id to R.id.ll_clear_msg, and st, tv_title and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
