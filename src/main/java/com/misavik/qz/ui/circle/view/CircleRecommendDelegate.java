/*
 * Holds the recommended feed's refresh layout and RecyclerView. Adapter row 0 is kept for hot
 * topics and list item i sits at row i + 1. The fragment pushes data in through initTopics,
 * initList and refreshData, and each keeps the row-0 offset so the adapter notifications match the
 * backing list.
 */
package com.misavik.qz.ui.circle.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.HotTopicListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.circle.adapter.CircleRecommendAdapter;
import com.misavik.qz.utils.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @Description: 发现- 推荐
 * @Package: com.misavik.qz.ui.circle.view.CircleRecommendDelegate
 */

public class CircleRecommendDelegate extends NoTitleBarDelegate {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private CircleRecommendAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_focus;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Builds the adapter and list setup once, so a repeated initWidget keeps the existing
        // list.
        if (mAdapter == null) {
            mAdapter = new CircleRecommendAdapter(getFragment(), Constant.CircleMsgType.TYPE_RECOMMEND);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
            // A zero change duration makes notifyItemChanged rebind a row without the cross-fade,
            // for example after a like count updates.
            defaultItemAnimator.setChangeDuration(0);
            mRecyclerView.setItemAnimator(defaultItemAnimator);
            mRecyclerView.setAdapter(mAdapter);

        }
    }

    public void initTopics(HotTopicListBean bean) {

        mAdapter.initTopics(bean);
        mAdapter.notifyItemChanged(0);
    }

    public void initList(int page, List<CircleListBean> list) {

        // A later page with fewer than 10 rows ends loading, e.g. page 3 returning 7. Page 0 never
        // sets this.
        if (list.size() < 10 && page != 0) {
            mSmartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> mList = mAdapter.getList();
        // Notifies removal of rows 1 to size before clearing, which leaves the topics row in
        // place.
        if (page == 0) {
            mAdapter.notifyItemRangeRemoved(1, mList.size());
            mList.clear();
        }
        // New rows start after the topics row: with 20 items held, inserts begin at row 21.
        int lastIndex = mList.size() + 1;
        mList.addAll(list);
        mAdapter.notifyItemRangeInserted(lastIndex, list.size());
    }

    public void refreshData(CircleListBean entity, int position) {
        // Copies only the like and collect counts and flags onto the held item, which keeps its
        // other fields.
        CircleListBean listBean = mAdapter.getList().get(position - 1);
        listBean.setThumbsup_count_total(entity.getThumbsup_count_total());
        listBean.setIs_thumbsup(entity.getIs_thumbsup());
        listBean.setCollect_count_total(entity.getCollect_count_total());
        listBean.setIs_collect(entity.getIs_collect());
        mAdapter.notifyItemChanged(position);
    }

}
