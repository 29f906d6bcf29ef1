/*
 * Shows one image per StyleImgBean, each loaded by Glide from the bean's thumb with rounded
 * corners and a placeholder. The list starts empty, and the adapter does not replace it itself;
 * callers fill the live list from getList and then notify.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.qz.R;
import com.misavik.qz.bean.StyleImgBean;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.ViewHolder> {


    private List<StyleImgBean> mList = new ArrayList<>();
    private Context mContext;

    public SlideAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, so changes made to it must be followed by a notify call
     * before they show.
     */
    public List<StyleImgBean> getList() {
        return mList;
    }

    @Override
    public SlideAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_slide, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The 8 dp corner radius is turned into pixels for the device's density, so corners look
        // the same size on every screen. The placeholder shows while loading and if loading fails;
        // DiskCacheStrategy.ALL stores both the source and the rounded result on disk, and the
        // memory cache is left on.
        Glide.with(mContext)
                .load(mList.get(position).getThumb())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(AbScreenUtils.dp2px(mContext, 8.0F))))
                .error(R.drawable.ic_place_holder)
                .placeholder(R.drawable.ic_place_holder)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mIvBg);

    }

    @Override
    public int getItemCount() {
        // Guards against a null list, though the field starts as an empty list and is not
        // reassigned in this class.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Target for the rounded thumbnail, found once per holder so binds do no view lookup.
         */
        ImageView mIvBg;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvBg = itemView.findViewById(R.id.iv_bg);
        }
    }


}
