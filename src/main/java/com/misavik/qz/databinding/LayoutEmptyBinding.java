package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

/**
 * <code>@layout/layout_empty</code>
 *
 * @see R.layout#layout_empty
 */
public final class LayoutEmptyBinding implements ViewBinding {
    /**
     * This is the only view held. No child views are bound, so bind checks no IDs.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Part of {@link ViewBinding} contract
     *
     * @return root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutEmptyBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate and bind method from {@code LayoutInflater} parameters
     *
     * @param inflater       to get context and layout
     * @param parent         to get {@link ViewGroup.LayoutParams}
     * @param attachToParent {@code true} if inflated view should be added to parent
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_empty, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView. A non-LinearLayout
        // view fails the cast with ClassCastException.
        return new LayoutEmptyBinding((LinearLayout) Objects.requireNonNull(rootView, "rootView"));
    }
}
