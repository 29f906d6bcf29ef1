/*
 * Binds the dialog_home_customer_service layout, whose LinearLayout root holds two required
 * LinearLayout children, to final fields. inflate produces the view tree and calls bind. bind
 * finds both children by id and constructs the binding, or throws a NullPointerException naming
 * the first absent id. getRoot returns the root for adding to a dialog or container.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogHomeCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llOnline;

    /**
     * Only reached from bind once both lookups returned non-null views, so both fields stay
     * non-null for the instance's lifetime.
     */
    private DialogHomeCustomerServiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMessage, @NonNull LinearLayout llOnline) {
        this.rootView = rootView;
        this.llMessage = llMessage;
        this.llOnline = llOnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the same bind path runs in both cases. Attaching is done
        // afterwards with addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_home_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeCustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        // ll_message is searched first. If it is absent, the break happens before ll_online is
        // looked up, so the error always names the earlier missing id.
        missingId: {
            id = R.id.ll_message;
            LinearLayout llMessage = rootView.findViewById(id);
            if (llMessage == null) {
                break missingId;
            }
            id = R.id.ll_online;
            LinearLayout llOnline = rootView.findViewById(id);
            if (llOnline == null) {
                break missingId;
            }
            // Casting requires the passed view itself to be a LinearLayout, not merely to contain
            // these children.
            return new DialogHomeCustomerServiceBinding((LinearLayout) rootView, llMessage,
                    llOnline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
