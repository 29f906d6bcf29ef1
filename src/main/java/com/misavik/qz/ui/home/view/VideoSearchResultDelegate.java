/*
 * Shows the video results for a term, along with a search box, a list of searches by others, and a
 * recommended list. It fetches nothing itself. A new term is posted as msg_refresh_list, and pages
 * come back through initData, recommendations through initRaiders, and others' searches through
 * updateEverySearchUI. initData appends pages, resets on page 1, and switches between the results
 * and an empty-result view through initError. initWidget must run first, because the search box,
 * title bar and chip adapter are set up there.
 */
package com.misavik.qz.ui.home.view;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.APKUtil;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.bean.VideoBean;
import com.misavik.qz.databinding.ActivityVideoSearchResultBinding;
import com.misavik.qz.ui.home.adapter.RaidersAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.ui.home.adapter.VideoAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class VideoSearchResultDelegate extends AppDelegate {
    public ActivityVideoSearchResultBinding binding;
    SearchHistoryAdapter adapterEveryoneIsSearching;//其他人都在搜的适配器
    private VideoAdapter mAdapter;
    private RaidersAdapter mAdapater;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_video_search_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityVideoSearchResultBinding.bind(getContentView());
        setTitleText("视频干货");
        // Posts the trimmed term as msg_refresh_list. An empty box is ignored, and false is
        // returned in every case.
        binding.edtSearch.setOnEditorActionListener((v, ac, event) -> {
            if (ac == EditorInfo.IME_ACTION_SEARCH) {
                String key = binding.edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    EventUtils.post(R.id.msg_refresh_list, key);
                    APKUtil.hideSoftInputFromWindow(getActivity());
                }
            }
            return false;

        });
        initRvEveryoneIsSearching();

        // Only the left button acts: it hides the keyboard and closes the screen.
        setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }

            @Override
            public void onLeftTClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        binding.tvTitleHotChange.setOnClickListener(v -> {
            //热门推荐
            EventUtils.postMessage(R.id.msg_refresh_raiders);
        });
    }

    public void initData(List<VideoBean> results, int page) {
        // A page with fewer than 10 items is taken as the last one. For example, 7 results turn
        // off load-more, while 10 end the current load and allow another.
        if (results.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(getActivity(), 3);
            binding.recycler.setItemAnimator(null);
            // One span in the vertical staggered grid gives a single column of videos.
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            // Created on the first call only, so later pages reuse the same adapter and
            // decoration.
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.recycler.setAdapter(mAdapter);
        }
        List<VideoBean> list = mAdapter.getList();
        // The removal is announced before clearing, so the adapter is told the old count. Page 1
        // then inserts from 0, replacing the old results.
        if (page == 1) {
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        // New items are inserted after the existing ones. For example, 15 shown plus a page of 10
        // notifies positions 15 to 24.
        int position = list.size();
        list.addAll(results);
        mAdapter.notifyItemRangeInserted(position, results.size());
        // The empty view depends on the whole list, not on this page. An empty page 2 after
        // earlier results keeps those results visible.
        initError(!list.isEmpty());
    }

    public void initSearch(String dataString) {
        binding.edtSearch.setText(dataString);
    }

    //初始化大家都在搜列表
    private void initRvEveryoneIsSearching() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        adapterEveryoneIsSearching = new SearchHistoryAdapter(getActivity(), R.layout.item_video_search_history);
        binding.rvEveryoneIsSearching.setAdapter(adapterEveryoneIsSearching);
        binding.rvEveryoneIsSearching.setLayoutManager(manager);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // On this screen a tapped term refills the box and posts a refresh, staying on the
                // page instead of opening another one.
                SearchHistory item = adapterEveryoneIsSearching.getItem(position);
                if (TextUtils.isEmpty(item.getSrc())) {
                    binding.edtSearch.setText(item.getContent());
                    EventUtils.post(R.id.msg_refresh_list, item.getContent());
                } else {
                    //链接跳转
                    JCScheme.getInstance().handle(getActivity(), item.getSrc());
                }
                APKUtil.hideSoftInputFromWindow(getActivity());
            }
        });
    }

    /**
     * ui 各种状态下显示
     */
    public void updateEverySearchUI(List<SearchHistory> item) {
        // Only the title row is toggled. Empty input leaves the list's view and its previous data
        // as they were.
        if (item != null && item.size() > 0) {
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            adapterEveryoneIsSearching.setDataSource(item);
            adapterEveryoneIsSearching.notifyDataSetChanged();
        } else {
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }

    public void initRaiders(List<RaidersBean> recommend) {
        if (mAdapater == null) {
            mAdapater = new RaidersAdapter(getActivity());
            binding.rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvHot.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.rvHot.setAdapter(mAdapater);
        }
        // Clears and refills the adapter's own list. recommend must not be null.
        List<RaidersBean> list = mAdapater.getList();
        list.clear();
        list.addAll(recommend);
        mAdapater.notifyDataSetChanged();
    }

    public void initError(boolean show) {
        // show true displays the results and hides the empty-result scroll view; false does the
        // reverse.
        binding.smartRefreshLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.nestScrollview.setVisibility(show ? View.GONE : View.VISIBLE);
        // The message is rebuilt from the current box text on every call, including when results
        // are showing.
        binding.tvSearch.setText("未搜到“" + binding.edtSearch.getText().toString() + "”相关结果");
    }
}
