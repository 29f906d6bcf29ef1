/*
 * Binds the dialog_guide_billing layout to nine typed fields. The layout mixes standard widgets,
 * BL-prefixed views from com.noober.background and a custom SelectCityView. inflate creates the
 * view tree and delegates to bind. bind resolves each child by id in a fixed order and builds the
 * instance through the private constructor, or throws as soon as one id is absent. getRoot then
 * exposes the LinearLayout at the top of the tree.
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

public final class DialogGuideBillingBinding implements ViewBinding {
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
    public final ImageView item1;

    @NonNull
    public final BLLinearLayout llSelectAddress;

    @NonNull
    public final SelectCityView selectCityView;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvStatement;

    /**
     * Only bind calls this, after all nine lookups succeeded, so no field is ever null once an
     * instance exists.
     */
    private DialogGuideBillingBinding(@NonNull LinearLayout rootView,
            @NonNull BLTextView btnReservation, @NonNull ImageView cancel,
            @NonNull BLCheckBox checkbox, @NonNull BLEditText edtPhone, @NonNull ImageView item1,
            @NonNull BLLinearLayout llSelectAddress, @NonNull SelectCityView selectCityView,
            @NonNull TextView tvItem1, @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.btnReservation = btnReservation;
        this.cancel = cancel;
        this.checkbox = checkbox;
        this.edtPhone = edtPhone;
        this.item1 = item1;
        this.llSelectAddress = llSelectAddress;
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
    public static DialogGuideBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the caller must add
        // getRoot() to a container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here. Passing parent only supplies layout parameters, and
        // the explicit addView below does the attaching, so both paths go through bind the same
        // way.
        View root = inflater.inflate(R.layout.dialog_guide_billing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideBillingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from btn_reservation to tv_statement. The first null breaks
        // out with id still holding that view's id. Later views are not searched, so only one
        // missing id is ever reported.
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
            id = R.id.edt_phone;
            BLEditText edtPhone = rootView.findViewById(id);
            if (edtPhone == null) {
                break missingId;
            }
            id = R.id.item1;
            ImageView item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }
            id = R.id.ll_select_address;
            BLLinearLayout llSelectAddress = rootView.findViewById(id);
            if (llSelectAddress == null) {
                break missingId;
            }
            id = R.id.select_city_view;
            // findViewById infers its return type from the variable. If the view under
            // select_city_view is not a SelectCityView, the ClassCastException is thrown on this
            // assignment and not on the null check.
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
            // The root is cast to LinearLayout; binding a view tree whose top element is another
            // class fails with ClassCastException.
            return new DialogGuideBillingBinding((LinearLayout) rootView, btnReservation, cancel,
                    checkbox, edtPhone, item1, llSelectAddress, selectCityView, tvItem1, tvStatement);
        }
        // getResourceName turns the stored numeric id into a readable name for the message. This
        // works because id was left at the failed lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
