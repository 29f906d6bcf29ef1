/*
 * Holds typed references to the designer list item, rooted at a BLLinearLayout with an avatar
 * ImageView, a BLTextView for the designer type and TextViews for name and time. inflate builds
 * R.layout.item_decoration_detail_designer_list and hands it to bind. bind finds the four children
 * by id, in declaration order, and throws a NullPointerException naming the first one absent. The
 * root is cast only after all lookups pass.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemDecorationDetailDesignerListBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final BLTextView tvDesignerType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemDecorationDetailDesignerListBinding(@NonNull BLLinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull BLTextView tvDesignerType,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDesignerType = tvDesignerType;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationDetailDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationDetailDesignerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_decoration_detail_designer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationDetailDesignerListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups stop at the first miss, so if iv_avatar is absent, tv_designer_type and the
            // rest are never checked and only iv_avatar is reported.
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_designer_type;
            BLTextView tvDesignerType = rootView.findViewById(id);
            if (tvDesignerType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all four children were found. A root that is not a BLLinearLayout
            // throws ClassCastException here instead of the missing-view error.
            return new ItemDecorationDetailDesignerListBinding((BLLinearLayout) rootView, ivAvatar,
                    tvDesignerType, tvName, tvTime);
        }
        // id still holds the lookup that broke out of the block; its full resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
