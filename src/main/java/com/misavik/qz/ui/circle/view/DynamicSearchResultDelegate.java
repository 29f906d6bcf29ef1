/*
 * Runs the circle search page. Results fill a two-column staggered grid through initList, while
 * recent keywords and hot words appear as wrapping chips. Recent keywords live in searchHistory
 * and persist as JSON under the key searchCircleHistory; loadLocalHistoryData reads them and
 * saveHistoryToCache writes them. Tapping a history chip or a hot word moves that keyword to the
 * front of the history, saves and redraws it, calls APKUtil.hideSoftInputFromWindow and posts the
 * keyword with the auth_refresh_search_result event. A confirmed delete empties the history and
 * saves the empty list.
 */
package com.misavik.qz.ui.circle.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityDynamicSearchResultBinding;
import com.misavik.qz.ui.circle.adapter.CircleSearchHotWordsAdapter;
import com.misavik.qz.ui.circle.adapter.LikeAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DynamicSearchResultDelegate extends NoTitleBarDelegate {
    public LikeAdapter mAdapter;
    public ActivityDynamicSearchResultBinding binding;
    SearchHistoryAdapter adapter;
    /**
     * Recent keywords, newest first and at most 10 after each addSearchKeyToHistory; a non-empty
     * cache replaces the whole list on load.
     */
    List<SearchHistory> searchHistory;
    CircleSearchHotWordsAdapter mCircleSearchHotWordsAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_dynamic_search_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDynamicSearchResultBinding.bind(getContentView());
        // 瀑布流2列
        mAdapter = new LikeAdapter(getActivity());
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(mAdapter);

        // Wrapping rows let the history chips flow onto new lines instead of scrolling sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(flexboxLayoutManager);
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                // This local searchHistory is the tapped entry and hides the list field;
                // addSearchKeyToHistory still updates the field.
                SearchHistory searchHistory = adapter.getItem(i);
                addSearchKeyToHistory(searchHistory);
                EventUtils.post(R.id.auth_refresh_search_result, searchHistory.getContent());
                APKUtil.hideSoftInputFromWindow(getActivity());
            }
        });
        setOnClickListener(view -> {
            // Taps for which ClickChecker.check returns true are dropped before any handling.
            if (ClickChecker.check(view)) {
                return;
            }
            if (view.getId() == R.id.iv_delete) {
                CommonDialog dialog = new CommonDialog(getActivity(), null, CommonUtil.getString(R.string.search_clear_content),
                        CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
                    @Override
                    public void rightClick() {
                        // Confirming clears the list, saves it as an empty JSON array and reloads
                        // it, so the history section is hidden.
                        searchHistory.clear();
                        saveHistoryToCache();
                        loadLocalHistoryData();
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                dialog.show();
            }
        }, R.id.iv_delete);
        // The history list created next must exist before loadLocalHistoryData: with no cache that
        // method keeps this empty list, so later additions do not hit null.
        binding.tvTitleSecond.setText("热门搜索");
        //初始化
        searchHistory = new ArrayList<>();
        //历史界面更新
        loadLocalHistoryData();
        //初始化正在搜索界面
        initRvEveryoneIsSearching();
    }

    public void initList(int requestPage, List<CircleListBean> list) {
        // Fewer than 10 results ends load-more, and page 1 replaces the current results.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> source = mAdapter.getList();
        if (requestPage == 1) {
            mAdapter.notifyItemRangeRemoved(0, source.size());
            source.clear();
        }
        int positionStart = source.size();
        source.addAll(list);
        mAdapter.notifyItemRangeInserted(positionStart, list.size());
        // 显示emptyView
        if (source.isEmpty()) {
            // An empty result set swaps the refresh layout for the empty view; otherwise the
            // results show and hideLoadView runs.
            showEmptyLayout(true);
        } else {
            showEmptyLayout(false);
            hideLoadView();
        }
    }

    /**
     * The hidden side is GONE, so only the results or the empty view takes space.
     */
    public void showEmptyLayout(boolean show) {
        binding.smartRefreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.scEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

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
    }

    final void loadLocalHistoryData() {
        String searchHistoryJson = CommonUtil.getSysMap("searchCircleHistory");
        // A missing or empty cache leaves the current list as it is; updateHistoryUI then shows or
        // hides the section by its size.
        if (!TextUtils.isEmpty(searchHistoryJson)) {
            Gson gson = new Gson();
            searchHistory = gson.fromJson(searchHistoryJson, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    /**
     * 添加搜索历史
     */
    public void addSearchKeyToHistory(SearchHistory his) {
        // Example: with history [a, b, c], adding b removes b at index 1 and reinserts it first,
        // giving [b, a, c]. Matching is by content and stops at the first hit.
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (his.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, his);
        setEmptyTxt(his.getContent());
        // A duplicate is removed first, so the list grows by at most one per call and dropping one
        // tail item keeps it at 10: an 11th distinct key evicts the oldest.
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        // Saving before updateHistoryUI keeps the cache and the chips on the same list.
        saveHistoryToCache();
        updateHistoryUI();
    }

    final void saveHistoryToCache() {
        Gson gson = new Gson();
        String searchHistoryJson = gson.toJson(searchHistory);
        CommonUtil.addSysMap("searchCircleHistory", searchHistoryJson);
    }

    public void setEmptyTxt(String trim) {
        binding.tvEmpty.setText("啥也没搜到～");
    }

    private void initRvEveryoneIsSearching() {
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager1.setAlignItems(AlignItems.STRETCH);

        mCircleSearchHotWordsAdapter = new CircleSearchHotWordsAdapter(getActivity(), R.layout.item_search_history);
        binding.rvEveryoneIsSearching.setAdapter(mCircleSearchHotWordsAdapter);
        binding.rvEveryoneIsSearching.setLayoutManager(flexboxLayoutManager1);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                // A hot word becomes a new SearchHistory entry built from its words and is then
                // searched the same way as a history tap.
                AssociationalWordBean associationalWordBean = mCircleSearchHotWordsAdapter.getItem(i);
                SearchHistory searchHistory = new SearchHistory(associationalWordBean.getWords());
                addSearchKeyToHistory(searchHistory);
                APKUtil.hideSoftInputFromWindow(getActivity());
                EventUtils.post(R.id.auth_refresh_search_result, associationalWordBean.getWords());
            }
        });
    }

    public void updateEverySearchUI(List<AssociationalWordBean> list) {
        // A null or empty list hides the whole hot-words section, title included.
        if (list != null && list.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            mCircleSearchHotWordsAdapter.setDataSource(list);
            mCircleSearchHotWordsAdapter.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }
}
