/*
 * Binds the activity_dynamic_collection layout, gathering a BLRadioGroup, two BLRadioButtons, a
 * RecyclerView and a SmartRefreshLayout from under its LinearLayout root. inflate creates the view
 * tree and bind resolves each id in turn. bind builds the object only when all five views are
 * found and throws otherwise. The fields are final and set once, so each binding stays tied to the
 * view tree it was built from.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicCollectionBinding implements ViewBinding {
    @NonNull
    public final BLRadioGroup blRadioGroup;

    @NonNull
    public final BLRadioButton radioBtnHot;

    @NonNull
    public final BLRadioButton radioBtnNewest;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, after all five lookups have returned non-null views.
     */
    private ActivityDynamicCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull BLRadioGroup blRadioGroup, @NonNull BLRadioButton radioBtnHot,
            @NonNull BLRadioButton radioBtnNewest, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.blRadioGroup = blRadioGroup;
        this.radioBtnHot = radioBtnHot;
        this.radioBtnNewest = radioBtnNewest;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and has no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only; attaching happens through addView, which
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_dynamic_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicCollectionBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still naming that view. For example, if recycler is
        // missing, the radio group and both buttons are found, the break happens at R.id.recycler,
        // and smartRefreshLayout is never searched.
        missingId: {
            id = R.id.blRadioGroup;
            BLRadioGroup blRadioGroup = rootView.findViewById(id);
            if (blRadioGroup == null) {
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
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityDynamicCollectionBinding((LinearLayout) rootView, blRadioGroup,
                    radioBtnHot, radioBtnNewest, recycler, smartRefreshLayout);
        }
        // Turns the numeric id into its resource name so the message names the view that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
