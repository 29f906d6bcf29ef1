package com.misavik.qz.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.bean.PictureBean;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;

import java.util.ArrayList;

/**
 * The pages of the picture viewer (a ViewPager2): one picture per page, fitted to the screen. A
 * tap on a picture that has a gallery opens the gallery at its first image.
 */
public class BeautifulPictureImgAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {

    public BeautifulPictureImgAdapter() {
        super(R.layout.adapter_img);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // ViewPager2 pages must fill the pager.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PictureBean item) {
        Glide.with(getContext())
                .load(item.getImg_url())
                .fitCenter()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .into((ImageView) holder.getView(R.id.iv_img));
        holder.itemView.setOnClickListener((View v) -> {
            if (item.getImgs() == null || item.getImgs().isEmpty()) {
                return;
            }
            ArrayList<String> imgList = new ArrayList<>();
            for (BeautifulPictureBean.ImgsBean imgsBean : item.getImgs()) {
                imgList.add(imgsBean.getImg_url());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", imgList);
            IntentUtil.startActivity((Activity) getContext(), ImageBrowseActivity.class, bundle);
        });
    }
}
