/*
 * Binds the dialog_task_integral layout, whose root is a ConstraintLayout, to typed fields for one
 * BLTextView and two ImageViews. Both inflate overloads end in bind, which finds each child by id
 * and builds the object only when all three are present. The constructor is private and only bind
 * calls it, so every field is non-null once an instance exists.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogTaskIntegralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView dialogBtn;

    @NonNull
    public final ImageView dialogCancel;

    @NonNull
    public final ImageView dialogImg;

    private DialogTaskIntegralBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLTextView dialogBtn, @NonNull ImageView dialogCancel,
            @NonNull ImageView dialogImg) {
        this.rootView = rootView;
        this.dialogBtn = dialogBtn;
        this.dialogCancel = dialogCancel;
        this.dialogImg = dialogImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching: with true, inflate would return the parent, and
        // bind needs the layout's own root.
        View root = inflater.inflate(R.layout.dialog_task_integral, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskIntegralBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // Lookups run in field order; if dialog_btn and dialog_cancel are found but dialog_img is
        // not, id ends as R.id.dialog_img and the message names it.
        missingId: {
            id = R.id.dialog_btn;
            BLTextView dialogBtn = rootView.findViewById(id);
            if (dialogBtn == null) {
                break missingId;
            }

            id = R.id.dialog_cancel;
            ImageView dialogCancel = rootView.findViewById(id);
            if (dialogCancel == null) {
                break missingId;
            }

            id = R.id.dialog_img;
            ImageView dialogImg = rootView.findViewById(id);
            if (dialogImg == null) {
                break missingId;
            }

            // A layout root that is not a ConstraintLayout makes this cast throw
            // ClassCastException.
            return new DialogTaskIntegralBinding((ConstraintLayout) rootView, dialogBtn,
                    dialogCancel, dialogImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
