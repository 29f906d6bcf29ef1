/*
 * Binds recommended pictures into cards whose image view is sized from the screen width and the
 * picture's stated dimensions. The image is then loaded through Glide at that size, with rounded
 * top corners. Items with no images clear any Glide request on the view and show the placeholder,
 * so a recycled view does not show an old picture. The count badge appears only for two or more
 * images.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RecommendPictureList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendPictureListAdapter extends CommonAdapter<RecommendPictureList> {
    public RecommendPictureListAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendPictureList data = getItem(position);
        ((TextView) holder.findViewById(R.id.tv_title)).setEllipsize(null);
        // Ellipsize was set to null just before this, so the title is not cut off with an
        // ellipsis.
        setText(holder, R.id.tv_title, data.getTitle());
        ImageView imageView = holder.findViewById(R.id.iv_img);
        // A zero or negative image count is treated as no image.
        if (data.getImg_num() <= 0) {
            setVisibility(holder, R.id.tv_num, View.GONE);
            // Clearing first cancels any load still running, which could otherwise replace the
            // placeholder later.
            Glide.with(imageView.getContext()).clear(imageView);
            setImageSrc(holder, R.id.iv_img, R.drawable.ic_place_holder);
        } else {
            setVisibility(holder, R.id.tv_num, data.getImg_num() > 1 ? View.VISIBLE : View.GONE);
            // The count text is set even when the badge stays hidden for a single image.
            setText(holder, R.id.tv_num, String.format(mContext.getResources().getString(R.string.collection_img_num), data.getImg_num()));

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            // Reads the full width of the default display in pixels.
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) imageView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // 通过比例设置控件宽高
            layoutParams.width = (int) ((dm.widthPixels - 24) / 2);
            // Example: a 1080-pixel screen gives a width of (1080 - 24) / 2 = 528; an image 800
            // wide and 1200 high then gives a scale of 0.66 and a height of 792. The 24 is in
            // pixels, not dp.
            float scale = (float) layoutParams.width / (float) data.getImg_width();
            layoutParams.height = (int) (data.getImg_height() * scale);
            imageView.setLayoutParams(layoutParams);

            // override makes Glide decode at exactly the computed view size; the placeholder
            // drawable also serves as the error image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .skipMemoryCache(true)
                    .override(layoutParams.width, layoutParams.height);
            // Applied after requestOptions, this center-crops and then rounds only the top corners
            // with a radius of 5, caching both the source and the result on disk.
            RequestOptions roundOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(imageView.getContext())
                    .asDrawable()
                    .load(data.getImg_url())
                    .apply(requestOptions)
                    .apply(roundOptions)
                    .into(imageView);
        }

    }
}
