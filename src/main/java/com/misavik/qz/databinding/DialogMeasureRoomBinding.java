/*
 * Binds the seven child views of the measure-room dialog layout to typed final fields, together
 * with its LinearLayout root. The inflate overloads inflate the layout and hand it to bind, which
 * looks up every view by id. bind then either builds the binding or throws, naming the first id it
 * could not find. Callers use the public fields instead of calling findViewById themselves.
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

import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Holds the views of R.layout.dialog_measure_room.
 */
public final class DialogMeasureRoomBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the inflated root to LinearLayout, so a
     * layout with another root type fails there with a ClassCastException.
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
    public final BLEditText edtPhone;

    @NonNull
    public final BLLinearLayout llSelAddress;

    @NonNull
    public final SelectCityView selectCityView;

    @NonNull
    public final TextView tvStatement;

    private DialogMeasureRoomBinding(@NonNull LinearLayout rootView,
            @NonNull BLTextView btnReservation, @NonNull ImageView cancel,
            @NonNull BLCheckBox checkbox, @NonNull BLEditText edtPhone,
            @NonNull BLLinearLayout llSelAddress, @NonNull SelectCityView selectCityView,
            @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.btnReservation = btnReservation;
        this.cancel = cancel;
        this.checkbox = checkbox;
        this.edtPhone = edtPhone;
        this.llSelAddress = llSelAddress;
        this.selectCityView = selectCityView;
        this.tvStatement = tvStatement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMeasureRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the view is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMeasureRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the attach step below is explicit; passing the parent
        // still lets the inflater use its layout params. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_measure_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMeasureRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the check, so a break out of this labeled block leaves
        // id holding the first missing view; the checks run in the order shown.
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
            id = R.id.tv_statement;
            TextView tvStatement = rootView.findViewById(id);
            if (tvStatement == null) {
                break missingId;
            }
            return new DialogMeasureRoomBinding((LinearLayout) rootView, btnReservation, cancel,
                    checkbox, edtPhone, llSelAddress, selectCityView, tvStatement);
        }
        // getResourceName turns the id into its package:type/name form for the message; the label
        // and this local share a name but live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
