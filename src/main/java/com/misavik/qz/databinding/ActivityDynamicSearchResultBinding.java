/*
 * Binds the activity_dynamic_search_result layout: thirteen required views under a LinearLayout
 * root. They include a BLRadioGroup with two BLRadioButtons, three RecyclerViews, a
 * SmartRefreshLayout, a NestedScrollView, an ImageView, two TextViews, a LinearLayout and a
 * RelativeLayout. inflate builds the view tree and passes its root to bind, which resolves every
 * id in a fixed order. bind returns a populated instance only if all thirteen are present, and
 * otherwise throws, naming the first absent one. Callers then read the final fields and getRoot.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicSearchResultBinding implements ViewBinding {
    @NonNull
    public final BLRadioGroup blRadioGroup;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llHis;

    @NonNull
    public final RelativeLayout llTitleSecond;

    @NonNull
    public final BLRadioButton radioBtnHot;

    @NonNull
    public final BLRadioButton radioBtnNewest;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView rvEveryoneIsSearching;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final NestedScrollView scEmpty;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitleSecond;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; instances exist only after bind has checked all thirteen references.
     */
    private ActivityDynamicSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull BLRadioGroup blRadioGroup, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llHis, @NonNull RelativeLayout llTitleSecond,
            @NonNull BLRadioButton radioBtnHot, @NonNull BLRadioButton radioBtnNewest,
            @NonNull RecyclerView recycler, @NonNull RecyclerView rvEveryoneIsSearching,
            @NonNull RecyclerView rvHistory, @NonNull NestedScrollView scEmpty,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
            @NonNull TextView tvTitleSecond) {
        this.rootView = rootView;
        this.blRadioGroup = blRadioGroup;
        this.ivDelete = ivDelete;
        this.llHis = llHis;
        this.llTitleSecond = llTitleSecond;
        this.radioBtnHot = radioBtnHot;
        this.radioBtnNewest = radioBtnNewest;
        this.recycler = recycler;
        this.rvEveryoneIsSearching = rvEveryoneIsSearching;
        this.rvHistory = rvHistory;
        this.scEmpty = scEmpty;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvTitleSecond = tvTitleSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated unattached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested; the parent only shapes
        // LayoutParams, and addView does the attaching, throwing NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.activity_dynamic_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // The id is assigned before each search so the break leaves it naming the missing view.
        // For example, with tv_empty absent, the eleven lookups before it pass, id holds
        // R.id.tv_empty at the break, and tv_title_second is never searched.
        missingId: {
            id = R.id.blRadioGroup;
            // findViewById covers the root and all of its descendants, so these views may sit at
            // any depth inside the layout.
            BLRadioGroup blRadioGroup = rootView.findViewById(id);
            if (blRadioGroup == null) {
                break missingId;
            }
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.ll_his;
            LinearLayout llHis = rootView.findViewById(id);
            if (llHis == null) {
                break missingId;
            }
            id = R.id.ll_title_second;
            RelativeLayout llTitleSecond = rootView.findViewById(id);
            if (llTitleSecond == null) {
                break missingId;
            }
            id = R.id.radioBtnHot;
            BLRadioButton radioBtnHot = rootView.findViewById(id);
            if (radioBtnHot == null) {
                break missingId;
            }
            id = R.id.radioBtnNewest;
            BLRadioButton radioBtnNewest = rootView.findViewById(id);
            if (radioBtnNewest == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.rv_everyone_is_searching;
            RecyclerView rvEveryoneIsSearching = rootView.findViewById(id);
            if (rvEveryoneIsSearching == null) {
                break missingId;
            }
            id = R.id.rv_history;
            RecyclerView rvHistory = rootView.findViewById(id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.sc_empty;
            NestedScrollView scEmpty = rootView.findViewById(id);
            if (scEmpty == null) {
                break missingId;
            }
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.tv_title_second;
            TextView tvTitleSecond = rootView.findViewById(id);
            if (tvTitleSecond == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // instead of returning a binding.
            return new ActivityDynamicSearchResultBinding((LinearLayout) rootView, blRadioGroup, ivDelete,
                    llHis, llTitleSecond, radioBtnHot, radioBtnNewest, recycler, rvEveryoneIsSearching,
                    rvHistory, scEmpty, smartRefreshLayout, tvEmpty, tvTitleSecond);
        }
        // Maps the id of the failed lookup to its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
