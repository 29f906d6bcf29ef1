/*
 * Holds typed references to the three child views of the decoration assistant list item, whose
 * root is a RelativeLayout. inflate builds R.layout.item_decoration_assistant_list and hands it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first one absent,
 * so no instance ever has a null field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ItemDecorationAssistantListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BLTextView ivBage;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private ItemDecorationAssistantListBinding(@NonNull RelativeLayout rootView,
            @NonNull BLTextView ivBage, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBage = ivBage;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the item detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationAssistantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. When attachToParent is true it must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_decoration_assistant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationAssistantListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in the order iv_bage, iv_icon, tv_title and stop at the first miss, so
            // only one id is ever reported.
            id = R.id.iv_bage;
            BLTextView ivBage = rootView.findViewById(id);
            if (ivBage == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every lookup succeeds, so a root of
            // another type throws ClassCastException, not the missing-view error.
            return new ItemDecorationAssistantListBinding((RelativeLayout) rootView, ivBage, ivIcon,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
