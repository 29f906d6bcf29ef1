/*
 * Binds the activity_select_location layout: a RelativeLayout root with a BLLinearLayout, a
 * TextEditTextView and two RecyclerViews. Inflating always goes through bind, which resolves the
 * four views by ID in field order and throws NullPointerException naming the first missing one.
 * Otherwise bind wraps them in an instance whose final fields expose them directly.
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

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.TextEditTextView;

public final class ActivitySelectLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BLLinearLayout bllSearch;

    @NonNull
    public final TextEditTextView edtSearch;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerSearch;

    /**
     * Private; bind calls it only once all four views are non-null.
     */
    private ActivitySelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull BLLinearLayout bllSearch,
            @NonNull TextEditTextView edtSearch, @NonNull RecyclerView recycler,
            @NonNull RecyclerView recyclerSearch) {
        this.rootView = rootView;
        this.bllSearch = bllSearch;
        this.edtSearch = edtSearch;
        this.recycler = recycler;
        this.recyclerSearch = recyclerSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false and is attached only through addView
     * afterwards, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as its root is a RelativeLayout containing
     * all four IDs. Both recycler and recycler_search are required, and either one missing aborts
     * the bind.
     */
    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bll_search;
            BLLinearLayout bllSearch = rootView.findViewById(id);
            if (bllSearch == null) {
                break missingId;
            }

            id = R.id.edt_search;
            TextEditTextView edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_search;
            RecyclerView recyclerSearch = rootView.findViewById(id);
            if (recyclerSearch == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type surfaces as ClassCastException only
            // after every lookup has passed.
            return new ActivitySelectLocationBinding((RelativeLayout) rootView, bllSearch, edtSearch, recycler,
                    recyclerSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
