/*
 * Gives typed access to the dialog_bottom_circle_release layout: a LinearLayout root containing a
 * close image, a tips text, a MotionLayout and the LinearLayouts llBottomBtn, rlSendIcture and
 * rlSendVideo. The inflate overloads create the view tree and call bind, which resolves six ids in
 * field order. It builds the binding only when all six are present. A missing id ends binding with
 * a NullPointerException whose message is that id's resource name.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogBottomCircleReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * 栏目条按钮
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Declared as MotionLayout, so the view with id motionLayout must be a MotionLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout rlSendIcture;

  @NonNull
  public final LinearLayout rlSendVideo;

  @NonNull
  public final TextView tvTips;

  private DialogBottomCircleReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottomBtn,
      @NonNull MotionLayout motionLayout, @NonNull LinearLayout rlSendIcture,
      @NonNull LinearLayout rlSendVideo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottomBtn = llBottomBtn;
    this.motionLayout = motionLayout;
    this.rlSendIcture = rlSendIcture;
    this.rlSendVideo = rlSendVideo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCircleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCircleReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the dialog's own root. Attachment, if
    // asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_circle_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCircleReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, ll_bottom_btn, motionLayout, rl_send_icture, rl_send_video, tv_tips.
    // For example, if rl_send_icture and tv_tips are both absent, only rl_send_icture is named,
    // because the first break ends the lookups.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rl_send_icture;
      LinearLayout rlSendIcture = rootView.findViewById(id);
      if (rlSendIcture == null) {
        break missingId;
      }

      id = R.id.rl_send_video;
      LinearLayout rlSendVideo = rootView.findViewById(id);
      if (rlSendVideo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // All six views were found at this point. The root is cast to LinearLayout, throwing
      // ClassCastException for any other root type.
      return new DialogBottomCircleReleaseBinding((LinearLayout) rootView, ivClose, llBottomBtn,
          motionLayout, rlSendIcture, rlSendVideo, tvTips);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
