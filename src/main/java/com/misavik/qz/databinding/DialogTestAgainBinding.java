/*
 * Binds the dialog_test_again layout, whose root is a LinearLayout, to a close ImageView and a
 * BLTextView. Each inflate overload inflates the layout and then calls bind. bind builds the
 * object only after both children are found, so neither field is null afterwards.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogTestAgainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final BLTextView tvAgain;

    private DialogTestAgainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull BLTextView tvAgain) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.tvAgain = tvAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTestAgainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTestAgainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below so that bind receives
        // the inflated root and not the parent.
        View root = inflater.inflate(R.layout.dialog_test_again, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTestAgainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // iv_cancel is looked up first, so if both views are absent the error names iv_cancel.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_again;
            BLTextView tvAgain = rootView.findViewById(id);
            if (tvAgain == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogTestAgainBinding((LinearLayout) rootView, ivCancel, tvAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
