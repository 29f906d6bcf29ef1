/*
 * Binds the rank image and rank text of R.layout.layout_lottery_item under a LinearLayout root.
 * The one-argument inflate delegates with no parent and no attaching. The three-argument form
 * creates the tree, adds it to parent only when asked, and passes it to bind. bind looks up
 * iv_ranks then tv_ranks and throws, naming the first missing one.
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
 * <code>@layout/layout_lottery_item</code>
 *
 * @see R.layout#layout_lottery_item
 */
public final class LayoutLotteryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRanks;

    @NonNull
    public final TextView tvRanks;

    private LayoutLotteryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRanks,
                                     @NonNull TextView tvRanks) {
        this.rootView = rootView;
        this.ivRanks = ivRanks;
        this.tvRanks = tvRanks;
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
    public static LayoutLotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to read layout params from, and
        // the view is never attached.
        return LayoutLotteryItemBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate and bind method from {@code LayoutInflater} parameters
     *
     * @param inflater       to get context and layout
     * @param parent         to get {@link ViewGroup.LayoutParams}
     * @param attachToParent {@code true} if inflated view should be added to parent
     */
    @NonNull
    public static LayoutLotteryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; addView does it instead.
        // attachToParent true therefore needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_lottery_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLotteryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so breaking out leaves the failing id for the message.
        // For example, a tree lacking tv_ranks reports that id's resource name.
        missingId:
        {
            id = R.id.iv_ranks;
            ImageView ivRanks = rootView.findViewById(id);
            if (ivRanks == null) {
                break missingId;
            }

            id = R.id.tv_ranks;
            TextView tvRanks = rootView.findViewById(id);
            if (tvRanks == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both children are found, so a wrong root type
            // throws ClassCastException.
            return new LayoutLotteryItemBinding((LinearLayout) rootView, ivRanks, tvRanks);
        }
        // The exception is a NullPointerException carrying the id's package:type/entry name, not
        // its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
