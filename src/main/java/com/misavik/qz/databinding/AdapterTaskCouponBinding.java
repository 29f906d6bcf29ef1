/*
 * Binds the adapter_task_coupon layout, whose root is a ShadowLayout, to its child views,
 * including a TextFollowingProgressBar. inflate builds the tree and calls bind. bind finds the
 * children by id in a fixed order and passes them with the root to the private constructor. The
 * root is exposed twice, through getRoot and through myIntegral, and both hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.TextFollowingProgressBar;

public final class AdapterTaskCouponBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final BLTextView btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final ShadowLayout myIntegral;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needCoupon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextFollowingProgressBar progress;

  private AdapterTaskCouponBinding(@NonNull ShadowLayout rootView, @NonNull BLTextView btn,
      @NonNull ImageView image, @NonNull ImageView img1, @NonNull TextView level,
      @NonNull LinearLayout ll, @NonNull ShadowLayout myIntegral, @NonNull TextView name,
      @NonNull TextView needCoupon, @NonNull TextView price,
      @NonNull TextFollowingProgressBar progress) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.img1 = img1;
    this.level = level;
    this.ll = ll;
    this.myIntegral = myIntegral;
    this.name = name;
    this.needCoupon = needCoupon;
    this.price = price;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_task_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskCouponBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.btn;
      BLTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root itself fills myIntegral and its id is not checked. The cast throws
      // ClassCastException before the remaining lookups if the root is not a ShadowLayout.
      ShadowLayout myIntegral = (ShadowLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.need_coupon;
      TextView needCoupon = rootView.findViewById(id);
      if (needCoupon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress;
      TextFollowingProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new AdapterTaskCouponBinding((ShadowLayout) rootView, btn, image, img1, level, ll,
          myIntegral, name, needCoupon, price, progress);
    }
    // For example, a layout lacking need_coupon yields a message ending in id/need_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
