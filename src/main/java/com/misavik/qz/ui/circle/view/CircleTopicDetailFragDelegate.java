/*
 * Shows a topic's post list in a RecyclerView inside a refresh layout. initAdapter builds the
 * adapter once, initList appends or replaces pages, and refreshData patches one item's like and
 * collect state in place. initAdapter must be called before initList or refreshData, since both
 * use mAdapter.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentCircleTopicDetailBinding;
import com.misavik.qz.ui.circle.adapter.CircleRecommendAdapter;

import java.util.List;

public class CircleTopicDetailFragDelegate extends NoTitleBarDelegate {
    public FragmentCircleTopicDetailBinding binding;
    private CircleRecommendAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_topic_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCircleTopicDetailBinding.bind(getContentView());
    }

    public void initAdapter(int num) {
        if (mAdapter == null) {
            mAdapter = new CircleRecommendAdapter(getFragment(), num);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            // A zero change duration lets notifyItemChanged, as sent by refreshData, redraw a row
            // in place without the default cross-fade.
            defaultItemAnimator.setChangeDuration(0);
            binding.recycler.setItemAnimator(defaultItemAnimator);
            binding.recycler.setAdapter(mAdapter);
        }
    }

    //初始列表
    public void initList(int requestPage, List<CircleListBean> list) {
        // Pages hold 10 items, and a shorter page stops load-more. Example: after a full page 1, a
        // page 2 with 4 items is inserted at positions 10 to 13 and ends paging.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> source = mAdapter.getList();
        // Page 1 replaces the list; the removal is announced before clearing, while the old size
        // is still known.
        if (requestPage == 1) {
            mAdapter.notifyItemRangeRemoved(0, source.size());
            source.clear();
        }
        int positionStart = source.size();
        source.addAll(list);
        mAdapter.notifyItemRangeInserted(positionStart, list.size());
        // 显示emptyView
        if (source.isEmpty()) {
            showLoadEmpty(-1, "还没有关注的内容哦~", "", (View view) -> {
            });
        } else {
            hideLoadView();
        }
    }

    //通知刷新
    public void refreshData(CircleListBean circleListBean, int position) {
        // The existing item object is updated rather than swapped, so its other fields stay.
        // position must index into the adapter's list.
        CircleListBean oldCircleListBean = mAdapter.getList().get(position);
        //赋值
        //点赞
        oldCircleListBean.setThumbsup_count_total(circleListBean.getThumbsup_count_total());
        oldCircleListBean.set_thumbsup(circleListBean.is_thumbsup());
        //收藏
        oldCircleListBean.setCollect_count_total(circleListBean.getCollect_count_total());
        oldCircleListBean.set_collect(circleListBean.is_collect());
        //刷新
        mAdapter.notifyItemChanged(position);
    }
}
