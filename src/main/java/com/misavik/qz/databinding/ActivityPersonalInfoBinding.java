/*
 * Binds the activity_personal_info layout, whose root must be a ScrollView, to one object that
 * exposes its twelve required children as typed final fields. The inflate overloads build the
 * layout and pass its root to bind. bind finds each child by id in declaration order and calls the
 * private constructor with every view it found. If any child is absent, it stops at the first one
 * and reports it by resource name in a NullPointerException.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

/**
 * All fields are final and set once, by the private constructor. While this binding is held, it
 * keeps each bound view reachable.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ScrollView instead of the plain View the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMyHomepage;

  @NonNull
  public final LinearLayout llHomePage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llShippingAddress;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMyHomepage;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so bind is the only caller, and only after all twelve lookups succeed. Several
   * neighbouring parameters share a type, so a swapped argument here would compile but bind views
   * to the wrong fields.
   */
  private ActivityPersonalInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMyHomepage, @NonNull LinearLayout llHomePage,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llShippingAddress,
      @NonNull SelectCityView selectCityView, @NonNull TextView tvId, @NonNull TextView tvMyHomepage,
      @NonNull TextView tvNickName, @NonNull TextView tvSex,
      @NonNull TextView tvShippingAddress, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMyHomepage = ivMyHomepage;
    this.llHomePage = llHomePage;
    this.llLocation = llLocation;
    this.llShippingAddress = llShippingAddress;
    this.selectCityView = selectCityView;
    this.tvId = tvId;
    this.tvMyHomepage = tvMyHomepage;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvShippingAddress = tvShippingAddress;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the ScrollView root are dropped. Use the
   * three-argument form to keep them.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the ScrollView itself, which bind later
    // casts. Attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if select_city_view and
    // tv_sex are both missing, only select_city_view is named.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_homepage;
      ImageView ivMyHomepage = rootView.findViewById(id);
      if (ivMyHomepage == null) {
        break missingId;
      }

      id = R.id.ll_home_page;
      LinearLayout llHomePage = rootView.findViewById(id);
      if (llHomePage == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_shipping_address;
      LinearLayout llShippingAddress = rootView.findViewById(id);
      if (llShippingAddress == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_my_homepage;
      TextView tvMyHomepage = rootView.findViewById(id);
      if (tvMyHomepage == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shipping_address;
      TextView tvShippingAddress = rootView.findViewById(id);
      if (tvShippingAddress == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when every child was found. A root of another type fails here with a
      // ClassCastException rather than the missing-view message.
      return new ActivityPersonalInfoBinding((ScrollView) rootView, ivAvatar, ivMyHomepage,
          llHomePage, llLocation, llShippingAddress, selectCityView, tvId, tvMyHomepage, tvNickName,
          tvSex, tvShippingAddress, tvSignature);
    }
    // getResourceName gives the package:type/entry form, for example com.misavik.qz:id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
