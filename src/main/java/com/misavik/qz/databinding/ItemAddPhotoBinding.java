/*
 * Wraps the item_add_photo layout: a FrameLayout root holding one required delete image view.
 * Inflated and external views both pass through bind, which either returns a complete binding or
 * throws naming the missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemAddPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    private ItemAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false and then calling addView keeps the returned view the FrameLayout itself,
        // which bind casts. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set only on the failure path, right before the break. That break is the sole
            // way to reach the exception, so id is always assigned when getResourceName reads it.
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                id = R.id.iv_delete;
                break missingId;
            }

            return new ItemAddPhotoBinding((FrameLayout) rootView, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
