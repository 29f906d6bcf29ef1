/*
 * Binds the activity_reset_password_next layout: three ImgEditText inputs, a VerifyButton and two
 * TextViews under a LinearLayout root. The inflate overloads build the tree and call bind. bind
 * looks up the six views in field order and constructs the binding only when every one is present.
 * The first absent id is turned into a NullPointerException carrying its resource name. The fields
 * are final and public, so callers read the views directly and the binding stays tied to one tree.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.VerifyButton;

public final class ActivityResetPasswordNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgEditText etPassword;

  @NonNull
  public final ImgEditText etPasswordConfirm;

  @NonNull
  public final ImgEditText etVerificationCode;

  @NonNull
  public final TextView tvCodeTips;

  /**
   * Held as a VerifyButton even though its id begins with tv_; bind casts the found view to that
   * class.
   */
  @NonNull
  public final VerifyButton tvGetVerificationCode;

  @NonNull
  public final TextView tvReset;

  /**
   * Argument order matches the order in which bind finds the views; the constructor only stores
   * them.
   */
  private ActivityResetPasswordNextBinding(@NonNull LinearLayout rootView,
      @NonNull ImgEditText etPassword, @NonNull ImgEditText etPasswordConfirm,
      @NonNull ImgEditText etVerificationCode, @NonNull TextView tvCodeTips,
      @NonNull VerifyButton tvGetVerificationCode, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etVerificationCode = etVerificationCode;
    this.tvCodeTips = tvCodeTips;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent, which bind
    // needs. A true attachToParent with a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.activity_reset_password_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordNextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With six lookups, a layout missing both tv_code_tips and tv_reset reports only tv_code_tips,
    // because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.et_password;
      ImgEditText etPassword = (ImgEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      ImgEditText etPasswordConfirm = (ImgEditText) rootView.findViewById(id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ImgEditText etVerificationCode = (ImgEditText) rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = (TextView) rootView.findViewById(id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      // A view under this id that is not a VerifyButton throws ClassCastException here, before the
      // null check runs.
      VerifyButton tvGetVerificationCode = (VerifyButton) rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view fails this cast.
      return new ActivityResetPasswordNextBinding((LinearLayout) rootView, etPassword,
          etPasswordConfirm, etVerificationCode, tvCodeTips, tvGetVerificationCode, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
