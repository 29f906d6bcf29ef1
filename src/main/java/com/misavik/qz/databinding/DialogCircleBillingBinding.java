/*
 * Gives typed access to the twelve child views of the dialog_circle_billing layout, so callers do
 * not repeat findViewById lookups. Both inflate overloads build the layout and hand its top view
 * to bind. bind finds every id before it calls the private constructor, so each returned binding
 * has all fields set and non-null. getRoot returns the top LinearLayout for the caller to show or
 * attach.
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

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class DialogCircleBillingBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnReservation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final BLEditText edtArea;

  @NonNull
  public final BLEditText edtPhone;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final BLLinearLayout llSelAddress;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvStatement;

  /**
   * Private, so bind is the only path in; it stores references without checks because bind has
   * already found each one.
   */
  private DialogCircleBillingBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnReservation, @NonNull ImageView cancel, @NonNull BLCheckBox checkbox,
      @NonNull BLEditText edtArea, @NonNull BLEditText edtPhone, @NonNull TextView item1,
      @NonNull ImageView item2, @NonNull LinearLayout ll, @NonNull BLLinearLayout llSelAddress,
      @NonNull SelectCityView selectCityView, @NonNull TextView tvItem1,
      @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.edtArea = edtArea;
    this.edtPhone = edtPhone;
    this.item1 = item1;
    this.item2 = item2;
    this.ll = ll;
    this.llSelAddress = llSelAddress;
    this.selectCityView = selectCityView;
    this.tvItem1 = tvItem1;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so its layout_width
   * and layout_height are not applied until some container adds it.
   */
  @NonNull
  public static DialogCircleBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns
    // parent rather than the new view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_circle_billing, parent, false);
    // Attaching here keeps the return value the inflated view; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants in the order below. If edt_area were absent,
   * the three views before it are found, id stays R.id.edt_area, and the later views are never
   * looked up.
   */
  @NonNull
  public static DialogCircleBillingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_reservation;
      BLTextView btnReservation = rootView.findViewById(id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edt_area;
      BLEditText edtArea = rootView.findViewById(id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      BLEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_sel_address;
      BLLinearLayout llSelAddress = rootView.findViewById(id);
      if (llSelAddress == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      SelectCityView selectCityView = rootView.findViewById(id);
      if (selectCityView == null) {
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

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogCircleBillingBinding((LinearLayout) rootView, btnReservation, cancel,
          checkbox, edtArea, edtPhone, item1, item2, ll, llSelAddress, selectCityView, tvItem1,
          tvStatement);
    }
    // Turns the failing id back into its resource name, so the message names the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
