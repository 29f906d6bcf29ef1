/*
 * Binds the activity_video_record layout, whose RelativeLayout root holds one UGCKitVideoRecord
 * view, to typed fields; inflate builds the tree, and bind finds that view by id or throws if it
 * is missing.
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
import com.tencent.qcloud.ugckit.UGCKitVideoRecord;

public final class ActivityVideoRecordBinding implements ViewBinding {
private final RelativeLayout rootView;

 public final UGCKitVideoRecord videoRecordLayout;

    private ActivityVideoRecordBinding(RelativeLayout rootView,UGCKitVideoRecord videoRecordLayout) {
        this.rootView = rootView;
        this.videoRecordLayout = videoRecordLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params; the root itself is what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_video_record, parent, false);
                // Attaching requires a non-null parent, otherwise this throws
                // NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
            UGCKitVideoRecord videoRecordLayout = rootView.findViewById(R.id.video_record_layout);
            if (videoRecordLayout == null) {
                // The message carries the full resource name, ending in id/video_record_layout, so
                // the missing view can be identified from the log.
                String missingId =
                    rootView.getResources().getResourceName(R.id.video_record_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The root must be a RelativeLayout or the cast throws ClassCastException; the
            // returned binding never holds a null view.
            return new ActivityVideoRecordBinding((RelativeLayout) rootView, videoRecordLayout);
        
    }
}
