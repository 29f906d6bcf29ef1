/*
 * Binds the activity_video_publisher layout, a RelativeLayout holding one UGCKitVideoPublish view,
 * to typed fields: inflate builds the tree, and bind resolves that single view or throws if it is
 * absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;

public final class ActivityVideoPublisherBinding implements ViewBinding {
private final RelativeLayout rootView;

 public final UGCKitVideoPublish videoPublishLayout;

    private ActivityVideoPublisherBinding(RelativeLayout rootView,
                                          UGCKitVideoPublish videoPublishLayout) {
        this.rootView = rootView;
        this.videoPublishLayout = videoPublishLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, reaches bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
                // A true flag requires a non-null parent, or addView throws NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
            // With a single required view the failing id is known up front, so no id variable is
            // tracked.
            UGCKitVideoPublish videoPublishLayout = rootView.findViewById(R.id.video_publish_layout);
            if (videoPublishLayout == null) {
                String missingId =
                    rootView.getResources().getResourceName(R.id.video_publish_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The cast assumes the layout's top view is a RelativeLayout; any other type throws
            // ClassCastException.
            return new ActivityVideoPublisherBinding((RelativeLayout) rootView, videoPublishLayout);
        
    }
}
