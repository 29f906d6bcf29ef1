/*
 * Wraps a layout whose root is itself the only view, a TextView exposed both as the binding root
 * and as tvCaseStyle.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemDecorationCaseStyleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView; bind performs no child lookups.
     */
    @NonNull
    public final TextView tvCaseStyle;

    private ItemDecorationCaseStyleBinding(@NonNull TextView rootView,
            @NonNull TextView tvCaseStyle) {
        this.rootView = rootView;
        this.tvCaseStyle = tvCaseStyle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationCaseStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationCaseStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_decoration_case_style, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationCaseStyleBinding bind(@NonNull View rootView) {
        // With no id lookups there is no resource name to report, so a null root gets a
        // NullPointerException whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any view type other than TextView fails here with ClassCastException.
        TextView tvCaseStyle = (TextView) rootView;

        return new ItemDecorationCaseStyleBinding((TextView) rootView, tvCaseStyle);
    }
}
