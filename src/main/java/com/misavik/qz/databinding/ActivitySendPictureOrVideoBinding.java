/*
 * Binds the activity_send_picture_or_video layout: a NestedScrollView root holding two EditTexts,
 * two LinearLayouts, a RecyclerView and three TextViews. The inflate overloads create the
 * hierarchy and hand it to bind, which finds the eight views by ID in field order. The first
 * missing ID stops the search and is named in a NullPointerException; only a complete set reaches
 * the private constructor. The resulting object exposes the views as final public fields.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivitySendPictureOrVideoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final LinearLayout llChooseAddress;

    @NonNull
    public final LinearLayout llChooseTopic;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTopic;

    /**
     * Private, reached only from bind after each of the eight lookups returned non-null.
     */
    private ActivitySendPictureOrVideoBinding(@NonNull NestedScrollView rootView, @NonNull EditText etContent,
            @NonNull EditText etTitle, @NonNull LinearLayout llChooseAddress, @NonNull LinearLayout llChooseTopic,
            @NonNull RecyclerView rvData, @NonNull TextView tvLocation, @NonNull TextView tvTips,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.llChooseAddress = llChooseAddress;
        this.llChooseTopic = llChooseTopic;
        this.rvData = rvData;
        this.tvLocation = tvLocation;
        this.tvTips = tvTips;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is true; parent
     * must be non-null in that case.
     */
    @NonNull
    public static ActivitySendPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_send_picture_or_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Lookups run from et_content to tv_topic. For example, a layout lacking only tv_tips passes
     * six checks, breaks with id set to R.id.tv_tips, and the message names that resource.
     */
    @NonNull
    public static ActivitySendPictureOrVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.ll_choose_address;
            LinearLayout llChooseAddress = rootView.findViewById(id);
            if (llChooseAddress == null) {
                break missingId;
            }

            id = R.id.ll_choose_topic;
            LinearLayout llChooseTopic = rootView.findViewById(id);
            if (llChooseTopic == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; otherwise this cast throws ClassCastException
            // after all lookups succeed.
            return new ActivitySendPictureOrVideoBinding((NestedScrollView) rootView, etContent, etTitle,
                    llChooseAddress, llChooseTopic, rvData, tvLocation, tvTips, tvTopic);
        }
        // Reached only via a break, so id holds the ID of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
