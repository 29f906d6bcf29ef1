/*
 * Provides typed references into layout popup_custom_turnon_signin_success_notifition: two
 * ImageTextViews from the project's widget package, an ImageView and a LinearLayout, plus the
 * LinearLayout root. inflate produces the tree and passes the root to bind. bind resolves
 * itv_today_reward, itv_tomorrow_reward, iv_close and ll_top in that order. Only when all four are
 * present does it return an instance, and its fields are then fixed for its lifetime.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class PopupCustomTurnonSigninSuccessNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is public final and is set once by the constructor. It always refers to the view
   * bind found, so holders can read it without null checks.
   */
  @NonNull
  public final ImageTextView itvTodayReward;

  @NonNull
  public final ImageTextView itvTomorrowReward;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The constructor is private so instances can only be built by bind after every lookup has
   * succeeded.
   */
  private PopupCustomTurnonSigninSuccessNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView itvTodayReward, @NonNull ImageTextView itvTomorrowReward,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.itvTodayReward = itvTodayReward;
    this.itvTomorrowReward = itvTomorrowReward;
    this.ivClose = ivClose;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomTurnonSigninSuccessNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomTurnonSigninSuccessNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but is told not to attach. attachToParent then
    // adds the root explicitly, so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.popup_custom_turnon_signin_success_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomTurnonSigninSuccessNotifitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A lookup that returns null breaks out of this labeled block. id keeps the failed ID, and the
    // return inside the block is skipped.
    missingId: {
      id = R.id.itv_today_reward;
      // A view under this ID whose class is not ImageTextView throws ClassCastException at the
      // assignment, not the missing-view exception.
      ImageTextView itvTodayReward = rootView.findViewById(id);
      if (itvTodayReward == null) {
        break missingId;
      }

      id = R.id.itv_tomorrow_reward;
      ImageTextView itvTomorrowReward = rootView.findViewById(id);
      if (itvTomorrowReward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all four views were found.
      return new PopupCustomTurnonSigninSuccessNotifitionBinding((LinearLayout) rootView,
          itvTodayReward, itvTomorrowReward, ivClose, llTop);
    }
    // Example: if itv_tomorrow_reward is absent, id was last set to R.id.itv_tomorrow_reward, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
