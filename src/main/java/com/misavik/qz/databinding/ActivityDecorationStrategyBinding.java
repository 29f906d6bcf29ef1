/*
 * Holds typed references to the views of the activity_decoration_strategy layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by id, and binds the views inside empty_view through
 * LayoutEmptyBinding.bind. The resulting object only stores these references for callers to read,
 * and any absent id ends binding with an exception instead of leaving a null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.qz.R;

public final class ActivityDecorationStrategyBinding implements ViewBinding {
    @NonNull
    public final LayoutEmptyBinding emptyView;

    @NonNull
    public final FixedRatioLayout frlExperience;

    @NonNull
    public final FixedRatioLayout frlPk;

    @NonNull
    public final FixedRatioLayout frlShelterGuide;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final SlidingTabLayout st;

    @NonNull
    public final ViewPager vp;

    @NonNull
    private final LinearLayout rootView;

    private ActivityDecorationStrategyBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyBinding emptyView, @NonNull FixedRatioLayout frlExperience,
            @NonNull FixedRatioLayout frlPk, @NonNull FixedRatioLayout frlShelterGuide,
            @NonNull LinearLayout llContent, @NonNull SlidingTabLayout st,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.frlExperience = frlExperience;
        this.frlPk = frlPk;
        this.frlShelterGuide = frlShelterGuide;
        this.llContent = llContent;
        this.st = st;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-derived LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested: the parent is passed only so the
        // root gets matching LayoutParams, and addView below does the attaching. A null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_decoration_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDecorationStrategyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first absent view. For example, if frl_pk is missing, empty_view and
        // frl_experience are found, id holds R.id.frl_pk at the break, and the later ids are never
        // searched.
        missingId: {
            View emptyView;
            id = R.id.empty_view;
            emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // Binding the nested layout can itself throw for a view missing inside empty_view,
            // before any of the lookups below run.
            LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);
            id = R.id.frl_experience;
            FixedRatioLayout frlExperience = rootView.findViewById(id);
            if (frlExperience == null) {
                break missingId;
            }
            id = R.id.frl_pk;
            FixedRatioLayout frlPk = rootView.findViewById(id);
            if (frlPk == null) {
                break missingId;
            }
            id = R.id.frl_shelter_guide;
            FixedRatioLayout frlShelterGuide = rootView.findViewById(id);
            if (frlShelterGuide == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.st;
            SlidingTabLayout st = rootView.findViewById(id);
            if (st == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityDecorationStrategyBinding((LinearLayout) rootView, binding_emptyView,
                    frlExperience, frlPk, frlShelterGuide, llContent, st, vp);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
