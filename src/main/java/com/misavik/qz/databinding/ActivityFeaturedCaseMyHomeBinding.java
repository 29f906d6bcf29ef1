/*
 * Binds the activity_featured_case_my_home layout to typed view references so callers need no
 * findViewById calls or casts of their own. A caller can inflate the layout through either inflate
 * method, which both end in bind, or pass an already inflated root straight to bind. bind resolves
 * seventeen child views by ID under a LinearLayout root and passes them to the private
 * constructor, so a built instance holds non-null references to all of them. If any lookup fails,
 * no instance is created and a NullPointerException naming the missing ID is thrown instead.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.view.SelectCityView;

public final class ActivityFeaturedCaseMyHomeBinding implements ViewBinding {
    /**
     * The inflated layout root; it stays private and is exposed only through getRoot, and bind
     * requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText editArea;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editPrice;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llManner;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final BLTextView save;

    @NonNull
    public final SelectCityView selectCityView;

    @NonNull
    public final TextView tvCheckbox;

    @NonNull
    public final TextView tvManner;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so bind is the only way to build an instance, and every public field has passed its
     * null check before it is stored; the fields are final and never reassigned.
     */
    private ActivityFeaturedCaseMyHomeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
            @NonNull EditText editArea, @NonNull EditText editPhone, @NonNull EditText editPrice,
            @NonNull LinearLayout llAddress, @NonNull LinearLayout llManner, @NonNull LinearLayout llStyle,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llTop, @NonNull LinearLayout llType,
            @NonNull BLTextView save, @NonNull SelectCityView selectCityView, @NonNull TextView tvCheckbox,
            @NonNull TextView tvManner, @NonNull TextView tvStyle, @NonNull TextView tvTime,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.editArea = editArea;
        this.editPhone = editPhone;
        this.editPrice = editPrice;
        this.llAddress = llAddress;
        this.llManner = llManner;
        this.llStyle = llStyle;
        this.llTime = llTime;
        this.llTop = llTop;
        this.llType = llType;
        this.save = save;
        this.selectCityView = selectCityView;
        this.tvCheckbox = tvCheckbox;
        this.tvManner = tvManner;
        this.tvStyle = tvStyle;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeaturedCaseMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // attached nowhere; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeaturedCaseMyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so layout parameters can be generated from it, and always passes
        // false for attaching, so attaching is done separately below and only when asked for.
        View root = inflater.inflate(R.layout.activity_featured_case_my_home, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup still leaves the root added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFeaturedCaseMyHomeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below while
        // id still holds the ID that failed; the return inside is the only normal exit.
        missingId: {
            id = R.id.checkbox;
            // findViewById searches rootView and all its descendants, so each of these views may
            // sit at any depth in the layout.
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.edit_area;
            EditText editArea = rootView.findViewById(id);
            if (editArea == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_price;
            EditText editPrice = rootView.findViewById(id);
            if (editPrice == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_manner;
            LinearLayout llManner = rootView.findViewById(id);
            if (llManner == null) {
                break missingId;
            }

            id = R.id.ll_style;
            LinearLayout llStyle = rootView.findViewById(id);
            if (llStyle == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.save;
            BLTextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.select_city_view;
            SelectCityView selectCityView = rootView.findViewById(id);
            if (selectCityView == null) {
                break missingId;
            }

            id = R.id.tv_checkbox;
            TextView tvCheckbox = rootView.findViewById(id);
            if (tvCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_manner;
            TextView tvManner = rootView.findViewById(id);
            if (tvManner == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root passed in is not a
            // LinearLayout, even when every child was found.
            return new ActivityFeaturedCaseMyHomeBinding((LinearLayout) rootView, checkbox, editArea, editPhone,
                    editPrice, llAddress, llManner, llStyle, llTime, llTop, llType, save, selectCityView, tvCheckbox,
                    tvManner, tvStyle, tvTime, tvType);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form, so a layout lacking ll_style yields a message ending in
        // id/ll_style.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
