/*
 * Shows hot users' avatars as circles, each one after the first pulled back by a small negative
 * start margin so neighbouring avatars overlap. A null list yields no items.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTopicListBean;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

public class CircleTopicHeadAdapter extends RecyclerView.Adapter<CircleTopicHeadAdapter.ViewHolder> {
    private Context mContext;
    private List<HotTopicListBean.HotUsersBean> mList;

    public CircleTopicHeadAdapter(Context context, List<HotTopicListBean.HotUsersBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_topic_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Every bind sets the margin because recycled holders keep their old layout params; the
        // first item gets 0 so the row starts flush, and each later item a start margin of -2dp as
        // converted to pixels by dp2px.
        params.setMarginStart(position == 0 ? 0 : AbScreenUtils.dp2px(mContext, -2));
        // The default avatar drawable serves as both the placeholder and the error image.
        ImageLoaderFactory.createDefault().displayCircle(mContext, holder.ivHead, mList.get(position).getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private BLImageView ivHead;

        public ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
        }
    }
}
