/*
 * Binds the fragment_circle_detail_recommend layout, whose root is a SmartRefreshLayout holding an
 * empty-state view and a RecyclerView. Either inflate overload inflates the layout and then calls
 * bind. bind looks up com_load_empty and recycler by id and uses the root itself as the refresh
 * layout, so only those two ids can be reported as missing.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCircleDetailRecommendBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Held as a plain View, so bind only checks that the id exists and does not check the widget
     * type.
     */
    @NonNull
    public final View comLoadEmpty;

    @NonNull
    public final RecyclerView recycler;

    /**
     * The same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentCircleDetailRecommendBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull View comLoadEmpty, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.comLoadEmpty = comLoadEmpty;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCircleDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCircleDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the layout root, which bind later casts.
        View root = inflater.inflate(R.layout.fragment_circle_detail_recommend, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCircleDetailRecommendBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // com_load_empty is checked before recycler. For example, a layout with recycler but no
        // com_load_empty breaks at the first lookup, with id equal to R.id.com_load_empty.
        missingId: {
            id = R.id.com_load_empty;
            View comLoadEmpty = rootView.findViewById(id);
            if (comLoadEmpty == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Cast from the root instead of found by id; a root of any other type throws
            // ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentCircleDetailRecommendBinding((SmartRefreshLayout) rootView,
                    comLoadEmpty, recycler, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
