/*
 * Binds paged lists of saved experiences into a RecyclerView inside a SmartRefreshLayout and
 * drives that layout's refresh and load-more states. initWidget sets up the list, item clicks and
 * dividers. bindInfo takes each server page, replaces the list for page 1 or appends for later
 * pages, then ends whichever spinner is active and sets whether more data exists. Incomplete or
 * empty replies show an empty view whose button switches to MainActivity.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.AbstractLoadHelper;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.ExperienceCollection;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.ui.collection.adapter.ExperienceCollectionAdapter;
import com.misavik.qz.ui.home.activity.ExperienceDetailActivity;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ExperienceCollectionDelegate extends NoTitleBarDelegate {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    ExperienceCollectionAdapter adapter;
    int currentPage = 1;

    @Override
    protected AbstractLoadHelper getLoadViewHelper(View rootView) {
        return new CollectionLoadHelper(rootView);
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Opens the detail screen with the clicked item's id and a second argument of 0.
                ExperienceDetailActivity.gotoExperienceDetailActivity(adapter.getItem(position).getId(), 0);
            }
        });
        // Draws a 1dp divider in color_f5f5f5 between rows, none after the last.
        RecyclerViewDivider
                .with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1))
                .hideLastDivider()
                .build().addTo(rv);
    }

    public void bindInfo(PageResult<ExperienceCollection> result) {
        // Data is bound only when the result, its list and its page are all present and the list
        // is non-empty; anything else goes to the empty branch.
        if (result != null && result.getResult() != null && result.getPage() != null && result.getResult().size() > 0) {
            PageInfo pageInfo = result.getPage();
            if (pageInfo != null)
                currentPage = pageInfo.getPageNo();
            List<ExperienceCollection> list = result.getResult();
            // Page 1 replaces the data, creating the adapter on first use; any other page is
            // appended to the existing adapter.
            if (currentPage == 1) {
                if (adapter == null) {
                    adapter = new ExperienceCollectionAdapter(getActivity(), list, new MultiTypeSupport<ExperienceCollection>() {
                        @Override
                        public int getLayoutId(int itemType) {
                            switch (itemType) {
                                case 2:
                                    return R.layout.item_three;
                                case 3:
                                    return R.layout.item_five;
                                default:
                                    return R.layout.item_one;
                            }
                        }

                        @Override
                        public int getItemViewType(ExperienceCollection list, int position) {
                            List<ExperienceCollection.Imgs> imgs = list.getImgs();
                            if (imgs != null && imgs.size() > 0) {
                                if (imgs.size() < 3)
                                    return 1;
                                else if (imgs.size() < 5)
                                    return 2;
                                else
                                    return 3;
                            }
                            return 1;
                        }
                    });
                    rv.setAdapter(adapter);
                } else {
                    adapter.setDataSource(list);
                }
            } else {
                adapter.appendData(list);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (list == null || list.size() == 0)) {
                showLoadEmpty(v -> MainActivity.gotoSwitchMainActivity(true, 0));
                refreshLayout.finishRefresh();
            } else {
                // After page 1, load-more is re-enabled and the no-more flag set from the page
                // count, so a single-page result (pages 1) shows no more data at once.
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    // For later pages the load-more spinner ends, flagged as final when this page
                    // equals the page count, e.g. page 3 of 3.
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // isLoading is true during a load-more, in which case only that spinner ends and the
            // list already shown stays; otherwise the refresh ends and the empty view is shown.
            if (!refreshLayout.isLoading()) {
                refreshLayout.finishRefresh();
                showLoadEmpty(v -> MainActivity.gotoSwitchMainActivity(true, 0));
            } else {
                refreshLayout.finishLoadMore();
            }
            // An empty or incomplete response turns load-more off until a first page with data
            // is bound.
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
