/*
 * Shows a list of tag names in a RecyclerView, one row per TagBean, with a trailing view in each
 * row that is hidden on the last row. The list is kept by reference and read at bind time, so a
 * caller that changes it must notify the adapter itself.
 */
package com.misavik.qz.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.TagBean;

import java.util.List;

public class MitoItemAdapter extends RecyclerView.Adapter<MitoItemAdapter.ViewHolder> {

    private List<TagBean> tagList;

    MitoItemAdapter(List<TagBean> tagList) {
        this.tagList = tagList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mito_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TagBean bean = tagList.get(position);
        holder.mTextView.setText(bean.getName());
        // The last row hides its trailing view. With 3 tags, positions 0 and 1 show it and
        // position 2 gets GONE. The else branch restores VISIBLE because holders are recycled
        // between positions.
        if (position == tagList.size() - 1) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. onBindViewHolder does no null check, but RecyclerView only
        // binds positions below this count.
        return tagList == null ? 0 : tagList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;
        private View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv);
            mView = itemView.findViewById(R.id.view);

        }

    }

}
