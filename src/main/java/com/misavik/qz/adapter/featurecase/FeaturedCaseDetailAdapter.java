/*
 * Lists the spaces of a featured case as rows, each with a title, a description and a nested
 * vertical list of images. For every bound row, the space's image entries are copied into
 * ImagesBean objects and handed to a new FeaturedCaseImgAdapter, which the row's inner
 * RecyclerView then displays.
 */
package com.misavik.qz.adapter.featurecase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.ImagesBean;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCaseDetailAdapter extends RecyclerView.Adapter<FeaturedCaseDetailAdapter.ViewHolder> {

    private List<FeaturedCaseDetailBean.SpacelistBean> mList;
    private Context mContext;

    public FeaturedCaseDetailAdapter(Context mContext, List<FeaturedCaseDetailBean.SpacelistBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_featured_case_detail, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedCaseDetailAdapter.ViewHolder holder, int position) {
        FeaturedCaseDetailBean.SpacelistBean bean = mList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvContent.setText(bean.getDescribe());
        List<ImagesBean> list = new ArrayList<>();
        // A null or empty image list hides the nested list. Otherwise it is made visible again,
        // since a recycled row may have been hidden for an earlier space.
        if (bean.getImages() == null || bean.getImages().size() == 0) {
            holder.mRecycler.setVisibility(View.GONE);
        } else {
            holder.mRecycler.setVisibility(View.VISIBLE);
            for (FeaturedCaseDetailBean.SpacelistBean.ImagesBeanX s : bean.getImages()) {
                list.add(new ImagesBean(s.getUrl(), s.getWidth(), s.getHeight()));
            }
            FeaturedCaseImgAdapter adapter = new FeaturedCaseImgAdapter(mContext, list);
            // Rows are recycled, so the layout manager is set only the first time, while the
            // adapter is replaced on every bind.
            if (holder.mRecycler.getLayoutManager() == null) {
                holder.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            }
            holder.mRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Holds the row's views. ButterKnife fills the annotated fields from the inflated layout in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.recycler)
        RecyclerView mRecycler;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
