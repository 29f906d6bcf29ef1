/*
 * Connects the inflated dialog_decoration_billing layout to typed references so callers reach its
 * twelve child views without doing their own lookups. A caller either uses inflate, which builds
 * the layout and then hands it to bind, or calls bind on a root it has already inflated. Both
 * paths end in the private constructor, which only stores each reference. bind looks up every
 * required ID in a fixed order and throws at the first one that is absent, so a returned binding
 * has all twelve fields set. The root must be a LinearLayout because bind casts it, and getRoot
 * returns that same object.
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
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class DialogDecorationBillingBinding implements ViewBinding {
  /**
   * Private because ViewBinding exposes the root only through getRoot; it is the exact view that
   * bind received.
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
  public final BLFrameLayout flSelAddress;

  @NonNull
  public final TextView item0;

  @NonNull
  public final TextView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final SelectCityView selectCityView;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvStatement;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it copies the
   * references without checking them again.
   */
  private DialogDecorationBillingBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnReservation, @NonNull ImageView cancel,
      @NonNull BLCheckBox checkbox, @NonNull BLEditText edtArea, @NonNull BLEditText edtPhone,
      @NonNull BLFrameLayout flSelAddress, @NonNull TextView item0, @NonNull TextView item1,
      @NonNull ImageView item2, @NonNull SelectCityView selectCityView, @NonNull TextView tvItem1,
      @NonNull TextView tvStatement) {
    this.rootView = rootView;
    this.btnReservation = btnReservation;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.edtArea = edtArea;
    this.edtPhone = edtPhone;
    this.flSelAddress = flSelAddress;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.selectCityView = selectCityView;
    this.tvItem1 = tvItem1;
    this.tvStatement = tvStatement;
  }

  /**
   * Returns the stored LinearLayout itself, so adding it to a parent or dialog shows the same tree
   * the public fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root-level layout_ attributes have no container to generate
   * params from, and nothing is attached.
   */
  @NonNull
  public static DialogDecorationBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecorationBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; when a parent is given it only supplies layout params, and
    // any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_decoration_billing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayout, so a view obtained elsewhere
   * can be bound without inflating it again.
   */
  @NonNull
  public static DialogDecorationBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the ID that was not found; only the final return leaves the block normally.
    missingId: {
      id = R.id.btn_reservation;
      // findViewById searches rootView and its descendants, and the declared type sets the
      // expected class, so a view with this ID but another class fails with ClassCastException
      // instead of returning null.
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

      id = R.id.fl_sel_address;
      BLFrameLayout flSelAddress = rootView.findViewById(id);
      if (flSelAddress == null) {
        break missingId;
      }

      id = R.id.item0;
      TextView item0 = rootView.findViewById(id);
      if (item0 == null) {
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

      // Reached only when all twelve lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new DialogDecorationBillingBinding((LinearLayout) rootView, btnReservation, cancel,
          checkbox, edtArea, edtPhone, flSelAddress, item0, item1, item2, selectCityView, tvItem1,
          tvStatement);
    }
    // For example, if btn_reservation, cancel and checkbox are found but edt_area is absent, id
    // equals R.id.edt_area here, the message ends with its package:type/entry name, and the eight
    // later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
