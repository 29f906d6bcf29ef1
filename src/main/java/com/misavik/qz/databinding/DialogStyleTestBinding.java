/*
 * Binds dialog_style_test to ten typed views under a LinearLayout root; several are BL views from
 * com.noober.background, and one is a SelectCityView. inflate turns the layout resource into views
 * and delegates to bind. bind looks up the ten IDs one after another inside a labeled block and
 * passes them to the private constructor only when all exist. Any missing ID aborts the whole bind
 * with a NullPointerException naming that ID, so callers never see a half-filled binding.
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

/**
 * Each field is public final, so callers read views straight off the binding but cannot replace
 * them.
 */
public final class DialogStyleTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnReservation;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final BLCheckBox checkbox;

  @NonNull
  public final BLEditText edtPhone;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final BLLinearLayout llSelAddress;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvStatement;

  /**
   * Parameters arrive in the order bind finds them, which matches the field declaration order.
   */
  private DialogStyleTestBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnReservation, @NonNull ImageView cancel,
      @NonNull BLCheckBox checkbox, @NonNull BLEditText edtPhone, @NonNull TextView item1,
      @NonNull ImageView item2, @NonNull BLLinearLayout llSelAddress,
      @NonNull SelectCityView selectCityView, @NonNull TextView tvItem1,
      @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.edtPhone = edtPhone;
    this.item1 = item1;
    this.item2 = item2;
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

  @NonNull
  public static DialogStyleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated LinearLayout that bind casts;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_style_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleTestBinding bind(@NonNull View rootView) {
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
      // A view with this ID but of another type fails the assignment with ClassCastException, not
      // the null check.
      BLCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.ll_sel_address;
      BLLinearLayout llSelAddress = rootView.findViewById(id);
      if (llSelAddress == null) {
        break missingId;
      }

      id = R.id.select_city_view;
      // SelectCityView is an app view class. Its constructor runs during inflation, so any failure
      // there happens before bind is reached.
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

      return new DialogStyleTestBinding((LinearLayout) rootView, btnReservation, cancel, checkbox,
          edtPhone, item1, item2, llSelAddress, selectCityView, tvItem1, tvStatement);
    }
    // For example, with edt_phone absent, id stays R.id.edt_phone, the six later lookups are
    // skipped, and the message ends in ":id/edt_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
