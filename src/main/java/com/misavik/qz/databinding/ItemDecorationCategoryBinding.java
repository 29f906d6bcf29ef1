/*
 * Wraps a layout whose root is a single TextView, exposed both as getRoot and as tvTab.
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

public final class ItemDecorationCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * tvTab is the root itself, not a child found by id.
     */
    @NonNull
    public final TextView tvTab;

    private ItemDecorationCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_decoration_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationCategoryBinding bind(@NonNull View rootView) {
        // The only null check here; the message is the parameter name because there is no id to
        // report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView tvTab = (TextView) rootView;

        return new ItemDecorationCategoryBinding((TextView) rootView, tvTab);
    }
}
