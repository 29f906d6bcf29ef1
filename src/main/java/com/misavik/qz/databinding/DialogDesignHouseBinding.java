/*
 * Gives typed access to the five required children of the dialog_design_house layout: a Button,
 * two ImgEditText inputs, an ImageView and a PrivacyCheckView. inflate creates the tree and runs
 * bind on it. bind checks the IDs in declaration order and throws NullPointerException naming the
 * first one it cannot find, so the private constructor only ever receives non-null views. getRoot
 * hands back the same LinearLayout, ready to be added to a window or parent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.view.PrivacyCheckView;

public final class DialogDesignHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDesign;

  @NonNull
  public final ImgEditText etArea;

  @NonNull
  public final ImgEditText etMobileNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PrivacyCheckView privacyCheckView;

  private DialogDesignHouseBinding(@NonNull LinearLayout rootView, @NonNull Button btDesign,
      @NonNull ImgEditText etArea, @NonNull ImgEditText etMobileNum, @NonNull ImageView ivClose,
      @NonNull PrivacyCheckView privacyCheckView) {
    this.rootView = rootView;
    this.btDesign = btDesign;
    this.etArea = etArea;
    this.etMobileNum = etMobileNum;
    this.ivClose = ivClose;
    this.privacyCheckView = privacyCheckView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the result is a detached tree whose root carries no
   * layout params generated by a container.
   */
  @NonNull
  public static DialogDesignHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_design_house, parent, false);
    // parent is used only in this branch and as the inflater's params source, so null is accepted
    // whenever attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignHouseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if bt_design and et_area resolve but et_mobile_num does not, the break leaves
    // id at R.id.et_mobile_num, and iv_close and privacy_check_view are never looked up.
    missingId: {
      id = R.id.bt_design;
      Button btDesign = rootView.findViewById(id);
      if (btDesign == null) {
        break missingId;
      }

      id = R.id.et_area;
      ImgEditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      ImgEditText etMobileNum = rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.privacy_check_view;
      PrivacyCheckView privacyCheckView = rootView.findViewById(id);
      if (privacyCheckView == null) {
        break missingId;
      }

      return new DialogDesignHouseBinding((LinearLayout) rootView, btDesign, etArea, etMobileNum,
          ivClose, privacyCheckView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
