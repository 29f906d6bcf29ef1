/*
 * Drives the search page's view layer: the saved search-history chips, the hot-words chips, and a
 * two-column staggered grid of paged results with an empty state. Tapping a history or hot word
 * moves it to the front of the history, saves the history to the key-value store under
 * "searchCircleHistory", and posts an event carrying the keyword. The result-loading code is
 * expected to react to that event and hand pages back through bindInfo. initWidget must run first,
 * because every other method uses the binding, the adapters and the history list it creates.
 */
package com.misavik.qz.ui.delegate.search;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.bean.request.HomeSearchResultBean;
import com.misavik.qz.databinding.ActivityHomeSearchFragmentBinding;
import com.misavik.qz.ui.adapter.HomeSearchResultAdapter;
import com.misavik.qz.ui.circle.adapter.CircleSearchHotWordsAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.ui.my.activity.SuggestAndFeedbackActivity;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchResultFragmentDelegate extends NoTitleBarDelegate {

    /**
     * Bound to the content view in initWidget; any call before that hits a null binding.
     */
    public ActivityHomeSearchFragmentBinding binding;

    SearchHistoryAdapter adapter; //历史数据适配器
    /**
     * Newest entry at index 0, at most 10 entries; replaced wholesale whenever a non-empty cache
     * is loaded.
     */
    List<SearchHistory> searchHistory; //历史数据集合
    CircleSearchHotWordsAdapter mCircleSearchHotWordsAdapter;

    /**
     * 适配器对象
     */
    public HomeSearchResultAdapter homeSearchResultAdapter;
    /**
     * Index of the result last changed by refreshData, taken from the adapter.
     */
    int position;
    /**
     * Starts at 1 and is overwritten with the page number reported by a non-empty PageResult.
     */
    int currentPage = 1;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_home_search_fragment;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityHomeSearchFragmentBinding.bind(getContentView());

        //历史数据
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(flexboxLayoutManager);
        // Logs an analytics event with the source page, moves the tapped entry to the front and
        // saves it, posts the keyword for a new search, then hides the keyboard.
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory data = adapter.getItem(i);
                addSearchKeyToHistory(data);
                EventUtils.post(R.id.auth_refresh_search_result, data.getContent());
                APKUtil.hideSoftInputFromWindow(getActivity());
            }
        });

        /**
         * 监听view点击事件
         */
        setOnClickListener(view -> {
            // Returns early whenever ClickChecker.check reports true for this view.
            if (ClickChecker.check(view)) {
                return;
            }
            if (view.getId() == R.id.iv_delete) {
                new CommonDialog(getActivity(), null, CommonUtil.getString(R.string.search_clear_content),
                        CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {

                    @Override
                    public void leftClick() {

                    }

                    // Clears the list, saves it and reloads it. The saved value is the JSON of an
                    // empty list, which is not an empty string, so the reload parses it back to an
                    // empty list and hides the history section.
                    @Override
                    public void rightClick() {
                        //清空历史
                        searchHistory.clear();
                        saveHistoryToCache();
                        loadLocalHistoryData();
                    }
                }).show();
            }
        }, R.id.iv_delete);


        // Plays the animated default image shown in the empty-result layout.
        Glide.with((FragmentActivity) getActivity())
                .asGif()
                .load(R.drawable.ic_default_search_empty)
                .into(binding.ivDefaultCover);

        // 提供宝贵建议
        binding.tvFeedback.setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            // Users who are not logged in get the login dialog; only logged-in users reach the
            // feedback screen.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            } else {
                MobclickAgent.onEvent(getActivity(), "Account_feedback", new UtilMap().putX("frompage", getFromPage()));
                IntentUtil.startActivity(getActivity(), SuggestAndFeedbackActivity.class);
            }
        });


        binding.tvTitleSecond.setText("热门搜索");
        // Created before the cache is read, so the history list exists even when nothing has been
        // saved yet.
        searchHistory = new ArrayList<>();
        loadLocalHistoryData();
        initRvEveryoneIsSearching();
    }

    /**
     * Toggles between the refresh/result area and the empty layout; true shows the empty layout.
     */
    public void showEmptyLayout(boolean isShow) {
        binding.smartRefreshLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.scEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Gives the adapter the current list when it has entries; otherwise hides the history header,
     * list and delete icon.
     */
    private void updateHistoryUI() {
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        } else {
            binding.llHis.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
        }
        // These run after either branch, so the history header, history list, hot-words title and
        // hot-words list all end up hidden; only updateEverySearchUI shows the hot words again.
        binding.llHis.setVisibility(View.GONE);
        binding.rvHistory.setVisibility(View.GONE);
        binding.llTitleSecond.setVisibility(View.GONE);
        binding.rvEveryoneIsSearching.setVisibility(View.GONE);
    }

    /**
     * 加载本地历史数据
     */
    final void loadLocalHistoryData() {
        String history = CommonUtil.getSysMap("searchCircleHistory");
        // An empty or absent cache leaves the current list in place, so the in-memory history
        // survives a missing key.
        if (!TextUtils.isEmpty(history)) {
            searchHistory = new Gson().fromJson(history, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    /**
     * 更新搜索框历史数据
     */
    public void addSearchKeyToHistory(SearchHistory searchKey) {
        // Duplicates are matched by content, and only the first match is removed. Re-adding an
        // existing word therefore moves it to the front without changing the size.
        if (searchHistory != null && searchHistory.size() > 0) {
            //判断是否已经存在该历史记录
            for (int i = 0; i < searchHistory.size(); i++) {
                if (searchKey.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        // Assumes searchHistory is non-null, which initWidget guarantees.
        searchHistory.add(0, searchKey);
        setEmptyTxt(searchKey.getContent());
        //超出10个数据移除末尾数据
        if (searchHistory.size() > 10) {
            // Only one entry can be over the limit after a single insert. For example, 10 entries
            // plus a new word gives 11, and the oldest (last) is dropped to return to 10.
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
    }

    /**
     * 保存历史搜索快到缓存
     */
    final void saveHistoryToCache() {
        // The whole list is serialized to JSON on each call; loadLocalHistoryData reads the same
        // key back.
        CommonUtil.addSysMap("searchCircleHistory", new Gson().toJson(searchHistory));
    }

    /**
     * Sets a fixed no-results message on the empty layout.
     */
    public void setEmptyTxt(String content) {
        binding.tvEmpty.setText("啥也没搜到～");
    }

    /**
     * Same wrap-around chip layout and item view as the history list, but backed by hot-word
     * beans.
     */
    private void initRvEveryoneIsSearching() {

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mCircleSearchHotWordsAdapter = new CircleSearchHotWordsAdapter(getActivity(), R.layout.item_search_history);
        binding.rvEveryoneIsSearching.setAdapter(mCircleSearchHotWordsAdapter);
        binding.rvEveryoneIsSearching.setLayoutManager(flexboxLayoutManager);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                AssociationalWordBean data = mCircleSearchHotWordsAdapter.getItem(i);
                // Hot words go through the same path as history taps: they are wrapped as a
                // SearchHistory, saved at the front, and their words posted as the new search.
                addSearchKeyToHistory(new SearchHistory(data.getWords()));
                APKUtil.hideSoftInputFromWindow(getActivity());
                EventUtils.post(R.id.auth_refresh_search_result, data.getWords());
            }
        });
    }

    /**
     * A null or empty list hides the hot-words title and list; otherwise both are shown and the
     * adapter is reloaded.
     */
    public void updateEverySearchUI(List<AssociationalWordBean> everySearchs) {
        if (everySearchs != null && everySearchs.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            mCircleSearchHotWordsAdapter.setDataSource(everySearchs);
            mCircleSearchHotWordsAdapter.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定搜索结果
     *
     * @param page 页码
     * @param list 数据
     */
    public void bindInfo(int page, List<HomeSearchResultBean> list) {
        // The grid adapter and layout manager are built lazily on the first page and reused after
        // that.
        if (homeSearchResultAdapter == null) {
            homeSearchResultAdapter = new HomeSearchResultAdapter();
            binding.recycler.setItemAnimator(null);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(homeSearchResultAdapter);
        }
        // Edits the adapter's own backing list in place, so the notify calls must match these
        // changes.
        List<HomeSearchResultBean> data = homeSearchResultAdapter.getData();
        int startPosition = 0;

        // Page 1 replaces everything: the old item count is reported as removed and the list is
        // emptied.
        if (page == 1) { //清空
            homeSearchResultAdapter.notifyItemRangeRemoved(startPosition, data.size());
            data.clear();
        }
        // Appends after the existing rows. For example, 20 rows plus a 10-item page reports an
        // insert at positions 20 through 29.
        startPosition = data.size(); //插入该位置
        data.addAll(list);
        homeSearchResultAdapter.notifyItemRangeInserted(startPosition, list.size());
    }

    /**
     * 绑定搜索结果
     *
     * @param page 页码
     * @param res  数据
     */
    public void bindInfo(int page, PageResult<HomeSearchResultBean> res) {
        // Same lazy grid setup as the list overload, so whichever overload runs first creates the
        // adapter.
        if (homeSearchResultAdapter == null) {
            homeSearchResultAdapter = new HomeSearchResultAdapter();
            binding.recycler.setItemAnimator(null);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(homeSearchResultAdapter);
        }

        // Only a non-null, non-empty result with page info is bound; anything else goes to the
        // no-data branch.
        if (res != null && homeSearchResultAdapter != null && res.getResult() != null
                && res.getPage() != null && res.getResult().size() > 0) {
            PageInfo pageInfo = res.getPage();
            if (pageInfo != null) {
                currentPage = pageInfo.getPageNo();
            }

            List<HomeSearchResultBean> data = homeSearchResultAdapter.getData();
            int startPosition = 0;

            // On page 1 the old rows are dropped and the grid is scrolled back to the top before
            // the new rows are inserted.
            if (page == 1) { //清空
                homeSearchResultAdapter.notifyItemRangeRemoved(startPosition, data.size());
                data.clear();
                // 刷新重置状态
                binding.recycler.scrollToPosition(0);
            }

            startPosition = data.size(); //插入该位置
            data.addAll(res.getResult());
            homeSearchResultAdapter.notifyItemRangeInserted(startPosition, res.getResult().size());
        } else {
            //无数据
            if (page == 1) {
                // An empty first page shows the empty layout and ends the pull-to-refresh.
                showEmptyLayout(true);
                binding.smartRefreshLayout.finishRefresh();
            } else {
                // An empty later page only ends the load-more spinner, keeping the rows already
                // shown.
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 刷新数据
     *
     * @param data homeIsCollectionBean
     */
    public void refreshData(HomeIsCollectionBean data) {
        //更新收藏喜欢状态值，用局部刷新不闪屏
        if (data.getItemId().equals(homeSearchResultAdapter.getItemId())) {
            // The adapter tracks which item was last acted on; the change is applied only if the
            // event's item id matches it.
            position = homeSearchResultAdapter.getPosition();
            HomeSearchResultBean item = homeSearchResultAdapter.getItem(position);
            // The state flips from the event's old value: 1 (collected) becomes 2 and the count
            // drops, anything else becomes 1 and the count rises. For example, 5 collects with
            // isCollection 1 becomes 4 with collect set to 2.
            item.setCollect(data.isCollection() == 1 ? 2 : 1);
            item.setCollects(data.isCollection() == 1 ? item.getCollects() - 1 : item.getCollects() + 1);
            // Refreshes only this row, so the grid does not redraw every item.
            homeSearchResultAdapter.notifyItemChanged(position);
        }
    }
}
