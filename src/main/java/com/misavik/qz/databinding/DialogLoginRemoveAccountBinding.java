/*
 * Binds the dialog_login_remove_account layout, a ConstraintLayout root with three required
 * ImageView children, to final fields. Either inflate overload builds the tree and passes its root
 * to bind. bind resolves each id in order and constructs the binding through the private
 * constructor, or throws a NullPointerException naming the first absent id.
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

import com.misavik.qz.R;

public final class DialogLoginRemoveAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivLine;

    /**
     * All three views share the ImageView type. The argument order here must match the call in
     * bind, or views would be assigned to the wrong fields without any error.
     */
    private DialogLoginRemoveAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iv, @NonNull ImageView ivCancel, @NonNull ImageView ivLine) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivCancel = ivCancel;
        this.ivLine = ivLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees the layout's own root. addView below attaches it
        // afterwards when asked and requires parent to be non-null then.
        View root = inflater.inflate(R.layout.dialog_login_remove_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginRemoveAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id. If only iv_line is
        // absent, id ends at R.id.iv_line.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.iv_line;
            ImageView ivLine = rootView.findViewById(id);
            if (ivLine == null) {
                break missingId;
            }
            // The cast requires the bound view to be the ConstraintLayout root; passing a child or
            // another layout type throws ClassCastException.
            return new DialogLoginRemoveAccountBinding((ConstraintLayout) rootView, iv, ivCancel,
                    ivLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the resource name of the first id that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
