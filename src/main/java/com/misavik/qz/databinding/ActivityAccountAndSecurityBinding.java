/*
 * Binds the account-and-security layout to typed fields. inflate builds the view tree from
 * R.layout.activity_account_and_security and passes its root to bind, which looks up seven child
 * views by id and keeps them in final fields, so callers need no further lookups. bind either
 * returns a binding with every field set or throws, so no field of a constructed binding is null.
 * The two inflate overloads differ only in whether a parent supplies layout params and receives
 * the view.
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

import com.hjq.bar.TitleBar;
import com.misavik.qz.R;

public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModifyMobilePhone;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llRemoveAccount;

  @NonNull
  public final LinearLayout llRemoveShield;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobilePhone;

  private ActivityAccountAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModifyMobilePhone, @NonNull LinearLayout llModifyPwd,
      @NonNull LinearLayout llRemoveAccount, @NonNull LinearLayout llRemoveShield,
      @NonNull LinearLayout llThird, @NonNull TitleBar titleBar, @NonNull TextView tvMobilePhone) {
    this.rootView = rootView;
    this.llModifyMobilePhone = llModifyMobilePhone;
    this.llModifyPwd = llModifyPwd;
    this.llRemoveAccount = llRemoveAccount;
    this.llRemoveShield = llRemoveShield;
    this.llThird = llThird;
    this.titleBar = titleBar;
    this.tvMobilePhone = tvMobilePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because attaching here
    // would make inflate return the parent instead of the layout root that bind needs. The parent
    // still supplies layout params. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_modify_mobile_phone;
      LinearLayout llModifyMobilePhone = rootView.findViewById(id);
      if (llModifyMobilePhone == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = rootView.findViewById(id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_remove_account;
      LinearLayout llRemoveAccount = rootView.findViewById(id);
      if (llRemoveAccount == null) {
        break missingId;
      }

      id = R.id.ll_remove_shield;
      LinearLayout llRemoveShield = rootView.findViewById(id);
      if (llRemoveShield == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile_phone;
      TextView tvMobilePhone = rootView.findViewById(id);
      if (tvMobilePhone == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, for example when bind is given a view from another layout.
      return new ActivityAccountAndSecurityBinding((LinearLayout) rootView, llModifyMobilePhone,
          llModifyPwd, llRemoveAccount, llRemoveShield, llThird, titleBar, tvMobilePhone);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing title bar
    // gives a message ending in id/title_bar. The throw takes the place of returning a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
