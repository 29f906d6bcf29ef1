/*
 * Gives typed access to the views of the item_shelter_guide_collection layout. inflate builds the
 * layout and hands its root to bind, which finds the three text views by id. bind keeps them with
 * the root in a new instance, or throws if any one of them is absent. The root LinearLayout is
 * stored twice, as rootView and as swipeItemLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemShelterGuideCollectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout swipeItemLayout;

    public final TextView tvCategory;

    public final TextView tvContent;

    public final TextView tvTitle;

    private ItemShelterGuideCollectionBinding(LinearLayout rootView, LinearLayout swipeItemLayout,
            TextView tvCategory, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.swipeItemLayout = swipeItemLayout;
        this.tvCategory = tvCategory;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemShelterGuideCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemShelterGuideCollectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false always returns the new root rather than the parent.
        // The parent is still used for its layout params, and the root is then added by hand only
        // when asked.
        View root = inflater.inflate(R.layout.item_shelter_guide_collection, parent, false);
        if (attachToParent) {
            // With the one-argument overload, parent is null and attachToParent is false, so this
            // line never runs. A caller passing true must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShelterGuideCollectionBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The swipe layout is the root view itself, so this cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            LinearLayout swipeItemLayout = (LinearLayout) rootView;

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemShelterGuideCollectionBinding((LinearLayout) rootView, swipeItemLayout,
                    tvCategory, tvContent, tvTitle);
        }
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message, such as an entry ending in id/tv_content. Because lookups run in order, if both
        // tv_content and tv_title are missing, only tv_content is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
