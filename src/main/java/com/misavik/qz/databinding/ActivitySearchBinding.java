/*
 * Inflates or wraps the activity_search layout and holds typed references to its views. Both
 * inflate overloads end in bind, which looks each view up by resource ID in a fixed order. It
 * stops at the first absent view and throws with that view's resource name; the private
 * constructor runs only when every view is found. The root must be a NestedScrollView, and getRoot
 * and the scrollview field expose that same object. The fields are final and set once, so callers
 * read them directly.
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

import com.misavik.common.framework.ui.widget.bannerView.BannerView;
import com.misavik.qz.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind gets it by casting the view it was given, so it is the same object
     * as scrollview.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BannerView banner;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llHis;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final RelativeLayout llTitleSecond;

    @NonNull
    public final RecyclerView rvAssociationalWord;

    @NonNull
    public final RecyclerView rvEveryoneIsSearching;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Not looked up by ID. bind assigns the root view itself here.
     */
    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvHistorySearch;

    @NonNull
    public final TextView tvNoHistory;

    @NonNull
    public final TextView tvTitleChange;

    @NonNull
    public final TextView tvTitleSecond;

    /**
     * Private, so instances come only from bind, which has confirmed every argument is non-null
     * before this runs.
     */
    private ActivitySearchBinding(@NonNull NestedScrollView rootView, @NonNull BannerView banner,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llHis, @NonNull LinearLayout llHistory,
            @NonNull RelativeLayout llTitleSecond, @NonNull RecyclerView rvAssociationalWord,
            @NonNull RecyclerView rvEveryoneIsSearching, @NonNull RecyclerView rvHistory,
            @NonNull NestedScrollView scrollview, @NonNull TextView tvHistorySearch, @NonNull TextView tvNoHistory,
            @NonNull TextView tvTitleChange, @NonNull TextView tvTitleSecond) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivDelete = ivDelete;
        this.llHis = llHis;
        this.llHistory = llHistory;
        this.llTitleSecond = llTitleSecond;
        this.rvAssociationalWord = rvAssociationalWord;
        this.rvEveryoneIsSearching = rvEveryoneIsSearching;
        this.rvHistory = rvHistory;
        this.scrollview = scrollview;
        this.tvHistorySearch = tvHistorySearch;
        this.tvNoHistory = tvNoHistory;
        this.tvTitleChange = tvTitleChange;
        this.tvTitleSecond = tvTitleSecond;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, for callers that attach the root themselves.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, and attaching happens separately afterwards, so during
     * inflation the parent only supplies layout parameters. When attachToParent is true, parent
     * must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing, the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * findViewById searches the given view and its descendants, and the first ID that resolves to
     * null ends the labeled block early. For example, if banner is found but iv_delete is absent,
     * id holds R.id.iv_delete at the break, and that name appears in the message.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            BannerView banner = rootView.findViewById(id);
            if (banner == null) {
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

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_title_second;
            RelativeLayout llTitleSecond = rootView.findViewById(id);
            if (llTitleSecond == null) {
                break missingId;
            }

            id = R.id.rv_associational_word;
            RecyclerView rvAssociationalWord = rootView.findViewById(id);
            if (rvAssociationalWord == null) {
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

            // The root itself serves as scrollview. The cast throws ClassCastException if the
            // given view is not a NestedScrollView, before the remaining lookups run.
            NestedScrollView scrollview = (NestedScrollView) rootView;

            id = R.id.tv_history_search;
            TextView tvHistorySearch = rootView.findViewById(id);
            if (tvHistorySearch == null) {
                break missingId;
            }

            id = R.id.tv_noHistory;
            TextView tvNoHistory = rootView.findViewById(id);
            if (tvNoHistory == null) {
                break missingId;
            }

            id = R.id.tv_title_change;
            TextView tvTitleChange = rootView.findViewById(id);
            if (tvTitleChange == null) {
                break missingId;
            }

            id = R.id.tv_title_second;
            TextView tvTitleSecond = rootView.findViewById(id);
            if (tvTitleSecond == null) {
                break missingId;
            }

            return new ActivitySearchBinding((NestedScrollView) rootView, banner, ivDelete, llHis, llHistory,
                    llTitleSecond, rvAssociationalWord, rvEveryoneIsSearching, rvHistory, scrollview, tvHistorySearch,
                    tvNoHistory, tvTitleChange, tvTitleSecond);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
