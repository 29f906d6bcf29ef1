/*
 * Renders tag names as rows where at most one index, held in the position field, is drawn as
 * selected, and reports row taps by index to the listener given at construction. A tap only calls
 * the listener; the highlight moves only once setPosition is called, which rebinds every row.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleTopicTagsBean;
import com.misavik.qz.databinding.AdapterCircleSortBinding;

import java.util.List;

public class CircleSortAdapter extends RecyclerView.Adapter<CircleSortAdapter.ViewHolder> {

    private List<CircleTopicTagsBean.TagsBean> mList;
    /**
     * Index of the highlighted row; it starts at 0 so the first tag is selected before any call to
     * setPosition, and an index outside the list highlights nothing.
     */
    private int position = 0;
    public OnItemClickListener mOnItemClickListener;

    public CircleSortAdapter(List<CircleTopicTagsBean.TagsBean> list, OnItemClickListener onItemClickListener) {
        mList = list;
        mOnItemClickListener = onItemClickListener;
    }

    public void setPosition(int pos) {
        position = pos;
        // A full rebind is used because both the previously selected row and the newly selected
        // one must redraw their colours.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_sort, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        holder.binding.sortLvItemTv.setText(mList.get(position).getName());
        // The parameter shadows the field, so this.position is the selected index; both branches
        // set every styled view because recycled holders keep the previous row's look.
        if (position == this.position) {
            holder.binding.sortLvItemImg.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.sortLvItemTv.setTextColor(ContextCompat.getColor(context, R.color.color_ff5353));
        } else {
            holder.binding.sortLvItemImg.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F6FA));
            holder.binding.sortLvItemTv.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterCircleSortBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterCircleSortBinding.bind(view);
        }
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
