/*
 * Each display call builds one fresh Glide request. request adds a placeholder and an error
 * drawable only when they are non-zero. The calling variant then adds a transformation, and
 * optionally a fixed size, before into sends the request on. The shorter overloads fill in 0 for
 * the placeholder and error and CornerType.ALL for the corners, then delegate to the full form.
 */
package com.misavik.common.framework.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads an image url into an ImageView with Glide: as is, cropped to a circle, or center-cropped
 * with rounded corners. A placeholder or error of 0 means none. Made by ImageLoaderFactory; when
 * it carries a target, the image goes to that target instead of the ImageView.
 */
public class Displayable {

    /**
     * Fixed for the life of this Displayable. When it is null, each image goes to the ImageView
     * passed in; otherwise that ImageView is never used.
     */
    private final Target<Drawable> target;

    /**
     * Package-private, so instances come only through ImageLoaderFactory in this package.
     */
    Displayable(Target<Drawable> target) {
        this.target = target;
    }

    public void display(Context context, ImageView imageView, String url) {
        display(context, imageView, url, 0, 0);
    }

    public void display(Context context, ImageView imageView, String url, int placeholder, int error) {
        into(request(context, url, placeholder, error), imageView);
    }

    public void displayCircle(Context context, ImageView imageView, String url) {
        displayCircle(context, imageView, url, 0, 0);
    }

    public void displayCircle(Context context, ImageView imageView, String url, int placeholder, int error) {
        // CircleCrop crops the decoded bitmap to a circle inscribed in its size, so a non-square
        // image loses its sides or its top and bottom.
        into(request(context, url, placeholder, error).transform(new CircleCrop()), imageView);
    }

    public void displayRoundedCorners(Context context, ImageView imageView, String url, int radius) {
        displayRoundedCorners(context, imageView, url, radius, RoundedCornersTransformation.CornerType.ALL, 0, 0);
    }

    public void displayRoundedCorners(Context context, ImageView imageView, String url, int radius,
                                      RoundedCornersTransformation.CornerType cornerType) {
        displayRoundedCorners(context, imageView, url, radius, cornerType, 0, 0);
    }

    public void displayRoundedCorners(Context context, ImageView imageView, String url, int radius,
                                      int placeholder, int error) {
        displayRoundedCorners(context, imageView, url, radius, RoundedCornersTransformation.CornerType.ALL, placeholder, error);
    }

    public void displayRoundedCorners(Context context, ImageView imageView, String url, int radius,
                                      RoundedCornersTransformation.CornerType cornerType, int placeholder, int error) {
        into(request(context, url, placeholder, error).transform(roundedCorners(radius, cornerType)), imageView);
    }

    /**
     * Also resizes the image to width x height pixels before cropping.
     */
    public void displayRoundedCorners(Context context, ImageView imageView, String url, int radius,
                                      RoundedCornersTransformation.CornerType cornerType, int placeholder, int error,
                                      int width, int height) {
        // override comes before the transforms, so the bitmap is decoded at width x height first.
        // A call with 200, 100 and radius 8 ends as a 200x100 image with 8 px rounded corners.
        into(request(context, url, placeholder, error)
                .override(width, height)
                .transform(roundedCorners(radius, cornerType)), imageView);
    }

    private RequestBuilder<Drawable> request(Context context, String url, int placeholder, int error) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // 0 stands for "none" because Android never assigns 0 as a resource id. For example,
        // display(context, imageView, url) passes 0 and 0, so neither call is made.
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }

    private MultiTransformation<Bitmap> roundedCorners(int radius, RoundedCornersTransformation.CornerType cornerType) {
        // CenterCrop runs first so the image is scaled to fill the target size before rounding;
        // the corners then sit at the visible edges. The 0 is the margin, so rounding starts right
        // at the bitmap's edge.
        return new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));
    }

    private void into(RequestBuilder<Drawable> builder, ImageView imageView) {
        // When a target is set, the imageView argument is ignored entirely and may even be null.
        if (target != null) {
            builder.into(target);
        } else {
            builder.into(imageView);
        }
    }
}
