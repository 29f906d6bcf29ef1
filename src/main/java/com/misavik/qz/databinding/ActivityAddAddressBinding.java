/*
 * Binds the add-address form. inflate builds R.layout.activity_add_address and bind looks up
 * thirteen child views: a checkbox, an inner ConstraintLayout, three ImgEditText inputs, an image,
 * a save Button, a SelectCityView and five TextViews. All lookups go through the one root, in the
 * fixed order of the statements below. A binding exists only if every lookup succeeds, so callers
 * can use each public field without null checks.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;
import com.misavik.qz.widget.view.SelectCityView;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. It is distinct in type and role from the
   * constraintLayout field, which bind finds by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Found by R.id.constraintLayout. findViewById also tests the view it is called on, so this
   * field is a separate view only if the root carries a different id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImgEditText editName;

  @NonNull
  public final ImgEditText editPhone;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImgEditText moreAddress;

  @NonNull
  public final Button save;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDefault;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImgEditText editName, @NonNull ImgEditText editPhone, @NonNull ImageView iv1,
      @NonNull ImgEditText moreAddress, @NonNull Button save,
      @NonNull SelectCityView selectCityView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.editName = editName;
    this.editPhone = editPhone;
    this.iv1 = iv1;
    this.moreAddress = moreAddress;
    this.save = save;
    this.selectCityView = selectCityView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root's own XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that inflate returns this layout's root rather than parent. When
    // attaching is requested, addView then needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // A missing inner layout stops binding here, after the checkbox has already been found.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ImgEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      ImgEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.more_address;
      ImgEditText moreAddress = rootView.findViewById(id);
      if (moreAddress == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views. rootView must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, checkbox, constraintLayout,
          editName, editPhone, iv1, moreAddress, save, selectCityView, tv1, tv2, tv3, tv4,
          tvDefault);
    }
    // Builds the message from the last id assigned before the break. If both tv3 and tv4 were
    // absent, for example, only tv3 is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
