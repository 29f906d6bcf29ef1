/*
 * Binds the activity_video_list layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up four views by id and either returns a holder of them or
 * throws. Callers then read the fields directly and show getRoot; the holder keeps nothing beyond
 * these final references.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoListBinding implements ViewBinding {
/**
 * The layout's top view; bind casts the root it is given to LinearLayout, so binding any other
 * root type fails with ClassCastException.
 */
private final LinearLayout rootView;

 public final LinearLayout llType;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rv;

    public final ImageTextView tvType;

    private ActivityVideoListBinding(LinearLayout rootView, LinearLayout llType, SmartRefreshLayout refreshLayout, RecyclerView rv, ImageTextView tvType) {
        this.rootView = rootView;
        this.llType = llType;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvType = tvType;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent's layout params apply to
        // the root, and keeps the returned view the layout root, so bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_video_list, parent, false);
                if (attachToParent) {
                    // attachToParent true needs a non-null parent, or this throws
                    // NullPointerException; the one-argument overload never attaches.
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
                int id;
                    missingId: {
            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(R.id.ll_type);
            if (llType == null) {
                break missingId;
                }
            id = R.id.refresh_layout;
                            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
                            if (refreshLayout == null) {
                                break missingId;
                                }
            id = R.id.rv;
                            RecyclerView rv = rootView.findViewById(R.id.rv);
                            if (rv == null) {
                                break missingId;
                                }
            id = R.id.tv_type;
                            ImageTextView tvType = rootView.findViewById(R.id.tv_type);
                            if (tvType == null) {
                                break missingId;
                                }
            return new ActivityVideoListBinding((LinearLayout) rootView, llType, refreshLayout,
                            rv, tvType);
                        }
                        // Only the first missing view in check order is named: with rv and tv_type
                        // both absent, id still holds R.id.rv, so the message ends in id/rv.
                        String missingId= rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }

                }
