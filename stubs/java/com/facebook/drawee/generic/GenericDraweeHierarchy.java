// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.drawee.generic;

import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchy {

    private final ImageView mView;

    public GenericDraweeHierarchy(ImageView view) {
        mView = view;
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        if (scaleType == ScalingUtils.ScaleType.FIT_XY) {
            mView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}
