/*
 * Binds the activity_reset_password layout: a LinearLayout root holding an ImgEditText and a
 * TextView. inflate creates the tree and passes it to bind. bind resolves both views by id before
 * construction and throws, naming the first id it cannot find.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved under et_mobile_num and cast to the ImgEditText widget class; any other view class
   * under that id fails the cast in bind.
   */
  @NonNull
  public final ImgEditText etMobileNum;

  @NonNull
  public final TextView tvNext;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImgEditText etMobileNum, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etMobileNum = etMobileNum;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches the root and its descendants, so bind works the same whether or not
    // the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_mobile_num;
      ImgEditText etMobileNum = (ImgEditText) rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, etMobileNum, tvNext);
    }
    // Reached only after a break, with id naming the first of et_mobile_num and tv_next that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
