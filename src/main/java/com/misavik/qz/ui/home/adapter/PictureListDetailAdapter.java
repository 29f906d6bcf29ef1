/*
 * Binds each Picture to a card with its title, first image, image count, like and collect icons,
 * and share and image-browse actions. Like and collect taps are only passed on, with the row
 * position, to the listener set through setClickListener. The adapter does not change the
 * Picture's flags itself, so the host must update the data and rebind. Share and image taps are
 * handled here, and both cast the adapter context to FragmentActivity, so the adapter needs an
 * activity context.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PictureListDetailAdapter extends CommonAdapter<Picture> {
    public PictureListDetailAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    /**
     * Callbacks for the two toggle icons; each receives the adapter position of the tapped row.
     */
    public interface onItemClickListener {
        void onCollectClick(int position);

        void onLikeClick(int position);
    }

    /**
     * Null until setClickListener is called; while it is null, like and collect taps do nothing.
     */
    PictureListDetailAdapter.onItemClickListener clickListener;

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Picture data = getItem(position);
        setText(holder, R.id.tv_title, data.getTitle());
        FixedRatioLayout frameLayout = holder.findViewById(R.id.frl);
        List<Picture.Imgs> imgs = data.getImgs();
        // A null or empty image list takes the else branch, which gives a square frame and a
        // hidden count.
        if (imgs != null && imgs.size() > 0) {
            // The count badge shows only for two or more images; with one image the text is still
            // set but stays hidden.
            setVisibility(holder, R.id.tv_num, imgs.size() > 1 ? View.VISIBLE : View.GONE);
            setText(holder, R.id.tv_num, String.format(mContext.getResources().getString(R.string.collection_img_num), imgs.size()));
            // If either dimension of the first image is zero or negative, the frame falls back to
            // a square 1.0 ratio, which also avoids dividing by a zero width; otherwise the ratio
            // is height over width.
            if (imgs.get(0).getImg_height() <= 0 || imgs.get(0).getImg_width() <= 0)
                frameLayout.setHeightRatio(1.0f);
            else
                frameLayout.setHeightRatio(imgs.get(0).getImg_height() / imgs.get(0).getImg_width());
            setImageUrl(holder, R.id.iv_img, imgs.get(0).getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        } else {
            frameLayout.setHeightRatio(1.0f);
            setVisibility(holder, R.id.tv_num, View.GONE);
        }

        // The icons reflect the flags as they are at bind time, so a changed flag shows only after
        // a rebind.
        setImageSrc(holder, R.id.iv_like, data.getIs_likes() ? R.drawable.icon_list_like_checked : R.drawable.icon_list_like_normal);
        setImageSrc(holder, R.id.iv_collect, data.getIs_collect() ? R.drawable.icon_list_collect_checked : R.drawable.icon_list_collect_normal);
        setOnClickListener(holder, R.id.iv_collect, v -> {
            if (clickListener != null)
                clickListener.onCollectClick(position);
        });
        setOnClickListener(holder, R.id.iv_like, v -> {
            if (clickListener != null)
                clickListener.onLikeClick(position);
        });
        setOnClickListener(holder, R.id.iv_share, v -> {
            // The share link adds the picture id to the H5 base URL; the thumbnail is the first
            // image URL, or null when there are no images.
            ShareData shareData = new ShareData(data.getTitle() + "-美家APP", "这张图片太好看啦，你一定要看看", Constant.BASE_H5_URL +
                    "/share-pic?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + data.getId(),
                    imgs != null && !imgs.isEmpty() ? imgs.get(0).getImg_url() : null, null);
            ShareManager.showShare((FragmentActivity) mContext, shareData, 123);
        });
        setOnClickListener(holder, R.id.frl, v -> {
            ArrayList<String> strings = new ArrayList<>();
            if (imgs != null) {
                for (Picture.Imgs imgs1 : imgs) {
                    strings.add(imgs1.getImg_url());
                }
            }
            Bundle bundle = new Bundle();
            // The browser always opens at index 0 and gets every image URL of this picture in
            // order; with no images the list is empty.
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", strings);
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
    }
}
