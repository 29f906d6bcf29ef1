/*
 * Shows one filter group's tags as a horizontal strip. The selected tag gets a shaped background
 * and red text, and the others get no background and dark text. A tap only reports the position to
 * childItemClick. The adapter never changes selection itself, because its owner updates the
 * PictureType flags and then calls notifyDataSetChanged.
 */
package com.misavik.qz.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureType;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

public class FeaturedCaseFilterItemAdapter extends RecyclerView.Adapter<FeaturedCaseFilterItemAdapter.ViewHolder> {

    private Context mContext;
    private List<PictureType> mList;

    public FeaturedCaseFilterItemAdapter(Context context, List<PictureType> list) {
        this.mContext = context;
        this.mList = list;
    }

    public List<PictureType> getList() {
        return mList;
    }

    public void setChildItemClick(onChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    private onChildItemClick childItemClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_filter_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final PictureType item = mList.get(position);
        holder.title.setText(item.getName());
        // A resource id of 0 removes the background, so a recycled chip does not keep the
        // highlight from an earlier selected tag.
        holder.title.setBackgroundResource(item.isSelected() ? R.drawable.shape_ffeded : 0);
        holder.title.setTextColor(item.isSelected() ? ContextCompat.getColor(mContext, R.color.color_ff5353) : ContextCompat.getColor(mContext, R.color.color_333333));
        // childItemClick is called without a null check, so it must be set before the first tap.
        // FeaturedCaseFilterAdapter sets it right after attaching this adapter.
        holder.itemView.setOnClickListener(v -> childItemClick.onChildClick(position));

        // The first chip gets a 15dp left margin and later chips 6dp. Both cases are written on
        // every bind because holders move between positions.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (position == 0) {
            params.leftMargin = AbScreenUtils.dp2px(mContext, 15);
        } else {
            params.leftMargin = AbScreenUtils.dp2px(mContext, 6);
        }
    }

    @Override
    public int getItemCount() {
        // A null tag list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_picture_type);
        }
    }

    public interface onChildItemClick {
        void onChildClick(int position);
    }

}
