/*
 * Binds picture collections into full-width detail rows. Each row has the title, an image-count
 * label, a frame sized to the first image's aspect ratio, and like, collect, share and browse
 * actions. Like and collect taps are passed out through the onItemClickListener with the bound
 * position, so the owning screen sends the requests and redraws the row. Share and image taps are
 * handled here and need the context to be a FragmentActivity.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.framework.ui.widget.FixedRatioLayout;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PictureCollectionDetailAdapter extends CommonAdapter<PictureCollection> {
    /**
     * May be null. Like and collect taps are then ignored.
     */
    onItemClickListener clickListener;

    public void setClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PictureCollectionDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PictureCollection pictureCollection = getItem(position);
        setText(holder, R.id.tv_title, pictureCollection.getTitle());
        FixedRatioLayout frl = holder.findViewById(R.id.frl);
        List<PictureCollection.Imgs> imgsArray = pictureCollection.getImgs();
        if (imgsArray != null && imgsArray.size() > 0) {
            setVisibility(holder, R.id.tv_num, imgsArray.size() > 1 ? View.VISIBLE : View.GONE);
            setText(holder, R.id.tv_num, String.format(mContext.getResources().getString(R.string.collection_img_num), imgsArray.size()));
            // A missing or non-positive dimension falls back to a ratio of 1. This also keeps a
            // zero width out of the division.
            if (imgsArray.get(0).getImg_height() <= 0 || imgsArray.get(0).getImg_width() <= 0)
                frl.setHeightRatio(1);
            else
                frl.setHeightRatio(imgsArray.get(0).getImg_height() / imgsArray.get(0).getImg_width());
            setImageUrl(holder, R.id.iv_img, imgsArray.get(0).getImg_url(),
                    R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        } else {
            // Without images, the frame is square, the count is hidden and no image URL is loaded.
            frl.setHeightRatio(1);
            setVisibility(holder, R.id.tv_num, View.GONE);
        }

        // The icons mirror the item's flags. After a like or collect reply, the owning screen asks
        // the delegate to refresh the row, which updates these icons.
        setImageSrc(holder, R.id.iv_like, pictureCollection.getIs_likes() ? R.drawable.icon_list_like_checked : R.drawable.icon_list_like_normal);
        setImageSrc(holder, R.id.iv_collect, pictureCollection.getIs_collect() ? R.drawable.icon_list_collect_checked : R.drawable.icon_list_collect_normal);
        setOnClickListener(holder, R.id.iv_collect, v -> {
            if (clickListener != null) {
                // Passes the position captured at bind time, which the activity uses to build the
                // request parameters and to queue for the reply.
                clickListener.onCollectClick(position);
            }
        });
        setOnClickListener(holder, R.id.iv_like, v -> {
            if (clickListener != null) {
                clickListener.onLikeClick(position);
            }
        });
        setOnClickListener(holder, R.id.iv_share, v -> {
            // The share title is the item title with a suffix, the link is built from the base H5
            // URL and the item id, and the thumbnail is the first image URL or null when there are
            // no images.
            ShareManager.showShare(
                    (FragmentActivity) mContext,
                    new ShareData(pictureCollection.getTitle() + "-QZ",
                            "这张图片太好看啦，你一定要看看",
                            Constant.BASE_H5_URL + "/share-pic?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + pictureCollection.getId(),
                            imgsArray != null && !imgsArray.isEmpty() ? imgsArray.get(0).getImg_url() : null,
                            null),
                    123);
        });
        setOnClickListener(holder, R.id.frl, v -> {
            // Collects every image URL in order. The browser opens at index 0, and an item without
            // images opens it with an empty list.
            ArrayList<String> urlList = new ArrayList<>();
            if (imgsArray != null) {
                for (PictureCollection.Imgs item : imgsArray) {
                    urlList.add(item.getImg_url());
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", urlList);
            IntentUtil.startActivity((FragmentActivity) mContext, ImageBrowseActivity.class, bundle);
        });
    }

    /**
     * Implemented by the owning screen to send the like or collect request for the tapped row.
     */
    public interface onItemClickListener {
        void onLikeClick(int position);

        void onCollectClick(int position);
    }
}
