/*
 * Holds typed references to the two children of the decoration down-type item, an ImageView and a
 * TextView under a RelativeLayout root. inflate builds R.layout.item_decoration_down_type and
 * passes it to bind. bind finds img_type and then tv_type by id and throws a NullPointerException
 * naming whichever is missing first.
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

import com.misavik.qz.R;

public final class ItemDecorationDownTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final TextView tvType;

    private ItemDecorationDownTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgType, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imgType = imgType;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDecorationDownTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item stays detached without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDecorationDownTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. If attachToParent is true it must be non-null,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_decoration_down_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDecorationDownTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // img_type is checked first, so if both children are absent only img_type appears in
            // the exception.
            id = R.id.img_type;
            ImageView imgType = rootView.findViewById(id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemDecorationDownTypeBinding((RelativeLayout) rootView, imgType, tvType);
        }
        // Only reached through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
