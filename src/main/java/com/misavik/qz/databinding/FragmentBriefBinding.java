/*
 * Binds the fragment_brief layout, a NestedScrollView root, to four ImageViews, three plain
 * separator Views, and eight TextViews arranged as title and body pairs. The inflate overloads
 * inflate the layout and then hand it to bind. bind runs fifteen lookups in a fixed order and
 * leaves at the first one that returns null, so the error always names the earliest missing id.
 * The private constructor is reached only from bind once every lookup has succeeded, so all fields
 * are non-null.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentBriefBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivBrief;

    @NonNull
    public final ImageView ivConcept;

    @NonNull
    public final ImageView ivFees;

    @NonNull
    public final ImageView ivStyle;

    /**
     * Typed as plain View, so bind only checks that the id exists, not what kind of widget it is.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvBriefTitle;

    @NonNull
    public final TextView tvConcept;

    @NonNull
    public final TextView tvConceptTitle;

    @NonNull
    public final TextView tvFees;

    @NonNull
    public final TextView tvFeesTitle;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvStyleTitle;

    /**
     * The argument order matches the order of the lookups in bind; the positions must be kept
     * aligned when a view is added.
     */
    private FragmentBriefBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBrief,
            @NonNull ImageView ivConcept, @NonNull ImageView ivFees, @NonNull ImageView ivStyle,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView tvBrief,
            @NonNull TextView tvBriefTitle, @NonNull TextView tvConcept,
            @NonNull TextView tvConceptTitle, @NonNull TextView tvFees,
            @NonNull TextView tvFeesTitle, @NonNull TextView tvStyle,
            @NonNull TextView tvStyleTitle) {
        this.rootView = rootView;
        this.ivBrief = ivBrief;
        this.ivConcept = ivConcept;
        this.ivFees = ivFees;
        this.ivStyle = ivStyle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvBrief = tvBrief;
        this.tvBriefTitle = tvBriefTitle;
        this.tvConcept = tvConcept;
        this.tvConceptTitle = tvConceptTitle;
        this.tvFees = tvFees;
        this.tvFeesTitle = tvFeesTitle;
        this.tvStyle = tvStyle;
        this.tvStyleTitle = tvStyleTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; attaching happens in the next
        // step, if it is requested.
        View root = inflater.inflate(R.layout.fragment_brief, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBriefBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // The four images are checked first, then the three lines, then the text views. For
        // example, a layout that is missing both line2 and tv_fees reports only line2, because
        // line2 is checked earlier; fixing it would then expose tv_fees on the next bind.
        missingId: {
            id = R.id.iv_brief;
            ImageView ivBrief = rootView.findViewById(id);
            if (ivBrief == null) {
                break missingId;
            }

            id = R.id.iv_concept;
            ImageView ivConcept = rootView.findViewById(id);
            if (ivConcept == null) {
                break missingId;
            }

            id = R.id.iv_fees;
            ImageView ivFees = rootView.findViewById(id);
            if (ivFees == null) {
                break missingId;
            }

            id = R.id.iv_style;
            ImageView ivStyle = rootView.findViewById(id);
            if (ivStyle == null) {
                break missingId;
            }

            // findViewById searches the root and all of its descendants, so these ids only need to
            // exist somewhere in the tree.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.tv_brief;
            TextView tvBrief = rootView.findViewById(id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tv_brief_title;
            TextView tvBriefTitle = rootView.findViewById(id);
            if (tvBriefTitle == null) {
                break missingId;
            }

            id = R.id.tv_concept;
            TextView tvConcept = rootView.findViewById(id);
            if (tvConcept == null) {
                break missingId;
            }

            id = R.id.tv_concept_title;
            TextView tvConceptTitle = rootView.findViewById(id);
            if (tvConceptTitle == null) {
                break missingId;
            }

            id = R.id.tv_fees;
            TextView tvFees = rootView.findViewById(id);
            if (tvFees == null) {
                break missingId;
            }

            id = R.id.tv_fees_title;
            TextView tvFeesTitle = rootView.findViewById(id);
            if (tvFeesTitle == null) {
                break missingId;
            }

            id = R.id.tv_style;
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_style_title;
            TextView tvStyleTitle = rootView.findViewById(id);
            if (tvStyleTitle == null) {
                break missingId;
            }

            // The cast requires a NestedScrollView root; any other root type throws
            // ClassCastException.
            return new FragmentBriefBinding((NestedScrollView) rootView, ivBrief, ivConcept, ivFees,
                    ivStyle, line1, line2, line3, tvBrief, tvBriefTitle, tvConcept, tvConceptTitle,
                    tvFees, tvFeesTitle, tvStyle, tvStyleTitle);
        }
        // id still holds the value from the failed lookup, because each break leaves the block
        // before id is reassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
