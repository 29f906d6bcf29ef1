/*
 * Lists topic tags with a title and a line of formatted view and content counts, and forwards row
 * taps by index to an optional listener. Callers fill and refresh the data through the live list
 * returned by getList, since there is no setter. When the adapter is built with both
 * isChooseTopicType and isFirstTag true, row 0 is drawn as a fixed opt-out entry with its own icon
 * and no count line, whatever bean sits at that index.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleTopicTagsListBean;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CircleSortItemAdapter extends RecyclerView.Adapter<CircleSortItemAdapter.ViewHolder> {
    private List<CircleTopicTagsListBean> mList = new ArrayList<>();
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    boolean isChooseTopicType = false;
    boolean isFirstTag = false;


    public CircleSortItemAdapter(Context mContext, boolean isChooseTopicType, boolean isFirstTag) {
        this.mContext = mContext;
        this.isChooseTopicType = isChooseTopicType;
        this.isFirstTag = isFirstTag;
    }

    public List<CircleTopicTagsListBean> getList() {
        return mList;
    }

    @Override
    public CircleSortItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_sort_item, parent, false);
        CircleSortItemAdapter.ViewHolder holder = new CircleSortItemAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CircleSortItemAdapter.ViewHolder holder, int position) {
        CircleTopicTagsListBean circleTopicTagsBean = mList.get(position);
        // Both flags must be true and only index 0 qualifies; the bean at index 0 is still read
        // here, but none of its fields are shown.
        if (isChooseTopicType && isFirstTag && position==0){
            holder.ivItem1.setImageResource(R.drawable.icon_choose_nothing_topic);
            holder.tvTag.setVisibility(View.GONE);
            holder.tvTitle.setText("不参与任何话题");
        }else{
            holder.tvTag.setVisibility(View.VISIBLE);
            // Restores the icon the layout was inflated with, because a recycled holder may still
            // show the opt-out icon from an earlier bind.
            holder.ivItem1.setImageDrawable(holder.defaultIcon);
            holder.tvTitle.setText(circleTopicTagsBean.getTitle());
            // Both counts pass through Utils.getFormatCount before being joined with fixed
            // suffixes into a single label.
            String views_count= Utils.getFormatCount(circleTopicTagsBean.getViews_count());
            String conten_count= Utils.getFormatCount(circleTopicTagsBean.getContent_count());
            holder.tvTag.setText(views_count+"人热议  "+conten_count+"篇内容");
        }

        holder.itemView.setOnClickListener(v -> {
            // The listener is optional; taps do nothing until setOnItemClickListener has been
            // called.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItem1;
        TextView tvTitle;
        TextView  tvTag;
        Drawable defaultIcon;

        public ViewHolder(View v) {
            super(v);
            ivItem1 = v.findViewById(R.id.iv_item1);
            // Captured once per holder, before any bind replaces the image, so it stays the
            // layout's original drawable for every later rebind.
            defaultIcon = ivItem1.getDrawable();
            tvTitle = v.findViewById(R.id.tv_title);
            tvTag = v.findViewById(R.id.tv_tag);
        }
    }
}
