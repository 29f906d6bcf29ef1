/*
 * Loads a remote image into an ImageView sized to half the usable width, keeping the source's
 * aspect ratio, with top corners rounded 3 dp and a placeholder shown while loading and on error.
 */
package com.misavik.qz.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misavik.common.util.GlideApp;
import com.misavik.qz.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureUtils {

    public static void LoadUrl(Context context, String url, ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Worked example: if the screen width minus dp2px(38) is 1000, then w = 500, and a 400x600
        // source gets height 600 × (500 / 400) = 750.
        float w = (AbScreenUtils.getScreenWidth(context) - AbScreenUtils.dp2px(context, 38.0F)) / 2;
        layoutParams.width = (int) w;
        layoutParams.height = (int) (height * (w / width));
        imageView.setLayoutParams(layoutParams);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(AbScreenUtils.dp2px(context, 3.0F), 0, RoundedCornersTransformation.CornerType.TOP);
        GlideApp.with(context)
                .load(url)
                .transform(transformation)
                .error(R.drawable.ic_place_holder)
                .placeholder(R.drawable.ic_place_holder)
                .override(width, height)
                .into(imageView);
    }
}
