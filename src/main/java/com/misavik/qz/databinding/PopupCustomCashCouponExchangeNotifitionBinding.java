/*
 * Binds the four children of the popup_custom_cash_coupon_exchange_notifition layout to typed
 * final fields on a LinearLayout root. The two inflate overloads build the view tree and delegate
 * to bind, which can also take a root inflated elsewhere. bind looks up btn_determine, iv_close,
 * tv_content and tv_title in that order and throws at the first one missing. When all are present,
 * it passes them to the private constructor, so a returned binding holds no null fields.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class PopupCustomCashCouponExchangeNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded; arguments arrive in field order.
   */
  private PopupCustomCashCouponExchangeNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomCashCouponExchangeNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomCashCouponExchangeNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params. The addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_custom_cash_coupon_exchange_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomCashCouponExchangeNotifitionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was searched
    // for, skipping the remaining lookups and the return.
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = rootView.findViewById(id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // R.id.tv_title is also used by other layouts, but findViewById only searches under this
      // root, so a view elsewhere with that ID cannot satisfy the check.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCustomCashCouponExchangeNotifitionBinding((LinearLayout) rootView,
          btnDetermine, ivClose, tvContent, tvTitle);
    }
    // getResourceName converts the numeric ID into a readable name. For example, a missing
    // tv_content yields a message ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
