/*
 * Shows decoration guide entries from a list that the caller fills and owns. Each entry's raiders
 * type picks its layout: 99 uses the second layout, and any other value uses the first. Both
 * layouts are bound the same way: title, rounded image, formatted view and collect counts, a
 * horizontal row of tags, and a click that either opens the detail page or posts a message.
 * getList() returns the live list rather than a copy, so callers add entries to it directly and
 * must call the RecyclerView notify methods themselves.
 */
package com.misavik.qz.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.TagBean;
import com.misavik.qz.api.home.bean.TagListBean;
import com.misavik.qz.databinding.AdapterHomeRecommendRaidersItem1Binding;
import com.misavik.qz.databinding.AdapterHomeRecommendRaidersItem2Binding;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修攻略
 */

public class DecorationGuideItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * There is no setter, so this list is the only data source and is changed only through
     * getList().
     */
    private List<TagListBean.ListBeanX.ListBean> mList = new ArrayList<>();

    public DecorationGuideItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<TagListBean.ListBeanX.ListBean> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data, so a type value other than 99 still gets a
        // valid holder from the default branch below.
        return mList.get(position).getRaidersType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // The default case comes first but ends with break, so it never falls through into
            // case 99. Any type except 99, including 0, inflates the first layout.
            default:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_recommend_raiders_item1, parent, false);
                holder = new RaidersItem1Holder(view1);
                break;
            case 99:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_recommend_raiders_item2, parent, false);
                holder = new RaidersItem2Holder(view2);
                break;

        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {

        // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for any view
        // attached by a RecyclerView. The margin set below is written straight into this object.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder1.itemView.getLayoutParams();
        TagListBean.ListBeanX.ListBean item = mList.get(position);
        if (holder1 instanceof RaidersItem1Holder) {
            // Only the first row gets an 8dp top gap. Every other row is set back to 0 because a
            // recycled holder may still carry the margin from an earlier position 0.
            if (position == 0) {
                params.topMargin = AbScreenUtils.dp2px(mContext, 8);
            } else {
                params.topMargin = 0;
            }
            final RaidersItem1Holder holder = (RaidersItem1Holder) holder1;
            holder.binding.tv.setText(item.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.iv, item.getImages(), AbScreenUtils.dp2px(mContext, 3), R.drawable.ic_place_holder,
                    R.drawable.ic_place_holder);

            holder.binding.tvView.setText(Utils.getFormatCount(item.getViews()) + "浏览");
            holder.binding.tvCollection.setText(Utils.getFormatCount(item.getCollects()) + "收藏");

            // Tag 0 is always shown, and at most the first four tags are checked. count keeps
            // adding the length of each later tag, even one that was dropped, and a tag is kept
            // only while the running total stays at or below 12. For lengths 4,6,5,2 the totals
            // are 10 (kept), 15 (dropped) and 17 (dropped). For lengths 4,9,2, the 2 is also
            // dropped because the total has already reached 15.
            List<TagBean> tags = new ArrayList<>();
            if (item.getTags().size() >= 1) {
                tags.add(new TagBean(item.getTags().get(0)));
                if (item.getTags().size() >= 2) {
                    int count = item.getTags().get(0).length() + item.getTags().get(1).length();
                    if (count <= 12) {
                        tags.add(new TagBean(item.getTags().get(1)));
                    }
                    if (item.getTags().size() >= 3) {
                        count += item.getTags().get(2).length();
                        if (count <= 12) {
                            tags.add(new TagBean(item.getTags().get(2)));
                        }
                    }
                    if (item.getTags().size() >= 4) {
                        count += item.getTags().get(3).length();
                        if (count <= 12) {
                            tags.add(new TagBean(item.getTags().get(3)));
                        }
                    }
                }

            }
            // A new inner adapter is built on every bind. The layout manager is set only once,
            // because the nested RecyclerView keeps it when the holder is reused.
            RaidersItemAdapter adapter = new RaidersItemAdapter(tags);
            if (holder.binding.recycler.getLayoutManager() == null) {
                holder.binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }
            holder.binding.recycler.setAdapter(adapter);

            // The lambda captures this bind's item, so a recycled holder gets a listener for its
            // new entry.
            holder1.itemView.setOnClickListener(v -> startAct(item.getId()));

        }
        // The second layout has the same view ids through its own binding, so it is filled exactly
        // like the first.
        if (holder1 instanceof RaidersItem2Holder) {
            if (position == 0) {
                params.topMargin = AbScreenUtils.dp2px(mContext, 8);
            } else {
                params.topMargin = 0;
            }
            final RaidersItem2Holder holder = (RaidersItem2Holder) holder1;
            holder.binding.tv.setText(item.getTitle());
            ImageLoaderFactory.createDefault().displayRoundedCorners(mContext, holder.binding.iv, item.getImages(), AbScreenUtils.dp2px(mContext, 3), R.drawable.ic_place_holder,
                    R.drawable.ic_place_holder);

            holder.binding.tvView.setText(Utils.getFormatCount(item.getViews()) + "浏览");
            holder.binding.tvCollection.setText(Utils.getFormatCount(item.getCollects()) + "收藏");


            // This uses the same running-length limit of 12 over the first four tags as the first
            // layout.
            List<TagBean> tags = new ArrayList<>();
            if (item.getTags().size() >= 1) {
                tags.add(new TagBean(item.getTags().get(0)));
                if (item.getTags().size() >= 2) {
                    int count = item.getTags().get(0).length() + item.getTags().get(1).length();
                    if (count <= 12) {
                        tags.add(new TagBean(item.getTags().get(1)));
                    }
                    if (item.getTags().size() >= 3) {
                        count += item.getTags().get(2).length();
                        if (count <= 12) {
                            tags.add(new TagBean(item.getTags().get(2)));
                        }
                    }
                    if (item.getTags().size() >= 4) {
                        count += item.getTags().get(3).length();
                        if (count <= 12) {
                            tags.add(new TagBean(item.getTags().get(3)));
                        }
                    }
                }

            }
            RaidersItemAdapter adapter = new RaidersItemAdapter(tags);
            if (holder.binding.recycler.getLayoutManager() == null) {
                holder.binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            }
            holder.binding.recycler.setAdapter(adapter);

            holder1.itemView.setOnClickListener(v -> startAct(item.getId()));
        }
    }

    /**
     * An id of "0" does not open a detail page. It posts the decoration guide message event
     * instead.
     */
    private void startAct(String id) {
        if ("0".equals(id)) {
            EventUtils.postMessage(R.id.msg_dialog_decoration_guide);
        } else {
            RaidersDetailsActivity.gotoRaidersDetailsActivity(id);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The binding is made once per holder, so bind calls reach the views without findViewById.
     */
    static class RaidersItem1Holder extends RecyclerView.ViewHolder {

        public AdapterHomeRecommendRaidersItem1Binding binding;

        RaidersItem1Holder(View itemView) {
            super(itemView);
            binding = AdapterHomeRecommendRaidersItem1Binding.bind(itemView);
        }
    }

    /**
     * This is the holder for view type 99, and it wraps the second layout's binding.
     */
    static class RaidersItem2Holder extends RecyclerView.ViewHolder {

        public AdapterHomeRecommendRaidersItem2Binding binding;

        RaidersItem2Holder(View itemView) {
            super(itemView);
            binding = AdapterHomeRecommendRaidersItem2Binding.bind(itemView);
        }
    }

}
