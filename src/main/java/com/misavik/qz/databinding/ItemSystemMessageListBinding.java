/*
 * Binds one system-message row, exposing a BLTextView marker, an icon, the row container and three
 * text fields as typed, non-null references. Both inflate overloads funnel into bind. bind looks
 * up five children by ID and treats the root itself as the row container. Any missing child aborts
 * construction with a NullPointerException naming its ID.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemSystemMessageListBinding implements ViewBinding {

  @NonNull
  public final BLTextView blPoint;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private and returned through getRoot. It is the same view that llItem refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  private ItemSystemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView blPoint, @NonNull ImageView ivIcon, @NonNull LinearLayout llItem,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blPoint = blPoint;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout parameters, which is useful when the caller will
    // add or measure it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching. Attaching is done separately
    // below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_system_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bl_point;
      // The declared type is BLTextView, so the view under bl_point must be that class or a
      // subclass; otherwise the assignment throws ClassCastException.
      BLTextView blPoint = rootView.findViewById(id);
      if (blPoint == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this step can never break out. If the root is
      // not a LinearLayout, this cast throws.
      LinearLayout llItem = (LinearLayout) rootView;

      // Lookups resume after the root assignment. The order is bl_point, iv_icon, tv_content,
      // tv_time, tv_title, and it decides which ID is reported when several are missing.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSystemMessageListBinding((LinearLayout) rootView, blPoint, ivIcon, llItem,
          tvContent, tvTime, tvTitle);
    }
    // id holds the ID that failed. For example, with tv_time absent, tv_title is never looked up
    // and tv_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
