/*
 * Binds a RecyclerView and an ImageView from R.layout.layout_lottery. It offers only an inflate
 * that requires a parent: the layout's views are added straight into parent, and parent itself
 * becomes the binding's root. bind searches from whatever view it is given and accepts a root of
 * any type.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

/**
 * <code>@layout/layout_lottery</code>
 *
 * @see R.layout#layout_lottery
 */
public final class LayoutLotteryBinding implements ViewBinding {
    /**
     * Typed View with no cast in bind, so the root may be any view, including the parent passed to
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvDraw;

    @NonNull
    public final ImageView viewBjOne;

    private LayoutLotteryBinding(@NonNull View rootView, @NonNull RecyclerView rvDraw,
                                 @NonNull ImageView viewBjOne) {
        this.rootView = rootView;
        this.rvDraw = rvDraw;
        this.viewBjOne = viewBjOne;
    }

    /**
     * Part of {@link ViewBinding} contract
     *
     * @return root view
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLotteryBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent" before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the inflated views to it. The
        // return value is ignored because binding starts from parent.
        inflater.inflate(R.layout.layout_lottery, parent);
        // findViewById searches parent's whole tree. A view with the same id already under parent
        // may therefore be returned instead of the one just inflated.
        return bind(parent);
    }

    @NonNull
    public static LayoutLotteryBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves rv_draw or view_bj_one, whichever was
        // missing first, for the message.
        missingId:
        {
            id = R.id.rv_draw;
            RecyclerView rvDraw = rootView.findViewById(id);
            if (rvDraw == null) {
                break missingId;
            }

            id = R.id.view_bj_one;
            ImageView viewBjOne = rootView.findViewById(id);
            if (viewBjOne == null) {
                break missingId;
            }

            // No cast is needed here because rootView is stored as a plain View.
            return new LayoutLotteryBinding(rootView, rvDraw, viewBjOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
