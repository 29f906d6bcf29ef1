/*
 * Drives a search screen for circle posts: a title bar with an edit box, a pager of three result
 * tabs, and a panel that shows search history, hot words and suggested words. showCategoryList
 * builds the tabs and calls initHistory, which in turn creates the history and hot-word lists. It
 * must run after initWidget has bound the layout and before the public setters that use the
 * adapters it creates. History is an in-memory list mirrored as JSON under the
 * "searchCircleHistory" key, and every change is saved and redrawn. Clicking a history entry, a
 * hot word or a suggested word posts the chosen term under the auth_refresh_search_result event
 * id.
 */
package com.misavik.qz.ui.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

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
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.databinding.ActivitySearchCircleResultBinding;
import com.misavik.qz.ui.circle.adapter.CircleSearchHotWordsAdapter;
import com.misavik.qz.ui.circle.adapter.SearchAssociationalWordAdapter;
import com.misavik.qz.ui.circle.fragment.DynamicSearchResultFragment;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchCircleResultDelegate extends SearchResultTitleDelegate {
    /**
     * Default search term, set from the first hot word by updateEverySearchUI or from a non-empty
     * argument to initLocalTv.
     */
    public String search;
    SearchHistoryAdapter adapter;
    List<SearchHistory> searchHistory;
    /**
     * Assigned in initWidget; every other method reads it, so none may run before that.
     */
    public ActivitySearchCircleResultBinding binding;
    ArrayList<Fragment> fragments;

    SearchAssociationalWordAdapter mSearchAssociationalWordAdapter;
    CircleSearchHotWordsAdapter mCircleSearchHotWordsAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_search_circle_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Binds the already inflated content view rather than inflating a new one, so the views
        // belong to getContentLayout's layout.
        binding = ActivitySearchCircleResultBinding.bind(getContentView());

    }

    /**
     * Sets up the pager and panels for one keyword; each call builds a new fragment list, so the
     * tabs reflect only the latest keyword.
     */
    public void showCategoryList(String keyword) {
        titleBinding.etSearch.setText(keyword);
        titleBinding.etSearch.setHint("输入关键词搜索");
        fragments = new ArrayList<>();
        String[] strings = new String[]{" 综合 ", " 美图 ", " 视频 "};
        titleBinding.etSearch.setText(keyword);
        // The three tabs share the keyword and differ by filter: an empty filter with the flag set
        // to true, then "imgtext" and "video" with the flag set to false.
        fragments.add(DynamicSearchResultFragment.getInstance(keyword, "", true));
        fragments.add(DynamicSearchResultFragment.getInstance(keyword, "imgtext", false));
        fragments.add(DynamicSearchResultFragment.getInstance(keyword, "video", false));

        binding.tabLayout.setViewPager(binding.viewPager, strings, (FragmentActivity) getActivity(), fragments);
        // Tab 0 is selected at start, so it gets the selected style here because onPageSelected
        // does not fire for the first page.
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.getTitleView(0).getPaint().setTextSize(APKUtil.dip2px(getActivity(), 18));

        // A limit equal to the fragment count, 3, keeps every tab alive, so switching tabs does
        // not rebuild a result fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        titleBinding.ivBack.setOnClickListener(view -> getActivity().finish());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            //当前选择的不同的fragment
            @Override
            public void onPageSelected(int b) {
                // Gives the selected tab bold text at 18dp and every other tab plain text at 15dp;
                // postInvalidate redraws each title with its new paint.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    binding.tabLayout.getTitleView(i).getPaint().setFakeBoldText(i == b);
                    binding.tabLayout.getTitleView(i).getPaint().setTextSize(APKUtil.dip2px(getActivity(), i == b ? 18 : 15));
                    binding.tabLayout.getTitleView(i).postInvalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
                @Override
                public void rightDrawableClick() {
                    // The right drawable clears the query; the left drawable does nothing.
                    titleBinding.etSearch.setText("");
                }

                @Override
                public void leftDrawableClick() {

                }
            });
        initRvAssociationalWordSearching();
        initHistory();
        // With false the history panel is hidden and the suggested-word list is shown.
        showHistory(false);
    }

    private void initHistory() {
        // A wrapping flex row lays out history items side by side and moves them to a new line
        // when the row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.activitySearch.rvHistory.setAdapter(adapter);
        binding.activitySearch.rvHistory.setLayoutManager(manager);
        binding.activitySearch.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory item = adapter.getItem(i);
                // Moves the tapped entry to the front of the history and saves it before the
                // search event is posted.
                addSearchKeyToHistory(item);
                EventUtils.post(R.id.auth_refresh_search_result, item.getContent());
            }
        });
        setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is dropped before either button is
            // handled.
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_cancel:
                    // Cancel hides the panel and the cancel button, closes the keyboard and takes
                    // focus off the edit box.
                    showHistory(false);
                    showCancle(false);
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    titleBinding.etSearch.clearFocus();
                    break;
                case R.id.iv_delete:
                    new CommonDialog(getActivity(), null, CommonUtil.getString(R.string.search_clear_content), CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
                        @Override
                        public void rightClick() {
                            // Clearing and saving writes "[]" to the cache; the reload then parses
                            // it back to an empty list, which hides the history section.
                            searchHistory.clear();
                            saveHistoryToCache();
                            loadLocalHistoryData();
                        }

                        @Override
                        public void leftClick() {
                        }
                    }).show();
                    break;
            }
        }, R.id.tv_cancel, R.id.iv_delete);
        binding.activitySearch.tvTitleSecond.setText("热门搜索");
        binding.activitySearch.tvHistorySearch.setText("历史搜索");
        binding.activitySearch.tvTitleChange.setVisibility(View.GONE);
        // An empty list is created before loading, so addSearchKeyToHistory still has a list when
        // the cache holds nothing.
        searchHistory = new ArrayList<>();
        loadLocalHistoryData();
        initRvEveryoneIsSearching();
        initRvAssociationalWordSearching();
    }

    /**
     * Each call replaces the suggested-word adapter, so data set before the call is dropped.
     */
    private void initRvAssociationalWordSearching() {
        binding.activitySearch.rvAssociationalWord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAssociationalWordAdapter = new SearchAssociationalWordAdapter(getActivity(), R.layout.item_search_associational_word);
        binding.activitySearch.rvAssociationalWord.setAdapter(mSearchAssociationalWordAdapter);
        mSearchAssociationalWordAdapter.setOnItemClickListemer(
                position -> {
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    titleBinding.etSearch.clearFocus();
                    // Picking a suggestion hides the suggestion list and shows the history block
                    // again before the word is posted.
                    setRvAssociationalWordVisiblity(false);
                    EventUtils.post(R.id.auth_refresh_search_result,
                            ((AssociationalWordBean) mSearchAssociationalWordAdapter.getDataSource().get(position)).getWords());
                }
        );
    }

    public void setRvAssociationalWordData(List<AssociationalWordBean> data) {
        // The current edit box text is handed to the adapter together with the new list.
        mSearchAssociationalWordAdapter.setKeyWord(titleBinding.etSearch.getText().toString());
        mSearchAssociationalWordAdapter.setDataSource(data);
        mSearchAssociationalWordAdapter.notifyDataSetChanged();
    }

    public void setRvAssociationalWordVisiblity(boolean b) {
        // true shows the scroll area and suggestion list and hides the history block; false does
        // the opposite for all three views.
        binding.activitySearch.scrollview.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.activitySearch.rvAssociationalWord.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.activitySearch.llHistory.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs initRvEveryoneIsSearching to have created the hot-word adapter; a null or empty list
     * hides the hot-word title and list.
     */
    public void updateEverySearchUI(List<AssociationalWordBean> hotSearchWordsData) {
        if (hotSearchWordsData != null && hotSearchWordsData.size() > 0) {
            binding.activitySearch.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.activitySearch.llTitleSecond.setVisibility(View.VISIBLE);
            mCircleSearchHotWordsAdapter.setDataSource(hotSearchWordsData);
            mCircleSearchHotWordsAdapter.notifyDataSetChanged();
            search = hotSearchWordsData.get(0).getWords();
        } else {
            binding.activitySearch.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.activitySearch.llTitleSecond.setVisibility(View.GONE);
        }
    }

    private void updateHistoryUI() {
        // The history views are shown and refilled only when the list has entries; otherwise the
        // list, its title block and the delete icon are hidden.
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.activitySearch.llHis.setVisibility(View.VISIBLE);
            binding.activitySearch.ivDelete.setVisibility(View.VISIBLE);
            binding.activitySearch.rvHistory.setVisibility(View.VISIBLE);
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        } else {
            binding.activitySearch.llHis.setVisibility(View.GONE);
            binding.activitySearch.rvHistory.setVisibility(View.GONE);
            binding.activitySearch.ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or absent cache value leaves the current list as it is and only refreshes the
     * views.
     */
    final void loadLocalHistoryData() {
        String localHistory = CommonUtil.getSysMap("searchCircleHistory");
        if (!TextUtils.isEmpty(localHistory)) {
            searchHistory = new Gson().fromJson(localHistory, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    /**
     * Keeps the list free of duplicate content, newest first, capped at 10. For example, adding
     * "c" to [a, b, c] removes c and gives [c, a, b]. Adding k to a full list of ten gives eleven
     * entries, and the last one is then dropped.
     */
    public void addSearchKeyToHistory(SearchHistory searchKey) {
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                // Matching is by exact content, and the loop stops at the first match, so at most
                // one older copy is removed.
                if (searchKey.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        // Assumes searchHistory is not null, which initHistory makes sure of before any click can
        // reach here.
        searchHistory.add(0, searchKey);
        // One insert can go over the cap by at most one entry, so dropping the single oldest entry
        // is enough.
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
        updateHistoryUI();
    }

    /**
     * Writes the whole list each time, replacing the old JSON stored under the key.
     */
    final void saveHistoryToCache() {
        //更改当前搜索的历史缓存
        CommonUtil.addSysMap("searchCircleHistory", new Gson().toJson(searchHistory));
    }


    private void initRvEveryoneIsSearching() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        // Hot words reuse the history item layout and the same wrapping flex arrangement.
        mCircleSearchHotWordsAdapter = new CircleSearchHotWordsAdapter(getActivity(), R.layout.item_search_history);
        binding.activitySearch.rvEveryoneIsSearching.setAdapter(mCircleSearchHotWordsAdapter);
        binding.activitySearch.rvEveryoneIsSearching.setLayoutManager(manager);
        binding.activitySearch.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int i) {
                AssociationalWordBean item = mCircleSearchHotWordsAdapter.getItem(i);
                // A hot word is also added to history, and the keyboard is closed before the
                // search is posted.
                addSearchKeyToHistory(new SearchHistory(item.getWords()));
                APKUtil.hideSoftInputFromWindow(getActivity());
                EventUtils.post(R.id.auth_refresh_search_result, item.getWords());
            }
        });
    }


    public void showCancle(boolean show) {
        titleBinding.tvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showHistory(boolean show) {
        // true shows the scroll area and hides the suggestion list; false hides the scroll area
        // and shows the suggestion list.
        binding.activitySearch.scrollview.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.activitySearch.rvAssociationalWord.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty term is ignored; otherwise it becomes the default term and replaces the hint
     * set in showCategoryList.
     */
    public void initLocalTv(String search) {
        if (!TextUtils.isEmpty(search)) {
            this.search = search;
            titleBinding.etSearch.setHint(search);
        }
    }

}
