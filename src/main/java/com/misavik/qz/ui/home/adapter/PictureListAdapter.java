/*
 * Binds pictures into a two-column grid. Each card shows a title, an optional recommendation name,
 * an image count badge and the first image. The image is sized to half the screen width minus a
 * margin, and its height keeps that image's aspect ratio. Glide loads the image at exactly that
 * size with the top corners rounded. Pictures with no images show a placeholder and no badge.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.utils.Utils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureListAdapter extends CommonAdapter<Picture> {


    public PictureListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Picture picture = getItem(position);
        setText(holder,R.id.tv_title,picture.getTitle());
        List<Picture.Imgs> imgsList = picture.getImgs();
        ImageView iv = holder.findViewById(R.id.iv_img);
        // Hidden when the recommendation name is null or empty, and shown again on other binds
        // because holders are recycled.
        if(TextUtils.isEmpty(picture.getRecommend_name())){
            setVisibility(holder,R.id.tv_recommend_name,View.GONE);
        }else {
            //转换为半角
            String name  = Utils.ToDBC(picture.getRecommend_name());
            setText(holder,R.id.tv_recommend_name,name);
            setVisibility(holder,R.id.tv_recommend_name,View.VISIBLE);
        }

        // Only the first image is drawn. The list size is used just for the badge, which appears
        // when there are two or more images.
        if(imgsList != null && imgsList.size() > 0){
            setVisibility(holder,R.id.tv_num,imgsList.size() > 1 ? View.VISIBLE : View.GONE);
            setText(holder,R.id.tv_num,String.format(mContext.getResources().getString(R.string.collection_img_num),imgsList.size()));
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)lp;
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)iv.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            // The subtraction and halving are done in integer arithmetic before the result is
            // converted to float. For example, 1081px becomes (1081 - 24) / 2 = 528.
            float width = (metrics.widthPixels - 24)/2;
            flp.width = (int)width;
            // Height follows the first image's proportions. For example, a 528px column and a
            // 1200x900 image give a ratio of 0.44 and a height of about 396px.
            float ratio = (width + 0.0f) / imgsList.get(0).getImg_width();
            flp.height = (int)(ratio * imgsList.get(0).getImg_height());
            iv.setLayoutParams(flp);
            // Decodes at the computed card size and skips the memory cache.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .error(R.drawable.ic_place_holder)
                    .skipMemoryCache(true)
                    .override(flp.width, flp.height);
            // Applied after the first options, this adds a center crop, rounds only the top
            // corners with radius 5, and caches all versions on disk.
            RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(iv.getContext())
                    .asDrawable()
                    .load(imgsList.get(0).getImg_url())
                    .apply(options)
                    .apply(bitmapTransform)
                    .into(iv);
        }else {
            setVisibility(holder,R.id.tv_num,View.GONE);
            // Also replaces any image a recycled holder was still showing.
            setImageSrc(holder,R.id.iv_img,R.drawable.ic_place_holder);
        }
    }



}
