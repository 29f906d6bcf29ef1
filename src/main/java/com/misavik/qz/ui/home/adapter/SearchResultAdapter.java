/*
 * Binds search results into list rows, each showing a title, a type label and an image that Glide
 * loads as a bitmap. The item's type string picks the label text. Once the bitmap arrives, the
 * same string picks the row's height-to-width ratio. The width of the first loaded layout is
 * cached in a field and shared by every later row. Each row's pending image request is kept in the
 * image view's tag, so a recycled row can cancel it before starting a new one.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchResult;

public class SearchResultAdapter extends CommonAdapter<SearchResult> {
    /**
     * Cached layout width in pixels. It stays 0 until the first image finishes loading, and from
     * then on all rows of this adapter size themselves from it.
     */
    private int swidth = 0;
    public SearchResultAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        final SearchResult item = getItem(position);
        FixedRatioLayout fixedRatioLayout = holder.findViewById(R.id.frl);
        ImageView iv_img = holder.findViewById(R.id.iv_img);
        String sendtype = "";

        // A type not listed here leaves sendtype empty, and the label is then hidden below.
        switch (item.getType()){
            case "meijia":
                sendtype = CommonUtil.getString(R.string.search_case);
                break;
            case "vedio":
                sendtype = CommonUtil.getString(R.string.search_video);
                break;
            case "picture":
                sendtype = CommonUtil.getString(R.string.search_picture);
                break;
            case "pins":
                sendtype = CommonUtil.getString(R.string.search_pins);
                break;
            case "strategy":
                sendtype = CommonUtil.getString(R.string.search_strategy);
                break;
        }
        setText(holder,R.id.tv_title,item.getTitle());
        setVisibility(holder,R.id.tv_type, TextUtils.isEmpty(sendtype)? View.GONE:View.VISIBLE);
        setText(holder,R.id.tv_type,sendtype);

        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Showing the placeholder first stops a recycled row from showing the previous item's
        // picture while the new one loads.
        iv_img.setImageResource(R.drawable.ic_place_holder);
        // The target from this view's last bind sits in its tag. Clearing it cancels that request,
        // so a late bitmap for an old position cannot overwrite this row.
        Object previousTarget = iv_img.getTag(R.id.iv_img);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previousTarget);
        }
        SimpleTarget<Bitmap> target = Glide.with(mContext)
                .asBitmap()
                .apply(options).load(item.getImg_path()).into(new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // Width is measured once and reused for every item
                    if (swidth == 0)
                        swidth = fixedRatioLayout.getWidth();

                // Height is swidth times a per-type ratio, and the int cast truncates it. With
                // swidth 1000, meijia gives 1600, strategy 600, pins 545 and picture 1000. Any
                // other type keeps its current layout params.
                int sheight = 0;
                switch (item.getType()) {
                    case "meijia":
                        sheight = (int) (swidth * 1.6F);
                        fixedRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(swidth, sheight));
                        break;
                    case "strategy":
                        sheight = (int) (swidth * 0.6F);
                        fixedRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(swidth, sheight));
                        break;
                    case "pins":
                        sheight = (int) (swidth * 0.54545456F);
                        fixedRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(swidth, sheight));
                        break;
                    case "picture":
                        sheight = (int) (swidth * 1F);
                        fixedRatioLayout.setLayoutParams(new LinearLayout.LayoutParams(swidth, sheight));
                        break;
                }

                iv_img.setImageBitmap(resource);
            }
        });
        // Stored under the view's own id as key, so the next bind of this holder can find and
        // clear it.
        iv_img.setTag(R.id.iv_img, target);


    }

}
