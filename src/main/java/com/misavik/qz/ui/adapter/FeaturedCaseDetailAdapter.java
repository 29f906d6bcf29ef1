/*
 * Lists the spaces of a featured case. Each row shows a title, a description and a nested vertical
 * list of images. On every bind, the space's ImagesBeanX entries are copied into new ImagesBean
 * objects (url, width, height) and handed to a new FeaturedCaseImgAdapter. A space with a null or
 * empty image list hides the nested list instead.
 */
package com.misavik.qz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCaseDetailAdapter extends RecyclerView.Adapter<FeaturedCaseDetailAdapter.ViewHolder> {


    /**
     * Holds the list passed to the constructor itself, so later changes to it show only after the
     * caller notifies the adapter.
     */
    private List<FeaturedCaseDetailBean.SpacelistBean> mList;
    private Context mContext;


    public FeaturedCaseDetailAdapter(Context context, List<FeaturedCaseDetailBean.SpacelistBean> list) {
        mContext = context;
        mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_featured_case_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeaturedCaseDetailBean.SpacelistBean bean = mList.get(position);

        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvContent.setText(bean.getDescribe());

        List<ImagesBean> list = new ArrayList<>();

        // A null or empty image list leaves the nested RecyclerView gone and skips building an
        // adapter.
        if (bean.getImages() != null && bean.getImages().size() != 0) {
            holder.binding.recycler.setVisibility(View.VISIBLE);

            for (FeaturedCaseDetailBean.SpacelistBean.ImagesBeanX imagesBeanX : bean.getImages()) {
                ImagesBean imagesBean = new ImagesBean(imagesBeanX.getUrl(), imagesBeanX.getWidth(), imagesBeanX.getHeight());
                list.add(imagesBean);
            }

            // A fresh nested adapter is built on every bind and replaces the one from the previous
            // space shown in this holder.
            FeaturedCaseImgAdapter adapter = new FeaturedCaseImgAdapter(mContext, list);
            // A recycled holder keeps its layout manager, so one is created only the first time
            // this nested list is bound.
            if (holder.binding.recycler.getLayoutManager() == null) {
                holder.binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            }
            holder.binding.recycler.setAdapter(adapter);
        } else {
            holder.binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view instead of an exception.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        public AdapterFeaturedCaseDetailBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding wraps the inflated row, giving typed access to the title, content and
            // nested recycler.
            binding = AdapterFeaturedCaseDetailBinding.bind(view);
        }
    }
}
