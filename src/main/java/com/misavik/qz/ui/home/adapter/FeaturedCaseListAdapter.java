/*
 * Binds featured cases to a list where each row shows one of three photo layouts, picked by how
 * many images the case has, plus a title, an owner header, a tag line and a divider.
 * onCreateViewHolder inflates the row and creates its view binding once. onBindViewHolder then
 * fills that binding from mList. Callers fill mList through getList() and are responsible for
 * notifying the adapter afterwards. A tap on a row opens the detail screen with the case id.
 */
package com.misavik.qz.ui.home.adapter;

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
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseListBinding;
import com.misavik.qz.ui.home.activity.FeaturedCaseDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FeaturedCaseListAdapter  extends RecyclerView.Adapter<FeaturedCaseListAdapter.ViewHolder>{

    /**
     * Used for image loading and dp conversion. It is kept for the adapter's whole life.
     */
    private Context mContext;
    /**
     * The same list is returned by getList(), so changes made by callers are what getItemCount and
     * onBindViewHolder read.
     */
    private List<FeaturedCaseBean> mList = new ArrayList<>();

    public FeaturedCaseListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live backing list, not a copy. After adding or removing items, callers must call
     * a notify method or the RecyclerView will show stale rows.
     */
    public List<FeaturedCaseBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public FeaturedCaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCaseListAdapter.ViewHolder holder, int position) {
        FeaturedCaseBean item = mList.get(position);
        List<FeaturedCaseBean.ImgsBean> imgs = item.getImgs();
        // All three photo containers are hidden first because holders are recycled. Without this,
        // a row bound earlier with five images could keep its five-image grid visible when it is
        // reused for a case with fewer images.
        holder.binding.ctlOne.setVisibility(View.GONE);
        holder.binding.ctlThree.setVisibility(View.GONE);
        holder.binding.ctlFive.setVisibility(View.GONE);
        // A null or empty image list leaves all three containers hidden, so the row shows only
        // text and header.
        if (imgs != null && !imgs.isEmpty()) {
            int size = imgs.size();
            // Three or four images use the three-slot layout, and only the first three images are
            // shown. For example, size 4 fills ivImg6 to ivImg8 and ignores imgs.get(3).
            if (size > 2 && size <5){
                holder.binding.ctlThree.setVisibility(View.VISIBLE);
                // Each corner type rounds only the outer corners of its tile, so the three tiles
                // form one rounded block. The radius is 4dp converted to pixels.
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg6, imgs.get(0).getImg_url(), Utils.dp2px(mContext,4), RoundedCornersTransformation.CornerType.LEFT);
                holder.binding.tvTag6.setText(imgs.get(0).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg7, imgs.get(1).getImg_url(), Utils.dp2px(mContext,4),RoundedCornersTransformation.CornerType.TOP_RIGHT);
                holder.binding.tvTag7.setText(imgs.get(1).getSpace_name());
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg8, imgs.get(2).getImg_url(), Utils.dp2px(mContext,4), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                holder.binding.tvTag8.setText(imgs.get(2).getSpace_name());
            }else if (size >= 5) {
                        holder.binding.ctlFive.setVisibility(View.VISIBLE);
                        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg1, imgs.get(0).getImg_url(), Utils.dp2px(mContext,4), RoundedCornersTransformation.CornerType.TOP_LEFT);
                        holder.binding.tvTag1.setText(imgs.get(0).getSpace_name());
                        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg2, imgs.get(1).getImg_url(), Utils.dp2px(mContext,4), RoundedCornersTransformation.CornerType.TOP_RIGHT);
                        holder.binding.tvTag2.setText(imgs.get(1).getSpace_name());
                        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg3, imgs.get(2).getImg_url(), Utils.dp2px(mContext,4), RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
                        holder.binding.tvTag3.setText(imgs.get(2).getSpace_name());
                        ImageLoaderFactory.createDefault().display(mContext, holder.binding.ivImg4, imgs.get(3).getImg_url());
                        holder.binding.tvTag4.setText(imgs.get(3).getSpace_name());
                        ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg5, imgs.get(4).getImg_url(), Utils.dp2px(mContext,4),  RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
                        holder.binding.tvTag5.setText(imgs.get(4).getSpace_name());
            }else {
                holder.binding.ctlOne.setVisibility(View.VISIBLE);
                ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.ivImg9, imgs.get(0).getImg_url(), Utils.dp2px(mContext,4));
                holder.binding.tvTag9.setText(imgs.get(0).getSpace_name());
            }
        }
        holder.binding.tvTitle.setText(item.getTitle());
        // Owners whose name is in the officialName array get their logo drawn as-is. Every other
        // owner gets a circle-cropped avatar.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(item.getOwner_name())) {
            ImageLoaderFactory.createDefault().display(mContext,holder.binding.ivHeader,item.getOwner_logo());
        } else {
            ImageLoaderFactory.createDefault().displayCircle(mContext,holder.binding.ivHeader,item.getOwner_logo());
        }
        holder.binding.tvName.setText(com.misavik.qz.utils.Utils.formatName(item.getOwner_name(),10));
        holder.binding.tvTag.setText(item.getTag_info());
        // Every row except the last shows the divider. INVISIBLE keeps the line's space on the
        // last row, so all rows stay the same height.
        holder.binding.viewLine.setVisibility(position != mList.size() - 1 ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the item bound here, so a tap opens the case that is currently
            // displayed in this holder.
            FeaturedCaseDetailActivity.gotoFeaturedCaseDetailActivity(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds the row's views once per holder, so binds reuse the stored binding instead of looking
     * views up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public AdapterFeaturedCaseListBinding binding;
        ViewHolder(View itemView) {
            super(itemView);
            binding = AdapterFeaturedCaseListBinding.bind(itemView);
        }
    }

}
