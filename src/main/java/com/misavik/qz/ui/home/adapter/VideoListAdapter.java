/*
 * Binds Video rows with a bold title, the teacher name and a circular avatar, a cover rounded by
 * 5dp, and like and collect icons chosen from the item's flags. Taps on the like icon, the collect
 * icon and the whole row are forwarded, with the row's position, to the single optional
 * OnItemClickListener set by the caller.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;

public class VideoListAdapter extends CommonAdapter<Video> {
    public VideoListAdapter(Context context, int layout) {
        super(context, layout);
    }

    /**
     * Read at click time, so a listener set after binding still receives clicks; when null, taps
     * do nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video video = getItem(position);
        setText(holder, R.id.tv_title, video.getTitle());
        TextView tvTitle=holder.findViewById(R.id.tv_title);
        // Fake bold is drawn by the paint itself, so the title looks bold without a bold typeface.
        tvTitle.getPaint().setFakeBoldText(true);
        setText(holder, R.id.tv_nickName, video.getTeacher_name());
        setCircleImageUrl(holder, R.id.iv_avatar, video.getTeacher_img(),  R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        setRoundImageUrl(holder, R.id.iv_img, video.getImg_url(), APKUtil.dip2px(mContext, 5), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        setImageSrc(holder, R.id.iv_like, video.getIs_likes() ? R.drawable.icon_list_like_checked : R.drawable.icon_list_like_normal);
        setImageSrc(holder, R.id.iv_collect, video.getIs_collect() ? R.drawable.icon_list_collect_checked : R.drawable.icon_list_collect_normal);
        // Each lambda captures the position passed to this bind, so it stays correct only if the
        // row is rebound after any insert, move or removal.
        setOnClickListener(holder, R.id.iv_like, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLikeClick(position);
            }
        });
        setOnClickListener(holder, R.id.iv_collect, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCollectClick(position);
            }
        });
        setOnItemClickListener(holder, view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }


    public interface OnItemClickListener {
        void onLikeClick(int position);

        void onCollectClick(int position);

        void onItemClick(int position);
    }
}
