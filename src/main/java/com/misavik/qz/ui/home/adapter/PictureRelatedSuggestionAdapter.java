/*
 * Binds related-suggestion cards with a title, an "N图" count badge when a picture has more than
 * one image, and the first image loaded by Glide, center-cropped with rounded top corners.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureRelatedSuggestionAdapter extends CommonAdapter<Picture> {
    public PictureRelatedSuggestionAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picture data = getItem(position);
        // The placeholder and the error image use the same drawable, and the memory cache is
        // skipped, so each bind loads again from the disk cache or the network.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .skipMemoryCache(true);
        // Applied after requestOptions, this adds a transform chain of center crop, then rounding
        // of the top corners only with a radius of 5 and a margin of 0. DiskCacheStrategy.ALL
        // keeps both the source and the transformed result on disk.
        RequestOptions roundOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A single image or a null list hides the badge; two or more show a text such as "3图".
        if (data.getImgs() != null && data.getImgs().size() > 1) {
            setText(holder, R.id.tv_num, data.getImgs().size() + "图");
            setVisibility(holder, R.id.tv_num, View.VISIBLE);
        } else {
            setVisibility(holder, R.id.tv_num, View.GONE);
        }
        setText(holder, R.id.tv_title, data.getTitle());
        // Loads the first image's URL, if there is one.
        Glide.with(getmContext())
                .asDrawable()
                .load(data.getImgs() != null && !data.getImgs().isEmpty() ? data.getImgs().get(0).getImg_url() : null)
                .apply(requestOptions)
                .apply(roundOptions)
                .into((ImageView) holder.findViewById(R.id.iv_img));
    }
}
