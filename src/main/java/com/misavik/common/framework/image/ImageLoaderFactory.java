package com.misavik.common.framework.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * Hands out the Glide-backed Displayable.
 */
public class ImageLoaderFactory {

    public static Displayable createDefault() {
        return new Displayable(null);
    }

    /**
     * The loaded drawable goes to target (which decides what to do with it) instead of the
     * ImageView passed to display.
     */
    public static Displayable createGlideWithTarget(Target<Drawable> target) {
        return new Displayable(target);
    }
}
