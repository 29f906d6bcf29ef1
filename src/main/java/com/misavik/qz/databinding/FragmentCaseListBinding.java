/*
 * Binds the fragment_case_list layout, a FrameLayout root holding an included empty-state layout,
 * a SmartRefreshLayout and a RecyclerView. Both inflate overloads inflate the layout and then call
 * bind. bind finds the included view by id and wraps it in its own LayoutEmptyBinding before it
 * checks the other two ids, so the caller reaches the empty-state children through llEmpty.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCaseListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding rather than a view; it is created from the included view during bind.
     */
    @NonNull
    public final LayoutEmptyBinding llEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentCaseListBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutEmptyBinding llEmpty, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind receives the layout root, which it casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_case_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCaseListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.ll_empty;
            View llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }
            // Runs before refresh_layout and rv are looked up; an exception thrown by
            // LayoutEmptyBinding.bind is not caught here and does not produce the missing-id
            // message below.
            LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentCaseListBinding((FrameLayout) rootView, binding_llEmpty,
                    refreshLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
