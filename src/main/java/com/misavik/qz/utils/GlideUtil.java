/*
 * Static helpers that load a URL or resource into an ImageView with Glide. Some variants
 * center-crop the image, round its corners and show a fallback drawable.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Crops to fill, then rounds the corners by radius px.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        // The crop runs before the rounding, so the corners are cut on the image as it fills the
        // view. In the reverse order the crop could trim the rounded corners away.
        Glide.with(context)
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * Like loadRoundedImage, with defaultRes shown while loading and when the url fails.
     */
    public static void loadRoundedCenterImage(Context context, String url, ImageView imageView, int radius, int defaultRes) {
        // defaultRes is shown while loading and when the URL fails. The crop and rounding apply
        // only to the loaded image, not to that drawable.
        Glide.with(context)
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
