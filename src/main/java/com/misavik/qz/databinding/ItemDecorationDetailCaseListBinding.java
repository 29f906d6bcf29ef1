/*
 * Holds typed references to the views of the case item used in the decoration detail list, whose
 * root ConstraintLayout also serves as clItemCase. There are two ways to get an instance: inflate
 * builds R.layout.item_decoration_detail_case_list and passes it to bind, or bind is called on an
 * existing view. bind checks eleven child ids in a fixed order and throws a NullPointerException
 * naming the first one missing, so every field of an instance is non-null. Nothing on the found
 * views is read or changed.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemDecorationDetailCaseListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clImgs;

    /**
     * The same object as the root from getRoot; bind obtains it by casting the root, not by
     * lookup.
     */
    @NonNull
    public final ConstraintLayout clItemCase;

    @NonNull
    public final ImageView imgSingle;

    @NonNull
    public final ImageView imgThreeBottom;

    @NonNull
    public final ImageView imgThreeLeft;

    @NonNull
    public final ImageView imgThreeTop;

    @NonNull
    public final ImageView imgTwoLeft;

    @NonNull
    public final ImageView imgTwoRight;

    @NonNull
    public final LinearLayout llPicsThree;

    @NonNull
    public final LinearLayout llPicsTwo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    /**
     * Private, so every instance comes from bind after all its null checks have passed.
     */
    private ItemDecorationDetailCaseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImgs, @NonNull ConstraintLayout clItemCase,
            @NonNull ImageView imgSingle, @NonNull ImageView imgThreeBottom,
            @NonNull ImageView imgThreeLeft, @NonNull ImageView imgThreeTop,
            @NonNull ImageView imgTwoLeft, @NonNull ImageView imgTwoRight,
            @NonNull LinearLayout llPicsThree, @NonNull LinearLayout llPicsTwo,
            @NonNull TextView tvName, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.clImgs = clImgs;
        this.clItemCase = clItemCase;
        this.imgSingle = imgSingle;
        this.imgThreeBottom = imgThreeBottom;
        this.imgThreeLeft = imgThreeLeft;
        this.imgThreeTop = imgThreeTop;
        this.imgTwoLeft = imgTwoLeft;
        this.imgTwoRight = imgTwoRight;
        this.llPicsThree = llPicsThree;
        this.llPicsTwo = llPicsTwo;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationDetailCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item stays detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationDetailCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. With attachToParent true it must be non-null,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_decoration_detail_case_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationDetailCaseListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // cl_imgs is looked up before the root cast. If this view is missing, the missing-view
            // error is thrown even when the root has the wrong type.
            id = R.id.cl_imgs;
            ConstraintLayout clImgs = rootView.findViewById(id);
            if (clImgs == null) {
                break missingId;
            }

            // The root cast leaves id unchanged. A root that is not a ConstraintLayout throws
            // ClassCastException here, after cl_imgs has already been found.
            ConstraintLayout clItemCase = (ConstraintLayout) rootView;

            id = R.id.img_single;
            ImageView imgSingle = rootView.findViewById(id);
            if (imgSingle == null) {
                break missingId;
            }

            id = R.id.img_three_bottom;
            ImageView imgThreeBottom = rootView.findViewById(id);
            if (imgThreeBottom == null) {
                break missingId;
            }

            id = R.id.img_three_left;
            ImageView imgThreeLeft = rootView.findViewById(id);
            if (imgThreeLeft == null) {
                break missingId;
            }

            id = R.id.img_three_top;
            ImageView imgThreeTop = rootView.findViewById(id);
            if (imgThreeTop == null) {
                break missingId;
            }

            id = R.id.img_two_left;
            ImageView imgTwoLeft = rootView.findViewById(id);
            if (imgTwoLeft == null) {
                break missingId;
            }

            id = R.id.img_two_right;
            ImageView imgTwoRight = rootView.findViewById(id);
            if (imgTwoRight == null) {
                break missingId;
            }

            id = R.id.ll_pics_three;
            LinearLayout llPicsThree = rootView.findViewById(id);
            if (llPicsThree == null) {
                break missingId;
            }

            id = R.id.ll_pics_two;
            LinearLayout llPicsTwo = rootView.findViewById(id);
            if (llPicsTwo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // rootView appears twice, as the root and as clItemCase, and both are the same
            // ConstraintLayout.
            return new ItemDecorationDetailCaseListBinding((ConstraintLayout) rootView, clImgs,
                    clItemCase, imgSingle, imgThreeBottom, imgThreeLeft, imgThreeTop, imgTwoLeft,
                    imgTwoRight, llPicsThree, llPicsTwo, tvName, tvTag);
        }
        // Only reached by break, with id set to the first failed lookup. For example, with both
        // img_three_top and tv_name absent, only img_three_top is reported, because it is checked
        // first and the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
