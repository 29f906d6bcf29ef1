/*
 * Binds style-case items to list rows. Each row shows a title, an owner logo and name, tags, and
 * an image grid chosen by how many images the item has. Callers fill the list returned by getList.
 * onCreateViewHolder inflates the row, and the ViewHolder keeps its view binding. onBindViewHolder
 * resets and refills every part of a possibly recycled row for the item at that position. Tapping
 * a row opens the case detail screen with the item's id.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.StyleCaseBean;
import com.misavik.qz.databinding.AdapterStyleCaseBinding;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;
import com.misavik.qz.utils.AbScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StyleCastAdapter extends RecyclerView.Adapter<StyleCastAdapter.ViewHolder>{
    /**
     * Backing data, handed out by reference through getList. Callers edit it directly and must
     * call the adapter's notify methods themselves, because a plain ArrayList reports nothing.
     */
    private List<StyleCaseBean> mList = new ArrayList<>();
    private Context mContext;
    public StyleCastAdapter(Context context) {
        mContext = context;
    }
    public List<StyleCaseBean> getList(){
        return mList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_style_case, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 设置 item 的 margin 值
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Every row but the first gets a 15dp top gap, so spacing appears only between rows. The
        // else branch matters because a recycled holder that once showed a later row would
        // otherwise keep its 15dp margin at position 0.
        if (position != 0) {
            layoutParams.topMargin = AbScreenUtils.dp2px(mContext, 15);
        } else {
            layoutParams.topMargin = 0;
        }
        StyleCaseBean bean = mList.get(position);
        List<StyleCaseBean.ImagesBean> list = bean.getImages();
        // All three grid containers are hidden first, because the holder may come from an item
        // with a different image count. A null or empty image list then leaves the row with no
        // grid.
        holder.binding.ctlOne.setVisibility(View.GONE);
        holder.binding.ctlThree.setVisibility(View.GONE);
        holder.binding.ctlFive.setVisibility(View.GONE);
        if (list!=null && !list.isEmpty()){
            int count = list.size();
            // Layout by image count: 3 or 4 images use the three-cell grid with only the first
            // three shown, so a fourth is dropped. 5 or more use the five-cell grid with the first
            // five. 1 or 2 fall through to the single block, which shows only the first image.
            // Each cell's corner type rounds only its outer corners by 4dp.
            if (count > 2 && count < 5){
                holder.binding.ctlThree.setVisibility(View.VISIBLE);
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg6, list.get(0).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.LEFT);
                holder.binding.tvTag6.setText(list.get(0).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg7, list.get(1).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_RIGHT);
                holder.binding.tvTag7.setText(list.get(1).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg8, list.get(2).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                holder.binding.tvTag8.setText(list.get(2).getSpace_name());
            }else if (count >= 5){
                holder.binding.ctlFive.setVisibility(View.VISIBLE);
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg1, list.get(0).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_LEFT);
                holder.binding.tvTag1.setText(list.get(0).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg2, list.get(1).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.TOP_RIGHT);
                holder.binding.tvTag2.setText(list.get(1).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg3, list.get(2).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                holder.binding.tvTag3.setText(list.get(2).getSpace_name());
                // The fourth cell is loaded square, since the other four cells already take the
                // top-left, top-right, bottom-left and bottom-right corners.
                ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivImg4, list.get(3).getImg_url());
                holder.binding.tvTag4.setText(list.get(3).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg5, list.get(4).getImg_url(), Utils.dp2px(mContext, 4), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                holder.binding.tvTag5.setText(list.get(4).getSpace_name());
            }else {
                holder.binding.ctlOne.setVisibility(View.VISIBLE);
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg9, list.get(0).getImg_url(), Utils.dp2px(mContext, 4));
                holder.binding.tvTag9.setText(list.get(0).getSpace_name());
            }
        }


        holder.binding.tvTitle.setText(bean.getTitle());
        //iv_header
        List<String> officialNameArr = Arrays.asList(CommonUtil.getArray(R.array.officialName));
        if (officialNameArr.contains(bean.getOwner_name())){
            // 适用正方形, 方边
            ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivHeader, bean.getOwner_logo());
        }else {
            ImageLoaderFactory.createDefault().displayCircle(mContext, holder.binding.ivHeader, bean.getOwner_logo());
        }

        holder.binding.tvName.setText(bean.getOwner_name());
        holder.binding.tvTag.setText(bean.getTags());
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so every row
        // keeps the same height.
        holder.binding.viewLine.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The lambda captures the bean itself, so the click opens the item that was bound here.
        holder.itemView.setOnClickListener(v -> FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the row's generated binding so later binds reach views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public AdapterStyleCaseBinding binding;
        ViewHolder(View view) {
            super(view);
            binding = AdapterStyleCaseBinding.bind(view);
        }
    }
}
