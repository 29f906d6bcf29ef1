/*
 * Binds picture collections into a two-column style grid. Each cell shows the title and an
 * image-count label, and the first image is sized from the screen width and that image's own
 * dimensions. Glide then loads the image with center crop and top-only rounded corners, and items
 * without images get the placeholder.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollection;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureCollectionAdapter extends CommonAdapter<PictureCollection> {

    public PictureCollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PictureCollection pictureCollection = getItem(position);
        setText(holder, R.id.tv_title, pictureCollection.getTitle());
        List<PictureCollection.Imgs> imgsArray = pictureCollection.getImgs();
        ImageView iv = holder.findViewById(R.id.iv_img);
        if (imgsArray != null && imgsArray.size() > 0) {
            // The count label is shown only when there are at least two images. It is filled in
            // even when hidden.
            setVisibility(holder, R.id.tv_num, imgsArray.size() > 1 ? View.VISIBLE : View.GONE);
            setText(holder, R.id.tv_num, String.format(mContext.getResources().getString(R.string.collection_img_num), imgsArray.size()));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) iv.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // The subtraction and halving happen in integer arithmetic before the cast. For
            // example, a screen 1080 pixels wide gives (1080 - 24) / 2 = 528.
            float width = (float) ((displayMetrics.widthPixels - 24) / 2);
            layoutParams.width = (int) width;
            float ratio = (width + 0.0f) / imgsArray.get(0).getImg_width();
            // The cell keeps the first image's aspect ratio. With width 528 and an image 1000 by
            // 1500, the ratio is 0.528 and the height is 792.
            layoutParams.height = (int) (imgsArray.get(0).getImg_height() * ratio);
            iv.setLayoutParams(layoutParams);
            // The decode is sized to the computed box and memory caching is skipped. The second
            // option set is applied afterwards, adding center crop with radius-5 top corners and
            // disk caching of all variants.
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .skipMemoryCache(true)
                    .override(layoutParams.width, layoutParams.height);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(iv.getContext())
                    .asDrawable()
                    .load(imgsArray.get(0).getImg_url())
                    .apply(options)
                    .apply(requestOptions)
                    .into(iv);

        } else {
            // With no images, the count is hidden and the placeholder is shown. The ImageView
            // keeps whatever layout params it already had.
            setVisibility(holder, R.id.tv_num, View.GONE);
            setImageSrc(holder, R.id.iv_img, R.drawable.ic_place_holder);
        }
    }
}
