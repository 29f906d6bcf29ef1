/*
 * Shows a paged list of hot topics under a collapsing app bar, with a header banner taken from the
 * first face entry. bindInfo is the entry point for a server response: bindFace fills the banner,
 * then bindTopicInfo replaces or appends list pages based on the page number the server reports.
 * An offset listener keeps the enum state in step with the app bar so the back icon, title,
 * toolbar background and status bar icon colour switch between the expanded and collapsed looks.
 * Tapping an item opens the topic detail by its id.
 */
package com.misavik.qz.ui.home.view;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTopicRes;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.bean.HotTopic;
import com.misavik.qz.databinding.ActivityHotTopicBinding;
import com.misavik.qz.ui.home.activity.HotTopicDetailActivity;
import com.misavik.qz.ui.home.adapter.HotTopicAdapter;

import java.util.List;

public class HotTopicDelegate extends NoTitleBarDelegate {
    public ActivityHotTopicBinding binding;
    HotTopicAdapter adapter;
    /**
     * Page of the most recent response; it starts at 1 and is overwritten from PageInfo, and it
     * decides whether a result replaces or extends the list.
     */
    int currentPage = 1;

    /**
     * Null until the first offset callback, so that first callback always applies one of the
     * looks.
     */
    CollapsingToolbarLayoutState state;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_hot_topic;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityHotTopicBinding.bind(getContentView());
        init();
    }

    private void init() {
        // Offset 0 means fully expanded; an absolute offset of at least the total scroll range
        // means fully collapsed; anything between is intermediate. For example, with a range of
        // 300, -300 is collapsed and -150 is intermediate. Comparing with the stored state means
        // views are restyled only on a transition.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                    binding.tvTitle.setText("");

                    binding.toolbar.setBackgroundResource(0);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_black);
                    binding.tvTitle.setText(CommonUtil.getString(R.string.hot_topic_title));

                    binding.toolbar.setBackgroundColor(CommonUtil.getColor(R.color.color_33ffffff));
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    // Entering the middle zone from collapsed restores the expanded look, so the
                    // dark title and toolbar disappear as soon as the bar starts to open.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.ivBack.setImageResource(R.mipmap.icon_arrow_left_white);
                        binding.toolbar.setBackgroundResource(0);

                        binding.tvTitle.setText("");
                    }
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;//修改状态标记为中间
                }
            }
            setStatusColor();
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HotTopicAdapter(getActivity(), R.layout.item_hot_topic);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                HotTopicDetailActivity.gotoHotTopicDetailActivity(adapter.getItem(position).getId());
            }
        });

        setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            if (v.getId() == R.id.iv_back) {
                getActivity().finish();
            }
        }, R.id.iv_back);
    }


    public void bindFace(List<Face> faces) {
        if (faces != null && faces.size() > 0) {
            // Only the first face is shown; with no faces a default banner is used and the
            // description is hidden.
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, faces.get(0).getImg_url(), R.drawable.ic_place_holder, R.drawable.ic_place_holder);
            binding.tvContext.setVisibility(View.VISIBLE);
            binding.tvContext.setText(faces.get(0).getDescribtion());
        } else {
            binding.ivBanner.setImageResource(R.drawable.topic_face_default);
            binding.tvContext.setVisibility(View.GONE);
        }
    }

    public void bindInfo(HotTopicRes res) {
        bindFace(res.getFaceList());
        bindTopicInfo(res.getData());
    }

    public void bindTopicInfo(PageResult<HotTopic> res) {
        // A missing or empty result ends the current refresh or load-more. On the first page, or
        // while the header is refreshing, the empty view is shown. Load-more is disabled in either
        // case.
        if (res == null || adapter == null || res.getResult() == null || res.getPage() == null || res.getResult().size() <= 0) {
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        PageInfo page = res.getPage();
        if (page != null) {
            currentPage = page.getPageNo();
        }
        List<HotTopic> list = res.getResult();
        // Page 1 replaces the adapter contents; later pages are appended.
        if (currentPage == 1) {
            adapter.setDataSource(list);
        } else {
            adapter.appendData(list);
        }
        adapter.notifyDataSetChanged();
        if (currentPage == 1 && (list == null || list.size() == 0)) {
            showEmptyView(true);
            binding.refreshLayout.finishRefresh();
        } else {
            showEmptyView(false);
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                // Load-more stops when the current page equals the page count. For example, with 3
                // pages, page 3 finishes with no more data, while page 2 only finishes the load.
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.setNoMoreData(true);
                } else {
                    binding.refreshLayout.setNoMoreData(false);
                }
            } else {
                if (currentPage == page.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    private void showEmptyView(boolean visible) {
        binding.emptyView.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    //根据CollapsingToolbarLayout折叠状态改变状态栏颜色
    private void setStatusColor() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. When collapsed it gives dark status bar
        // icons over the light toolbar; otherwise the icons stay light over the banner. Both
        // branches keep the layout-fullscreen flags so the content still draws under the status
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            if (state != null && state == CollapsingToolbarLayoutState.COLLAPSED) {
                //黑色字体
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                //白色字体
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Tracks which look the collapsing toolbar is currently showing.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }
}
