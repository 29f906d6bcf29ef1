/*
 * Binds layout view_account_login to seven typed fields under a LinearLayout root: two ImgEditText
 * fields, an ImageView, a PrivacyCheckView, a ShadowLayout from com.lihang, a Button and a
 * TextView. Several field types come from project or library classes. bind's lookups assign
 * directly to these classes, so the layout must declare matching view classes under each ID.
 * inflate always finishes by calling bind, which checks the IDs in declaration order and
 * constructs the instance only when none is absent.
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

import com.lihang.ShadowLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.view.PrivacyCheckView;

public final class ViewAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImgEditText etAccountMobileNum;

  @NonNull
  public final ImgEditText etAccountPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final PrivacyCheckView privacyCheckView;

  @NonNull
  public final ShadowLayout slLogin;

  /**
   * This field is typed Button despite its tv prefix, because bind assigns the view under
   * tv_account_login to a Button variable.
   */
  @NonNull
  public final Button tvAccountLogin;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * The constructor is private and only stores its arguments. Instances exist only after bind has
   * confirmed all seven views.
   */
  private ViewAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImgEditText etAccountMobileNum, @NonNull ImgEditText etAccountPassword,
      @NonNull ImageView ivPassword, @NonNull PrivacyCheckView privacyCheckView,
      @NonNull ShadowLayout slLogin, @NonNull Button tvAccountLogin,
      @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.etAccountMobileNum = etAccountMobileNum;
    this.etAccountPassword = etAccountPassword;
    this.ivPassword = ivPassword;
    this.privacyCheckView = privacyCheckView;
    this.slLogin = slLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so it carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here and not by the inflater. A caller passing true must also pass a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the failed ID. Later IDs are never checked, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.et_account_mobile_num;
      ImgEditText etAccountMobileNum = rootView.findViewById(id);
      if (etAccountMobileNum == null) {
        break missingId;
      }

      id = R.id.et_account_password;
      ImgEditText etAccountPassword = rootView.findViewById(id);
      if (etAccountPassword == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.privacy_check_view;
      // The assignment casts the generic findViewById result to PrivacyCheckView. A view of
      // another class under privacy_check_view throws ClassCastException instead of the
      // missing-view exception.
      PrivacyCheckView privacyCheckView = rootView.findViewById(id);
      if (privacyCheckView == null) {
        break missingId;
      }

      id = R.id.sl_login;
      ShadowLayout slLogin = rootView.findViewById(id);
      if (slLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      Button tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root class throws
      // ClassCastException even when every lookup succeeded.
      return new ViewAccountLoginBinding((LinearLayout) rootView, etAccountMobileNum,
          etAccountPassword, ivPassword, privacyCheckView, slLogin, tvAccountLogin,
          tvForgetPassword);
    }
    // Example: if iv_password is the only absent view, the two ImgEditText checks pass and id is
    // R.id.iv_password. getResourceName then gives that entry's full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
