/*
 * Inflates or binds the fragment_professional_room layout and exposes twelve child views,
 * including the reservation and scroll buttons, the checkbox, the phone input, the address row,
 * the city selector, the scroll view and the text views. The two inflate overloads create the view
 * tree and always pass its own root to bind. bind checks each required ID in turn, stops at the
 * first ID it cannot find, and throws with that ID's resource name. A binding is built only when
 * every child resolves, so none of its public fields is ever null.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class FragmentProfessionalRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView btnReservation;

  @NonNull
  public final BLTextView btnScroll;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final BLEditText edtPhone;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BLLinearLayout llSelectAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvStatement;

  /**
   * Private, so instances come only from bind; each reference is assigned once and stays tied to
   * that one view tree.
   */
  private FragmentProfessionalRoomBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView btnReservation, @NonNull BLTextView btnScroll,
      @NonNull BLCheckBox checkbox, @NonNull BLEditText edtPhone, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ll, @NonNull BLLinearLayout llSelectAddress,
      @NonNull NestedScrollView scrollView, @NonNull SelectCityView selectCityView,
      @NonNull ShadowLayout shadow, @NonNull TextView tvItem1, @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.btnScroll = btnScroll;
    this.checkbox = checkbox;
    this.edtPhone = edtPhone;
    this.ivTitle = ivTitle;
    this.ll = ll;
    this.llSelectAddress = llSelectAddress;
    this.scrollView = scrollView;
    this.selectCityView = selectCityView;
    this.shadow = shadow;
    this.tvItem1 = tvItem1;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionalRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout parameters until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionalRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root manually when asked, so the returned root is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_professional_room, parent, false);
    // A true flag with a null parent ends in NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionalRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and each sets id first; the label lets any failed lookup
      // jump straight to the error code below with id still naming that view.
      id = R.id.btn_reservation;
      BLTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_scroll;
      BLTextView btnScroll = rootView.findViewById(id);
      if (btnScroll == null) {
        break missingId;
      }

      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      BLEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the ID ll resolves even when the
      // LinearLayout is nested deep inside the scroll view.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      BLLinearLayout llSelectAddress = rootView.findViewById(id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check, so a mismatched root type surfaces as
      // ClassCastException only when every ID exists.
      return new FragmentProfessionalRoomBinding((FrameLayout) rootView, btnReservation, btnScroll,
          checkbox, edtPhone, ivTitle, ll, llSelectAddress, scrollView, selectCityView, shadow,
          tvItem1, tvStatement);
    }
    // Reached only by a break; id then holds the ID of the missing view, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
