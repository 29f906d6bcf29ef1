/*
 * Holds typed references to the views of the coupon list item, whose root is a RelativeLayout.
 * There are two ways to get an instance. inflate builds R.layout.item_coupon_list and passes the
 * result to bind, or a caller passes an already inflated view straight to bind. bind looks up
 * eleven child views by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, so every public field of an instance is non-null. The binding keeps no other
 * state and changes nothing on the views it holds.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ItemCouponListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout clDetail;

    @NonNull
    public final ImageTextView itvState;

    /**
     * shadowl is not found by id: bind sets it to the root view itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout shadowl;

    @NonNull
    public final ConstraintLayout topCoo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsTitle;

    @NonNull
    public final TextView tvTipsTitle0;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check.
     */
    private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clDetail,
            @NonNull ImageTextView itvState, @NonNull RelativeLayout shadowl,
            @NonNull ConstraintLayout topCoo, @NonNull TextView tvContent,
            @NonNull TextView tvCouponName, @NonNull TextView tvDetail, @NonNull TextView tvPrice,
            @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvTipsTitle,
            @NonNull TextView tvTipsTitle0) {
        this.rootView = rootView;
        this.clDetail = clDetail;
        this.itvState = itvState;
        this.shadowl = shadowl;
        this.topCoo = topCoo;
        this.tvContent = tvContent;
        this.tvCouponName = tvCouponName;
        this.tvDetail = tvDetail;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTipsTitle = tvTipsTitle;
        this.tvTipsTitle0 = tvTipsTitle0;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use it for the root's layout
        // params without adding the view. When attachToParent is true, the add happens just below,
        // so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cl_detail;
            LinearLayout clDetail = rootView.findViewById(id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.itv_state;
            ImageTextView itvState = rootView.findViewById(id);
            if (itvState == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException rather
            // than the missing-view error. The cast leaves id unchanged, so a later failed lookup
            // still reports its own id.
            RelativeLayout shadowl = (RelativeLayout) rootView;

            id = R.id.top_coo;
            ConstraintLayout topCoo = rootView.findViewById(id);
            if (topCoo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = rootView.findViewById(id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tips_title;
            TextView tvTipsTitle = rootView.findViewById(id);
            if (tvTipsTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips_title0;
            TextView tvTipsTitle0 = rootView.findViewById(id);
            if (tvTipsTitle0 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the root is passed twice, as
            // rootView and as shadowl.
            return new ItemCouponListBinding((RelativeLayout) rootView, clDetail, itvState, shadowl,
                    topCoo, tvContent, tvCouponName, tvDetail, tvPrice, tvTime, tvTips, tvTipsTitle,
                    tvTipsTitle0);
        }
        // Reached only through a break, so id holds the first lookup that returned null and no
        // later lookups have run. For example, if tv_price is absent, the message ends with the
        // tv_price id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
