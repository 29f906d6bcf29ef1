/*
 * Lists TagBean names in a row, each shown as "#name#", with a 9.5dp left margin before every tag
 * after the first. The tag list is passed in at construction and read directly, and a null list
 * counts as zero items.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.TagBean;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

public class RaidersItemAdapter extends RecyclerView.Adapter<RaidersItemAdapter.ViewHolder> {

    private List<TagBean> tags;

    /**
     * Keeps a reference to the given list, so later changes to it need a notify call on this
     * adapter.
     */
    RaidersItemAdapter(List<TagBean> tags) {
        this.tags = tags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_raiders_item, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: a tag named "kitchen" shows as "#kitchen#".
        holder.mTextView.setText("#" + tags.get(position).getName() + "#");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Margins are set in both branches because a recycled holder may have been bound at
        // another position before.
        if (position > 0) {
            layoutParams.setMargins(AbScreenUtils.dp2px(holder.itemView.getContext(), 9.5f), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }

    }

    @Override
    public int getItemCount() {

        return tags == null ? 0 : tags.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv);
        }
    }

}
