/*
 * Binds the progress bar and text of R.layout.layout_load_more under a LinearLayout root. Either
 * inflate overload builds the tree: the one-argument form passes no parent and never attaches.
 * bind looks up progressBar1 then textView1, returning the binding only if both exist and
 * otherwise throwing with the first missing id's name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * <code>@layout/layout_load_more</code>
 *
 * @see R.layout#layout_load_more
 */
public final class LayoutLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView textView1;

    private LayoutLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar1,
                                  @NonNull TextView textView1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
        this.textView1 = textView1;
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
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutLoadMoreBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate and bind method from {@code LayoutInflater} parameters
     *
     * @param inflater       to get context and layout
     * @param parent         to get {@link ViewGroup.LayoutParams}
     * @param attachToParent {@code true} if inflated view should be added to parent
     */
    @NonNull
    public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only lends layout params. addView runs when
        // attachToParent is true, which then requires parent to be non-null.
        View view = inflater.inflate(R.layout.layout_load_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path, with id still
        // holding the id that failed.
        missingId:
        {
            // If both ids are missing, only progressBar1 is reported, because the first break
            // leaves the block.
            id = R.id.progressBar1;
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            // The root cast runs after both lookups, so a wrong root type throws
            // ClassCastException, not the missing-id exception.
            return new LayoutLoadMoreBinding((LinearLayout) rootView, progressBar1, textView1);
        }
        // getResourceName maps the int id to its package:type/entry name, giving a readable
        // message such as one ending in id/textView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
