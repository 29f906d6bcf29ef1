/*
 * Binds the activity_video_play layout to seven typed fields: four ImageViews, a RelativeLayout, a
 * TextView and a JzvdStd player. inflate builds the tree and hands its root to bind, which
 * resolves every view by id and returns a holder of final references, or throws naming the first
 * one it could not find. Callers read the fields and use getRoot as the shown view.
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

import cn.jzvd.JzvdStd;

import com.misavik.qz.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
/**
 * Top view of the layout; bind casts its argument to RelativeLayout, so a root of another type
 * throws ClassCastException.
 */
private final RelativeLayout rootView;

 public final ImageView ivBack;

    public final ImageView ivCollect;

    public final ImageView ivLike;

    public final ImageView ivShare;

    public final RelativeLayout rlTitle;

    public final TextView tvTitle;

    /**
     * Found by the same id lookup as the other fields; the view under this id must be a JzvdStd or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    public final JzvdStd videoplayer;

    private ActivityVideoPlayBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivCollect,
                                     ImageView ivLike, ImageView ivShare, RelativeLayout rlTitle, TextView tvTitle,
                                     JzvdStd videoplayer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.videoplayer = videoplayer;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used to resolve the root's layout params here; attaching is done
        // separately, so the returned view is always the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
                // When attachToParent is true the parent must not be null, otherwise addView
                // throws NullPointerException.
                if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
                int id;
                    // Each lookup searches rootView and its descendants; once one fails, the later
                    // lookups are skipped.
                    missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
                }
            id = R.id.iv_collect;
                            ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
                            if (ivCollect == null) {
                                break missingId;
                                }
            id = R.id.iv_like;
                            ImageView ivLike = rootView.findViewById(R.id.iv_like);
                            if (ivLike == null) {
                                break missingId;
                                }
            id = R.id.iv_share;
                            ImageView ivShare = rootView.findViewById(R.id.iv_share);
                            if (ivShare == null) {
                                break missingId;
                                }
            id = R.id.rl_title;
                            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
                            if (rlTitle == null) {
                                break missingId;
                                }
            id = R.id.tv_title;
                            TextView tvTitle = rootView.findViewById(R.id.tv_title);
                            if (tvTitle == null) {
                                break missingId;
                                }
            id = R.id.videoplayer;
                            JzvdStd videoplayer = rootView.findViewById(R.id.videoplayer);
                            if (videoplayer == null) {
                                break missingId;
                                }
            // Reached only after all seven lookups succeed, so no field of the binding is null.
            return new ActivityVideoPlayBinding((RelativeLayout) rootView, ivBack, ivCollect,
                            ivLike, ivShare, rlTitle, tvTitle, videoplayer);
                        }
                        // Example: if iv_back is present but iv_collect is not, id holds
                        // R.id.iv_collect and the message ends in id/iv_collect, even if iv_like
                        // is missing too.
                        String missingId= rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                }
