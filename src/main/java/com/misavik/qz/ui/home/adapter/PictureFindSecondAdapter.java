/*
 * Shows a category's child albums as a horizontal strip of images. Each tile's width is scaled so
 * the image keeps its aspect ratio at the layout's fixed height. Images are loaded with Glide,
 * decoded at that exact size, and given rounded corners. A tap forwards the tile's position to the
 * callback passed into the constructor.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureFind;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PictureFindSecondAdapter extends CommonAdapter<PictureFind.ChildBean> {

    /**
     * Set once in the constructor and called on every tile tap.
     */
    public PictureFindSecondAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Takes the data list at construction, unlike the other list adapters here that receive data
     * later.
     */
    public PictureFindSecondAdapter(Context context, List<PictureFind.ChildBean> dataSource, int layoutId, OnItemClickListener onItemClickListener) {
        super(context, dataSource,layoutId);
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PictureFind.ChildBean childBean = getItem(position);
        setText(holder,R.id.tv_num,String.format(mContext.getResources().getString(R.string.collection_img_num),childBean.getImg_num()));
        // The count badge shows only for albums that have more than one image.
        setVisibility(holder,R.id.tv_num,childBean.getImg_num() > 1 ? View.VISIBLE : View.GONE);
        ImageView iv = holder.findViewById(R.id.iv_img);
        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // The cast requires the image's parent to be a FrameLayout. The height read here is
        // expected to be a fixed pixel size.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams)lp;
        float height = flp.height;
        // For example, a 300px tall slot and an 800x600 image give a ratio of 0.5 and a width of
        // 400px.
        float ratio =( height + 0.0f) /childBean.getImg_height();
        flp.width = (int) (childBean.getImg_width() * ratio);
        flp.height = (int)height;
        iv.setLayoutParams(flp);
        // Decodes at exactly the computed tile size and skips the memory cache. The disk cache is
        // kept, and all four corners are rounded with radius 5 and no margin.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .skipMemoryCache(true)
                .override(flp.width, flp.height)
                .transform(new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(iv.getContext())
                .asDrawable()
                .load(childBean.getImg_url())
                .apply(options)
                .into(iv);
        setOnItemClickListener(holder, v -> {
            // Passes the position to the callback, which the host uses to look up the child it
            // belongs to.
            mOnItemClickListener.onClick(position);
        });

    }


    public interface OnItemClickListener{
        void onClick(int position);
    }
}
