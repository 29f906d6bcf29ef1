/*
 * Lays out a post's pictures as equal square tiles, three per row, loading each cover URL with
 * rounded corners. The status given at construction, together with each picture's check_status,
 * decides whether a failure overlay is shown. Taps report the tile's position to the
 * OnItemClickListener supplied by the caller.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.databinding.AdapterCircleNinePictureBinding;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.List;

public class CircleNinePictureAdapter extends RecyclerView.Adapter<CircleNinePictureAdapter.ViewHolder> {

    /**
     * The caller's list is held as given; a null list yields zero items.
     */
    private List<CircleListBean.CoverInfoBean> mList;
    private Context mContext;
    private int mStatus;//状态 3不显示审核状态
    public OnItemClickListener mItemClickListener;

    public CircleNinePictureAdapter(Context context, int status, List<CircleListBean.CoverInfoBean> pictures, OnItemClickListener itemClickListener) {
        mContext = context;
        mStatus = status;
        mList = pictures;
        mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CircleNinePictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_nine_picture, parent, false);
        return new CircleNinePictureAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleNinePictureAdapter.ViewHolder holder, final int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.binding.iv.getLayoutParams();
        // Each tile side is a third of the screen width after subtracting 68dp; for example a
        // 1080-pixel screen where 68dp is 204 pixels gives (1080 - 204) / 3 = 292 pixels.
        int screenWidth = (int) ((AbScreenUtils.getScreenWidth(mContext) - AbScreenUtils.dp2px(mContext, 68f)) / 3);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        // The 6dp corner radius is converted to pixels, and the same default drawable is used
        // while loading and on error.
        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.iv, mList.get(position).getUrl(), AbScreenUtils.dp2px(mContext, 6f), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);
        // The failure icon and its overlay view appear only when status is not 3 and the picture's
        // check_status equals 2.
        holder.binding.ivFail.setVisibility(mStatus == 3 || mList.get(position).getCheck_status() != 2 ? View.GONE : View.VISIBLE);
        holder.binding.view.setVisibility(mStatus == 3 || mList.get(position).getCheck_status() != 2 ? View.GONE : View.VISIBLE);
        // Passes the bound position to the listener, which is assumed non-null.
        holder.itemView.setOnClickListener(v -> mItemClickListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public AdapterCircleNinePictureBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = AdapterCircleNinePictureBinding.bind(view);
        }
    }
}
