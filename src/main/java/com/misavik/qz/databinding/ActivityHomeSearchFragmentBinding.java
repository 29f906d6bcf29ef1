/*
 * Binds the activity_home_search_fragment layout, whose root is a LinearLayout, to typed fields.
 * inflate parses the layout without attaching, optionally adds the root to parent, and calls bind.
 * bind looks up each child id in a fixed order and constructs the binding only after all lookups
 * succeed. The fields are final and set once in the private constructor, so a returned binding
 * never holds a null view. The first missing id ends binding with a NullPointerException that
 * carries that id's resource name.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeSearchFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDefaultCover;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llHis;

    /**
     * Typed as RelativeLayout despite the ll prefix, so the layout element must be a
     * RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout llTitleSecond;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView rvEveryoneIsSearching;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Declared as NestedScrollView, so bind's implicit cast requires that class at sc_empty.
     */
    @NonNull
    public final NestedScrollView scEmpty;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final BLTextView tvFeedback;

    @NonNull
    public final TextView tvTitleSecond;

    private ActivityHomeSearchFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDefaultCover, @NonNull ImageView ivDelete, @NonNull LinearLayout llHis,
            @NonNull RelativeLayout llTitleSecond, @NonNull RecyclerView recycler,
            @NonNull RecyclerView rvEveryoneIsSearching, @NonNull RecyclerView rvHistory,
            @NonNull NestedScrollView scEmpty, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvEmpty, @NonNull BLTextView tvFeedback, @NonNull TextView tvTitleSecond) {
        this.rootView  = rootView;
        this.ivDefaultCover  = ivDefaultCover;
        this.ivDelete  = ivDelete;
        this.llHis  = llHis;
        this.llTitleSecond  = llTitleSecond;
        this.recycler  = recycler;
        this.rvEveryoneIsSearching  = rvEveryoneIsSearching;
        this.rvHistory  = rvHistory;
        this.scEmpty  = scEmpty;
        this.smartRefreshLayout  = smartRefreshLayout;
        this.tvEmpty  = tvEmpty;
        this.tvFeedback  = tvFeedback;
        this.tvTitleSecond  = tvTitleSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container layout params and stays detached.
     */
    @NonNull
    public static ActivityHomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root. A non-null parent still
        // supplies its layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_home_search_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeSearchFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path can name the view that failed.
        int id;
        missingId: {
            id = R.id.iv_default_cover;
            ImageView ivDefaultCover = rootView.findViewById(id);
            if (ivDefaultCover == null) {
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

            // findViewById also checks rootView itself, then its descendants, returning the first
            // view whose id matches or null.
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

            // The same id name appears in the graphic dynamic layout. Each lookup runs only under
            // this binding's root.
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

            id = R.id.tv_feedback;
            BLTextView tvFeedback = rootView.findViewById(id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_title_second;
            TextView tvTitleSecond = rootView.findViewById(id);
            if (tvTitleSecond == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The cast throws ClassCastException if the
            // view given to bind is not a LinearLayout.
            return new ActivityHomeSearchFragmentBinding((LinearLayout) rootView, ivDefaultCover,
                    ivDelete, llHis, llTitleSecond, recycler, rvEveryoneIsSearching, rvHistory, scEmpty,
                    smartRefreshLayout, tvEmpty, tvFeedback, tvTitleSecond);
        }
        // For example, if every view is present except tv_title_second, the loop of checks reaches
        // the last one, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
