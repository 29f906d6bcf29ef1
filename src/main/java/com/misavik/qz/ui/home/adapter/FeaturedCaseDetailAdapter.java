package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.api.home.bean.FeaturedCaseDetail;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseDetailBinding;
import com.misavik.qz.ui.adapter.FeaturedCaseImgAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rooms of a featured case: each with its title, description and pictures.
 */
public class FeaturedCaseDetailAdapter extends RecyclerView.Adapter<FeaturedCaseDetailAdapter.ViewHolder> {

    private final Context mContext;
    private final List<FeaturedCaseDetail.SpacelistBean> mList;

    public FeaturedCaseDetailAdapter(Context context, List<FeaturedCaseDetail.SpacelistBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFeaturedCaseDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeaturedCaseDetail.SpacelistBean bean = mList.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvContent.setText(bean.getDescribe());
        if (bean.getImages() != null && !bean.getImages().isEmpty()) {
            holder.binding.recycler.setVisibility(View.VISIBLE);
            List<ImagesBean> list = new ArrayList<>();
            for (FeaturedCaseDetail.ImagesBean image : bean.getImages()) {
                list.add(new ImagesBean(image.getUrl(), image.getWidth(), image.getHeight()));
            }
            if (holder.binding.recycler.getLayoutManager() == null) {
                holder.binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            }
            holder.binding.recycler.setAdapter(new FeaturedCaseImgAdapter(mContext, list));
        } else {
            holder.binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterFeaturedCaseDetailBinding binding;

        ViewHolder(AdapterFeaturedCaseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
