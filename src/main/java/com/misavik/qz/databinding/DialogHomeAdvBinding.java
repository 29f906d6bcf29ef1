/*
 * Binds the dialog_home_adv layout, a LinearLayout root with two ImageView children, to final
 * fields. inflate builds the tree and hands it to bind. bind resolves both ids in order and either
 * constructs the binding or throws naming the first id it could not find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogHomeAdvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView tvCancel;

    private DialogHomeAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView tvCancel) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters during inflation; the caller is
        // expected to place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeAdvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. A true attachToParent triggers an explicit addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_home_adv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeAdvBinding bind(@NonNull View rootView) {
        int id;
        // If iv_ad is found but tv_cancel is not, the second break leaves id at R.id.tv_cancel,
        // and the exception below reports that name.
        missingId: {
            id = R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            ImageView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            // The cast assumes the bound view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogHomeAdvBinding((LinearLayout) rootView, ivAd, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
