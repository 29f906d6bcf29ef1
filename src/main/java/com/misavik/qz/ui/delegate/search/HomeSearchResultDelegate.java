/*
 * Drives a search result screen: five tabs of result fragments in a ViewPager, image and video
 * toggles that pass a source type to the current tab, and a panel of search history, hot searches
 * and suggested words. initWidget binds the layout, then showCategoryList builds the tabs,
 * toggles, suggestion list and history panel. Search history is kept as JSON in CommonUtil's sys
 * map under one key, capped at 10 entries with the newest first. Clicking a history entry, hot
 * word or suggestion posts the chosen word on the R.id.auth_refresh_search_result event; the shown
 * code has no handler for that event.
 */
package com.misavik.qz.ui.delegate.search;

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
import com.misavik.qz.api.home.bean.SearchType;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.databinding.ActivityHomeSearchResultBinding;
import com.misavik.qz.ui.circle.adapter.CircleSearchHotWordsAdapter;
import com.misavik.qz.ui.circle.adapter.SearchAssociationalWordAdapter;
import com.misavik.qz.ui.fragment.search.HomeSearchResultFragment;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.ui.home.view.SearchResultTitleDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchResultDelegate extends SearchResultTitleDelegate {
    public ActivityHomeSearchResultBinding binding;
    /**
     * Five result fragments in tab order; all are HomeSearchResultFragment instances, which the
     * casts in getPageSourceType and the toggle listeners depend on.
     */
    ArrayList<Fragment> fragments;
    /**
     * Index of the selected tab, updated in onPageSelected; it starts at 0, the first tab.
     */
    private int fragmentItemPosition;
    SearchAssociationalWordAdapter mSearchAssociationalWordAdapter;
    CircleSearchHotWordsAdapter mCircleSearchHotWordsAdapter;
    SearchHistoryAdapter adapter;
    /**
     * Set to the first hot search word whenever a non-empty hot list arrives.
     */
    public String search;
    List<SearchHistory> searchHistory;
    boolean isFirst = true;
    /**
     * 0 means neither toggle is chosen, 1 image and 2 video, matching the values read back in
     * getPageSourceType.
     */
    int sourceType;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_home_search_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityHomeSearchResultBinding.bind(getContentView());
    }

    /**
     * Needs initWidget to have bound the layout first, because every step here reads binding or
     * titleBinding.
     */
    public void showCategoryList(String keyword) {
        titleBinding.etSearch.setText(keyword);
        titleBinding.etSearch.setHint("输入关键词搜索");
        fragments = new ArrayList<>();
        String[] titleNames = {"综合", "动态", "美图", "案例", "攻略"};
        titleBinding.etSearch.setText(keyword);
        // Tab order follows these type keys ("", pins, picture, roomcases, strategy); only the
        // first tab is created with the true flag.
        fragments.add(HomeSearchResultFragment.getInstance(keyword, "", true));
        fragments.add(HomeSearchResultFragment.getInstance(keyword, "pins", false));
        fragments.add(HomeSearchResultFragment.getInstance(keyword, "picture", false));
        fragments.add(HomeSearchResultFragment.getInstance(keyword, "roomcases", false));
        fragments.add(HomeSearchResultFragment.getInstance(keyword, "strategy", false));

        binding.tabLayout.setViewPager(binding.viewPager, titleNames, (FragmentActivity) getActivity(), fragments);
        // 粗体显示
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);
        binding.tabLayout.getTitleView(0).getPaint().setTextSize(APKUtil.dip2px(getActivity(), 14));

        // Keeps all five fragments alive, so switching tabs does not recreate them and each keeps
        // its own source type.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        titleBinding.ivBack.setOnClickListener(view -> getActivity().finish());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    binding.tabLayout.getTitleView(i).postInvalidate(); // 重新绘制，使font效果生效
                }
                // Tabs 2 to 4 hide the image and video toggles; INVISIBLE keeps their space, so
                // the layout does not shift between tabs.
                if (position == 2 || position == 3 || position == 4) {
                    binding.llHomeSearchResultIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.llHomeSearchResultIcon.setVisibility(View.VISIBLE);
                }
                fragmentItemPosition = position;
                // Sets the toggles to match the source type the newly selected fragment holds,
                // because each tab keeps its own.
                getPageSourceType();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setSourceType();
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {
            }
        });

        // initHistory runs this setup again at its end, so the suggestion adapter used afterwards
        // is the one that second call creates.
        initRvAssociationalWordSearching();
        initHistory();

        // Starts with the history panel hidden and the suggestion list shown.
        showHistory(false);
    }

    private void getPageSourceType() {
        // Type 1 checks only image, 2 checks only video, and any other value clears both.
        switch (((HomeSearchResultFragment) fragments.get(fragmentItemPosition)).getSouseType()) {
            case 1:
                binding.toggleImg.setChecked(true);
                binding.toggleVideo.setChecked(false);
                break;
            case 2:
                binding.toggleImg.setChecked(false);
                binding.toggleVideo.setChecked(true);
                break;
            default:
                binding.toggleImg.setChecked(false);
                binding.toggleVideo.setChecked(false);
                break;
        }
    }

    private void setSourceType() {
        // isFirst starts true and is not changed in this class, so each call resets both toggles
        // and the type to 0.
        if (isFirst) {
            binding.toggleImg.setChecked(false);
            binding.toggleVideo.setChecked(false);
            sourceType = 0;
        }
        binding.toggleImg.setOnClickListener(v -> {
            // After either click exactly one toggle is left checked: if image reads unchecked,
            // video is checked instead and the type becomes 2.
            if (binding.toggleImg.isChecked()) {
                binding.toggleImg.setChecked(true);
                binding.toggleVideo.setChecked(false);
                sourceType = 1;
            } else {
                binding.toggleImg.setChecked(false);
                binding.toggleVideo.setChecked(true);
                sourceType = 2;
            }
            HomeSearchResultFragment fragment = (HomeSearchResultFragment) fragments.get(fragmentItemPosition);
            // Only the first two tabs accept a media type; the other tabs are always sent 0,
            // matching the toggles being hidden on them.
            if (fragmentItemPosition == 0 || fragmentItemPosition == 1) {
                fragment.setSourceType(sourceType);
            } else {
                fragment.setSourceType(0);
            }
        });
        binding.toggleVideo.setOnClickListener(v -> {
            // Mirror of the image toggle: video reading unchecked switches the choice to image,
            // type 1.
            if (binding.toggleVideo.isChecked()) {
                binding.toggleVideo.setChecked(true);
                binding.toggleImg.setChecked(false);
                sourceType = 2;
            } else {
                binding.toggleVideo.setChecked(false);
                binding.toggleImg.setChecked(true);
                sourceType = 1;
            }
            HomeSearchResultFragment fragment = (HomeSearchResultFragment) fragments.get(fragmentItemPosition);
            if (fragmentItemPosition == 0 || fragmentItemPosition == 1) {
                fragment.setSourceType(sourceType);
            } else {
                fragment.setSourceType(0);
            }
        });
    }

    private void initHistory() {
        //历史cube
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.activitySearch.rvHistory.setAdapter(adapter);
        binding.activitySearch.rvHistory.setLayoutManager(layoutManager);
        binding.activitySearch.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Logs an analytics event tagged with the source page before the search is rerun.
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory item = adapter.getItem(position);
                // Moves the clicked entry to the front of history before posting its text as the
                // new search.
                addSearchKeyToHistory(item);

                EventUtils.post(R.id.auth_refresh_search_result, item.getContent());
            }
        });
        setOnClickListener(view -> {
            //处理短时间内多次点击
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_delete://清空搜索历史
                    new CommonDialog(getActivity(), null, CommonUtil.getString(R.string.search_clear_content), CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            // Clearing saves an empty JSON list, and reloading parses it back to
                            // an empty list, which hides the history views.
                            searchHistory.clear();
                            saveHistoryToCache();
                            loadLocalHistoryData();
                        }

                    }).show();
                    break;
                case R.id.tv_cancel:
                    showHistory(false);
                    showCancel(false);
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    titleBinding.etSearch.clearFocus();
                    break;
            }
        }, R.id.tv_cancel, R.id.iv_delete);
        binding.activitySearch.tvTitleSecond.setText("热门搜索");
        binding.activitySearch.tvHistorySearch.setText("历史搜索");
        binding.activitySearch.tvTitleChange.setVisibility(View.GONE);
        // Starts as an empty list so addSearchKeyToHistory works even when nothing is cached;
        // loadLocalHistoryData replaces it only when cached text exists.
        searchHistory = new ArrayList<>();

        loadLocalHistoryData();
        initRvEveryoneIsSearching();
        initRvAssociationalWordSearching();
    }

    private void initRvAssociationalWordSearching() {
        binding.activitySearch.rvAssociationalWord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAssociationalWordAdapter = new SearchAssociationalWordAdapter(getActivity(), R.layout.item_search_associational_word);
        binding.activitySearch.rvAssociationalWord.setAdapter(mSearchAssociationalWordAdapter);

        mSearchAssociationalWordAdapter.setOnItemClickListemer(position -> {
            //联想词
            APKUtil.hideSoftInputFromWindow(getActivity());
            titleBinding.etSearch.clearFocus();
            setRvAssociationalWordVisiblity(false);
            // The clicked suggestion's word becomes the new search after the keyboard closes and
            // the suggestion list is hidden.
            EventUtils.post(R.id.auth_refresh_search_result, ((AssociationalWordBean) mSearchAssociationalWordAdapter.getDataSource().get(position)).getWords());
        });
    }

    public void setRvAssociationalWordData(List<AssociationalWordBean> dataSource) {
        // Passes the text currently in the search box to the adapter along with the new suggestion
        // list.
        mSearchAssociationalWordAdapter.setKeyWord(titleBinding.etSearch.getText().toString());
        mSearchAssociationalWordAdapter.setDataSource(dataSource);
        mSearchAssociationalWordAdapter.notifyDataSetChanged();
    }

    public void setRvAssociationalWordVisiblity(boolean visiblity) {
        // Showing suggestions hides the history block; hiding them brings the history block back.
        binding.activitySearch.scrollview.setVisibility(visiblity ? View.VISIBLE : View.GONE);
        binding.activitySearch.rvAssociationalWord.setVisibility(visiblity ? View.VISIBLE : View.GONE);
        binding.activitySearch.llHistory.setVisibility(visiblity ? View.GONE : View.VISIBLE);
    }

    public void updateEverySearchUI(List<AssociationalWordBean> everyoneSearchList) {
        // A null or empty hot list hides both the list and its title.
        if (everyoneSearchList != null && everyoneSearchList.size() > 0) {
            binding.activitySearch.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.activitySearch.llTitleSecond.setVisibility(View.VISIBLE);
            mCircleSearchHotWordsAdapter.setDataSource(everyoneSearchList);
            mCircleSearchHotWordsAdapter.notifyDataSetChanged();
            search = everyoneSearchList.get(0).getWords();
        } else {
            binding.activitySearch.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.activitySearch.llTitleSecond.setVisibility(View.GONE);
        }
    }

    private void updateHistoryUI() {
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

    final void loadLocalHistoryData() {
        String history = CommonUtil.getSysMap("searchCircleHistory");
        // An empty cache leaves searchHistory as it was, so the initial empty list survives.
        if (!TextUtils.isEmpty(history)) {
            searchHistory = new Gson().fromJson(history, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    public void addSearchKeyToHistory(SearchHistory item) {
        //搜索历史若已存在则先移除,再添加到集合的第一个元素
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                // Entries are matched by content text; only the first match is removed before the
                // item is put at the front.
                if (item.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, item);
        //如果超过10个，删除最后一个
        if (searchHistory.size() > 10)
            searchHistory.remove(searchHistory.size() - 1);
        //保存到缓存
        saveHistoryToCache();
        updateHistoryUI();
    }

    final void saveHistoryToCache() {
        // Saves the whole list as JSON under the same key loadLocalHistoryData reads from.
        CommonUtil.addSysMap("searchCircleHistory", new Gson().toJson(searchHistory));
    }

    private void initRvEveryoneIsSearching() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        mCircleSearchHotWordsAdapter = new CircleSearchHotWordsAdapter(getActivity(), R.layout.item_search_history);
        binding.activitySearch.rvEveryoneIsSearching.setAdapter(mCircleSearchHotWordsAdapter);
        binding.activitySearch.rvEveryoneIsSearching.setLayoutManager(layoutManager);
        binding.activitySearch.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                AssociationalWordBean item = mCircleSearchHotWordsAdapter.getItem(position);
                // A clicked hot word is saved to history as a new SearchHistory and then posted as
                // the new search.
                addSearchKeyToHistory(new SearchHistory(item.getWords()));
                //热门搜索
                APKUtil.hideSoftInputFromWindow(getActivity());
                EventUtils.post(R.id.auth_refresh_search_result, item.getWords());

            }
        });
    }


    public void showCancel(boolean isShow) {
        titleBinding.tvCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showHistory(boolean isShow) {
        // The opposite pairing to setRvAssociationalWordVisiblity: showing history shows the
        // scroll area and hides suggestions, without touching the history block's visibility.
        binding.activitySearch.scrollview.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.activitySearch.rvAssociationalWord.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public List<SearchType> getSearchTypeList() {
        List<SearchType> types = new ArrayList<>();
        // Same type keys as the tabs, in the same order; only the first entry is created with the
        // true flag.
        types.add(new SearchType("", "综合", true));
        types.add(new SearchType("pins", "动态"));
        types.add(new SearchType("picture", "美图"));
        types.add(new SearchType("roomcases", "案例"));
        types.add(new SearchType("strategy", "攻略"));
        return types;
    }
}
