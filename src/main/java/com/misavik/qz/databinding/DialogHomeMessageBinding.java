/*
 * Binds the dialog_home_message layout, a LinearLayout root with two required BLTextView children,
 * to final fields. inflate builds the tree and passes its root to bind. bind resolves btn_call,
 * then btn_cancel, and constructs the binding. It throws naming the first id that findViewById
 * could not resolve.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogHomeMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as BLTextView from com.noober.background; the type must match the layout, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BLTextView btnCall;

    @NonNull
    public final BLTextView btnCancel;

    private DialogHomeMessageBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnCall,
            @NonNull BLTextView btnCancel) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout parameters here; attaching happens below through addView,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_home_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. Breaking out after a null result therefore leaves the
        // failed view's id for the message.
        missingId: {
            id = R.id.btn_call;
            BLTextView btnCall = rootView.findViewById(id);
            if (btnCall == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            BLTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            // Reached only when both buttons were found. The root cast requires the bound view to
            // be a LinearLayout.
            return new DialogHomeMessageBinding((LinearLayout) rootView, btnCall, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
