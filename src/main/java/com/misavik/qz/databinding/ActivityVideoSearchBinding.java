/*
 * Binds the activity_video_search layout, rooted in a NestedScrollView, to eleven typed fields:
 * three RecyclerViews, two RelativeLayouts, a LinearLayout, three TextViews and two ImageViews.
 * inflate builds the tree and passes its root to bind, which checks every id in a fixed order and
 * either returns a holder of final references or throws naming the first view not found. The
 * holder keeps no other state, so two bind calls on the same root give two holders pointing at the
 * same views.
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

import com.misavik.qz.R;

public final class ActivityVideoSearchBinding implements ViewBinding {
/**
 * The scroll container at the top of the layout; bind casts its argument to NestedScrollView, so a
 * root of another type throws ClassCastException.
 */
private final NestedScrollView rootView;

 public final ImageView ivDelete;

    public final LinearLayout llHis;

    public final RelativeLayout llTitleHot;

    public final RelativeLayout llTitleSecond;

    public final RecyclerView rvEveryoneIsSearching;

    public final RecyclerView rvHistory;

    public final RecyclerView rvHot;

    public final TextView tvTitleChange;

    /**
     * Typed as ImageView, unlike the TextView fields near it; bind assigns the lookup to
     * ImageView, so the view under this id must be one.
     */
    public final ImageView tvTitleHotChange;

    public final TextView tvTitleLlTitleHot;

    public final TextView tvTitleSecond;

    private ActivityVideoSearchBinding(NestedScrollView rootView, ImageView ivDelete,
                                       LinearLayout llHis, RelativeLayout llTitleHot, RelativeLayout llTitleSecond,
                                       RecyclerView rvEveryoneIsSearching, RecyclerView rvHistory, RecyclerView rvHot,
                                       TextView tvTitleChange, ImageView tvTitleHotChange, TextView tvTitleLlTitleHot,
                                       TextView tvTitleSecond) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llHis = llHis;
        this.llTitleHot = llTitleHot;
        this.llTitleSecond = llTitleSecond;
        this.rvEveryoneIsSearching = rvEveryoneIsSearching;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.tvTitleChange = tvTitleChange;
        this.tvTitleHotChange = tvTitleHotChange;
        this.tvTitleLlTitleHot = tvTitleLlTitleHot;
        this.tvTitleSecond = tvTitleSecond;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller must add getRoot to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the layout root, which bind casts; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_video_search, parent, false);
                // attachToParent true with a null parent throws NullPointerException from addView.
                if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
                int id;
                    // Checks run in the same order as the fields, ivDelete first and tvTitleSecond
                    // last; a lookup can match rootView itself or any descendant.
                    missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
                }
            id = R.id.ll_his;
                            LinearLayout llHis = rootView.findViewById(R.id.ll_his);
                            if (llHis == null) {
                                break missingId;
                                }
            id = R.id.ll_title_hot;
                            RelativeLayout llTitleHot = rootView.findViewById(R.id.ll_title_hot);
                            if (llTitleHot == null) {
                                break missingId;
                                }
            id = R.id.ll_title_second;
                            RelativeLayout llTitleSecond = rootView.findViewById(R.id.ll_title_second);
                            if (llTitleSecond == null) {
                                break missingId;
                                }
            id = R.id.rv_everyone_is_searching;
                            // Like every lookup here, the assignment casts the found view, so a
                            // view of the wrong class under this id throws ClassCastException
                            // instead of being reported missing.
                            RecyclerView rvEveryoneIsSearching = rootView.findViewById(R.id.rv_everyone_is_searching);
                            if (rvEveryoneIsSearching == null) {
                                break missingId;
                                }
            id = R.id.rv_history;
                            RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
                            if (rvHistory == null) {
                                break missingId;
                                }
            id = R.id.rv_hot;
                            RecyclerView rvHot = rootView.findViewById(R.id.rv_hot);
                            if (rvHot == null) {
                                break missingId;
                                }
            id = R.id.tv_title_change;
                            TextView tvTitleChange = rootView.findViewById(R.id.tv_title_change);
                            if (tvTitleChange == null) {
                                break missingId;
                                }
            id = R.id.tv_title_hot_change;
                            ImageView tvTitleHotChange = rootView.findViewById(R.id.tv_title_hot_change);
                            if (tvTitleHotChange == null) {
                                break missingId;
                                }
            id = R.id.tv_title_ll_title_hot;
                            TextView tvTitleLlTitleHot = rootView.findViewById(R.id.tv_title_ll_title_hot);
                            if (tvTitleLlTitleHot == null) {
                                break missingId;
                                }
            id = R.id.tv_title_second;
                            TextView tvTitleSecond = rootView.findViewById(R.id.tv_title_second);
                            if (tvTitleSecond == null) {
                                break missingId;
                                }
            // Reached only when all eleven lookups found a view, so every final field of the
            // binding is non-null.
            return new ActivityVideoSearchBinding((NestedScrollView) rootView, ivDelete, llHis,
                            llTitleHot, llTitleSecond, rvEveryoneIsSearching, rvHistory, rvHot, tvTitleChange,
                            tvTitleHotChange, tvTitleLlTitleHot, tvTitleSecond);
                        }
                        // Worked case: with rv_history and rv_hot both absent, the block is left
                        // at rv_history because it is checked first, and the message ends in
                        // id/rv_history; the absence of rv_hot is not reported.
                        String missingId= rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                }
