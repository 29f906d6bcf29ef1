/*
 * Binds the activity_video_search_result layout, a LinearLayout root, to fourteen typed view
 * fields, among them an EditText, a SmartRefreshLayout, a NestedScrollView and three
 * RecyclerViews. inflate builds the tree and passes its root to bind, which checks every id in
 * field order and returns a holder of final references, or throws naming the first id it could not
 * find. Callers read the fields directly and show getRoot; nothing else is stored.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoSearchResultBinding implements ViewBinding {
/**
 * Top view; bind casts its argument to LinearLayout, so another root type throws
 * ClassCastException.
 */
private final LinearLayout rootView;

 public final EditText edtSearch;

    /**
     * A BLLinearLayout from the background library; the lookup assigns to that class, so a plain
     * LinearLayout under ll_search fails the cast.
     */
    public final BLLinearLayout llSearch;

    public final RelativeLayout llTitleHot;

    public final RelativeLayout llTitleSecond;

    /**
     * Here the NestedScrollView is a descendant found by id, not the root as in the search
     * screen's binding.
     */
    public final NestedScrollView nestScrollview;

    public final RecyclerView recycler;

    public final RecyclerView rvEveryoneIsSearching;

    public final RecyclerView rvHot;

    public final SmartRefreshLayout smartRefreshLayout;

    public final TextView tvSearch;

    public final TextView tvTitleChange;

    /**
     * An ImageView despite sitting among TextView fields; the layout must declare an ImageView or
     * a subclass under this id.
     */
    public final ImageView tvTitleHotChange;

    public final TextView tvTitleLlTitleHot;

    public final TextView tvTitleSecond;

    private ActivityVideoSearchResultBinding(LinearLayout rootView, EditText edtSearch,
                                             BLLinearLayout llSearch, RelativeLayout llTitleHot, RelativeLayout llTitleSecond,
                                             NestedScrollView nestScrollview, RecyclerView recycler, RecyclerView rvEveryoneIsSearching,
                                             RecyclerView rvHot, SmartRefreshLayout smartRefreshLayout, TextView tvSearch,
                                             TextView tvTitleChange, ImageView tvTitleHotChange, TextView tvTitleLlTitleHot,
                                             TextView tvTitleSecond) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.llSearch = llSearch;
        this.llTitleHot = llTitleHot;
        this.llTitleSecond = llTitleSecond;
        this.nestScrollview = nestScrollview;
        this.recycler = recycler;
        this.rvEveryoneIsSearching = rvEveryoneIsSearching;
        this.rvHot = rvHot;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvSearch = tvSearch;
        this.tvTitleChange = tvTitleChange;
        this.tvTitleHotChange = tvTitleHotChange;
        this.tvTitleLlTitleHot = tvTitleLlTitleHot;
        this.tvTitleSecond = tvTitleSecond;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; placing getRoot into a window or parent is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is a separate step so bind always gets
        // the layout root.
        View root = inflater.inflate(R.layout.activity_video_search_result, parent, false);
                // A true flag with a null parent throws NullPointerException from addView; the
                // single-argument inflate never attaches.
                if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
                int id;
                    // Fourteen lookups, edt_search first and tv_title_second last, each searching
                    // rootView and its descendants; the first failure skips the rest.
                    missingId: {
            id = R.id.edt_search;
            // edt_search is checked first, so a layout missing every view reports edt_search.
            EditText edtSearch = rootView.findViewById(R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
                }
            id = R.id.ll_search;
                            BLLinearLayout llSearch = rootView.findViewById(R.id.ll_search);
                            if (llSearch == null) {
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
            // Resolved after the two title rows and before the RecyclerViews; the check order only
            // decides which id an exception names.
            id = R.id.nestScrollview;
                            NestedScrollView nestScrollview = rootView.findViewById(R.id.nestScrollview);
                            if (nestScrollview == null) {
                                break missingId;
                                }
            id = R.id.recycler;
                            RecyclerView recycler = rootView.findViewById(R.id.recycler);
                            if (recycler == null) {
                                break missingId;
                                }
            id = R.id.rv_everyone_is_searching;
                            RecyclerView rvEveryoneIsSearching = rootView.findViewById(R.id.rv_everyone_is_searching);
                            if (rvEveryoneIsSearching == null) {
                                break missingId;
                                }
            id = R.id.rv_hot;
                            RecyclerView rvHot = rootView.findViewById(R.id.rv_hot);
                            if (rvHot == null) {
                                break missingId;
                                }
            // A SmartRefreshLayout must sit under this id; a different class throws
            // ClassCastException at this assignment rather than being reported as missing.
            id = R.id.smartRefreshLayout;
                            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
                            if (smartRefreshLayout == null) {
                                break missingId;
                                }
            id = R.id.tv_search;
                            TextView tvSearch = rootView.findViewById(R.id.tv_search);
                            if (tvSearch == null) {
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
            // All fourteen views were found, so the binding holds no null field; the constructor
            // only stores the references.
            return new ActivityVideoSearchResultBinding((LinearLayout) rootView, edtSearch,
                            llSearch, llTitleHot, llTitleSecond, nestScrollview, recycler, rvEveryoneIsSearching,
                            rvHot, smartRefreshLayout, tvSearch, tvTitleChange, tvTitleHotChange, tvTitleLlTitleHot,
                            tvTitleSecond);
                        }
                        // Example: if tv_search and tv_title_second are both absent, id was last
                        // set to R.id.tv_search, so the message reads Missing required view with
                        // ID: followed by a name ending in id/tv_search.
                        String missingId= rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                }
