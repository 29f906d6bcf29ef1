/*
 * Serves ImagePicker's loader interface with Glide and always treats the path as a local file.
 * Width and height are not used.
 */
package com.misavik.qz.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.misavik.qz.R;

import java.io.File;

/**
 * ImagePicker 的图片加载器，本地图片交给 Glide
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The same placeholder drawable is shown while loading and also replaces a file that
        // cannot be loaded.
        Glide.with(activity)
                .load(new File(path))
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // The preview uses no placeholder or error drawable, so a failed load leaves the view as
        // it was.
        Glide.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    /**
     * Nothing is cleared here; Glide's own caches are left untouched.
     */
    @Override
    public void clearMemoryCache() {
    }
}
