/*
 * Binds the activity_select_search_location layout, which needs only a RelativeLayout root and one
 * RecyclerView with the ID recycler_search. bind throws NullPointerException naming that ID when
 * it is absent, and otherwise returns an instance holding both.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivitySelectSearchLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerSearch;

    private ActivitySelectSearchLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerSearch) {
        this.rootView = rootView;
        this.recyclerSearch = recyclerSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and calls addView itself when asked, so a null parent is allowed only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_select_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSearchLocationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // With a single lookup, the labeled block either returns the binding or falls through to
        // the error with id still set to R.id.recycler_search.
        missingId: {
            id = R.id.recycler_search;
            RecyclerView recyclerSearch = rootView.findViewById(id);
            if (recyclerSearch == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new ActivitySelectSearchLocationBinding((RelativeLayout) rootView, recyclerSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
