/*
 * Binds the activity_full_house_customization layout, a FrameLayout root, to typed fields for its
 * buttons, checkbox, phone field, address row, scroll view, city selector, card and two text
 * views. Several fields use com.noober.background view classes rather than the plain widgets, so
 * bind assigns the view at each ID to those exact types. Both inflate methods end in bind, which
 * resolves all ten children in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class ActivityFullHouseCustomizationBinding implements ViewBinding {
    /**
     * The FrameLayout root returned by getRoot; bind casts the incoming view to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BLTextView btnReservation;

    @NonNull
    public final BLTextView btnScroll;

    /**
     * Typed as BLCheckBox here, while the featured-case binding types the view at the same
     * checkbox ID as a plain CheckBox, so each layout is read with its own class.
     */
    @NonNull
    public final BLCheckBox checkbox;

    @NonNull
    public final BLEditText edtPhone;

    @NonNull
    public final BLLinearLayout llSelAddress;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SelectCityView selectCityView;

    @NonNull
    public final CardView shadow;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvStatement;

    private ActivityFullHouseCustomizationBinding(@NonNull FrameLayout rootView,
            @NonNull BLTextView btnReservation, @NonNull BLTextView btnScroll,
            @NonNull BLCheckBox checkbox, @NonNull BLEditText edtPhone, @NonNull BLLinearLayout llSelAddress,
            @NonNull ScrollView scrollView, @NonNull SelectCityView selectCityView, @NonNull CardView shadow,
            @NonNull TextView tvItem1, @NonNull TextView tvStatement) {
        this.rootView = rootView;
        this.btnReservation = btnReservation;
        this.btnScroll = btnScroll;
        this.checkbox = checkbox;
        this.edtPhone = edtPhone;
        this.llSelAddress = llSelAddress;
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
    public static ActivityFullHouseCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullHouseCustomizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters; attaching is a separate step done below.
        View root = inflater.inflate(R.layout.activity_full_house_customization, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup still leaves the root inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFullHouseCustomizationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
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

            id = R.id.ll_sel_address;
            BLLinearLayout llSelAddress = rootView.findViewById(id);
            if (llSelAddress == null) {
                break missingId;
            }

            // The ID is scrollView in camel case, and the lookup matches it exactly as written.
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_city_view;
            SelectCityView selectCityView = rootView.findViewById(id);
            if (selectCityView == null) {
                break missingId;
            }

            id = R.id.shadow;
            CardView shadow = rootView.findViewById(id);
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

            // The cast throws a ClassCastException if the root is not a FrameLayout, even after
            // all ten lookups succeeded.
            return new ActivityFullHouseCustomizationBinding((FrameLayout) rootView, btnReservation, btnScroll,
                    checkbox, edtPhone, llSelAddress, scrollView, selectCityView, shadow, tvItem1, tvStatement);
        }
        // Reached only through a break: if shadow were missing, the seven lookups before it
        // succeed, id stays at R.id.shadow and the message ends with id/shadow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
