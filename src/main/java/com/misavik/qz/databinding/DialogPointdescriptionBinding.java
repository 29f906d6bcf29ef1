/*
 * Binds the cancel image and the tv4 text of the point-description dialog layout to final fields,
 * beside its LinearLayout root. bind checks cancel first, then tv4, and throws for the first one
 * absent.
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

/**
 * Holds the views of R.layout.dialog_pointdescription.
 */
public final class DialogPointdescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView tv4;

    private DialogPointdescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
            @NonNull TextView tv4) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointdescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; the view is added by hand only when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static DialogPointdescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pointdescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointdescriptionBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to that view's id, so the
        // throw below can name it.
        missingId: {
            id = R.id.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; any other root type would fail here.
            return new DialogPointdescriptionBinding((LinearLayout) rootView, cancel, tv4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
