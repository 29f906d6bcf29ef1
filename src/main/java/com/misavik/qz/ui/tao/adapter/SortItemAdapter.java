/*
 * Shows a single-selection list of strings in which the row at the stored index gets a visible
 * marker and a white background, and every other row gets neither and a grey background. Taps only
 * report the index to the listener; the highlight moves only when a caller then invokes
 * setPosition.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.databinding.AdapterSortItemBinding;

import java.util.ArrayList;

public class SortItemAdapter extends RecyclerView.Adapter<SortItemAdapter.ViewHolder> {
    private ArrayList<String> mlist;
    /**
     * Invoked on every row tap with the tapped index; it must be non-null.
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * Index of the highlighted row; 0 highlights the first row until setPosition is called.
     */
    private int position = 0;

    public SortItemAdapter(ArrayList<String> mlist, OnItemClickListener onItemClickListener) {
        this.mlist = mlist;
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
        // A full rebind redraws both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sort_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position1) {
        Context context = holder.itemView.getContext();
        holder.binding.sortLvItemTv.setText(mlist.get(position1));
        // The parameter is named position1 so it does not shadow the selected-index field compared
        // here.
        if (position1 == position) {
            holder.binding.sortLvItemImg.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.binding.sortLvItemImg.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f7f7));
        }
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onClick(position1));
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is kept as is and must be non-null.
        return mlist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterSortItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterSortItemBinding.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
