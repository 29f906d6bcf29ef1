/*
 * Gives typed access to the views of the layout_decoration_detail_title layout: four image views
 * and a title text view under a RelativeLayout root. inflate builds the layout without attaching
 * it, adds it to the parent on request, and then calls bind. bind looks up every child by id in a
 * fixed order and throws on the first one it cannot find. The binding returned by bind holds all
 * five child references, and getRoot returns the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class LayoutDecorationDetailTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final ImageView ivMore;

    public final ImageView ivShare;

    public final TextView tvTitle;

    private LayoutDecorationDetailTitleBinding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivCollect, ImageView ivMore, ImageView ivShare, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutDecorationDetailTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDecorationDetailTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the inflated root, not the parent. Only the
        // parent's layout params are applied here, and the optional add happens on the next lines.
        View root = inflater.inflate(R.layout.layout_decoration_detail_title, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which requires a non-null parent. The
            // one-argument overload always passes null and false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDecorationDetailTitleBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order back, collect, more, share, title. If several views are
            // missing, the message names the earliest one; if iv_more and tv_title are both
            // absent, iv_more is reported.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root type fails here
            // with ClassCastException rather than with the missing-view exception.
            return new LayoutDecorationDetailTitleBinding((RelativeLayout) rootView, ivBack,
                    ivCollect, ivMore, ivShare, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
