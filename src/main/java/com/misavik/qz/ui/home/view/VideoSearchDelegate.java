/*
 * Drives the video search entry screen, which has three lists: the user's recent searches, saved
 * as JSON under "searchVideoHistory", searches made by others, and a recommended list. A term
 * typed into the title bar, or a chip tapped in either search list, goes through the same steps. A
 * save-search event is posted, the term moves to the front of the recent list, and
 * VideoSearchResultActivity opens with the term under "searchData". Chips that carry a src link go
 * to JCScheme instead of opening that screen. initWidget must run before updateEverySearchUI,
 * initLocalTv or initData, because they use the binding, title views and adapters it sets up.
 */
package com.misavik.qz.ui.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.databinding.ActivityVideoSearchBinding;
import com.misavik.qz.ui.home.activity.VideoSearchResultActivity;
import com.misavik.qz.ui.home.adapter.RaidersAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoSearchDelegate extends SearchTitleDelegate {
    public ActivityVideoSearchBinding binding;
    SearchHistoryAdapter adapter;
    SearchHistoryAdapter adapterEveryoneIsSearching;//其他人都在搜的适配器
    /**
     * Recent searches, newest first, capped at 10 by addSearchKeyToHistory. loadLocalHistoryData
     * replaces the whole list whenever the cache holds JSON.
     */
    List<SearchHistory> searchHistory;
    /**
     * Fallback term from initLocalTv, shown as the hint. The keyboard search action uses it when
     * the box is empty.
     */
    private String search;
    private RaidersAdapter mAdapater;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_video_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityVideoSearchBinding.bind(getContentView());
        // ROW direction with WRAP lays the chips left to right and starts a new line when the
        // width runs out.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_video_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(manager);
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory item = adapter.getItem(position);
                EventUtils.post(R.id.save_search, new SaveSearchParam(item.getContent(), "视频搜索页"));
                // The tapped entry is moved to the front of the history before leaving the screen,
                // so the order reflects the latest use.
                addSearchKeyToHistory(item);
                // An entry without a src runs a normal search; an entry with one is handed over as
                // a scheme link and no result screen is opened here.
                if (TextUtils.isEmpty(item.getSrc())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchData", item.getContent());
                    IntentUtil.startActivity(getActivity(), VideoSearchResultActivity.class, bundle);
                } else {
                    //链接跳转
                    JCScheme.getInstance().handle(getActivity(), item.getSrc());
                }
                APKUtil.hideSoftInputFromWindow(getActivity());
            }
        });
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });

        titleBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text takes priority over the fallback term. For example, an empty box
                    // with search "cats" searches "cats", while a box holding " dogs " searches
                    // "dogs".
                    String tvSearchKey = null;
                    String etSearchKey = titleBinding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(etSearchKey)) {
                        tvSearchKey = etSearchKey;
                    } else if (!TextUtils.isEmpty(search)) {
                        tvSearchKey = search;
                    }
                    // When both the box and the fallback are empty, the action does nothing at
                    // all, not even the analytics event.
                    if (!TextUtils.isEmpty(tvSearchKey)) {
                        EventUtils.post(R.id.save_search, new SaveSearchParam(tvSearchKey, "视频搜索页"));
                        MobclickAgent.onEvent(getDelContext(), "main_search_button", new UtilMap().putX("frompage", getFromPage()));
                        addSearchKeyToHistory(new SearchHistory(tvSearchKey));
                        Bundle bundle = new Bundle();
                        bundle.putString("searchData", tvSearchKey);
                        IntentUtil.startActivity(getActivity(), VideoSearchResultActivity.class, bundle);
                        APKUtil.hideSoftInputFromWindow(getActivity());
                    }
                }
                // Returning false means the action is not reported as consumed, even when a search
                // was started.
                return false;
            }
        });
        setOnClickListener(view -> {
            // When ClickChecker.check returns true, the click is dropped before any branch runs.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_cancel:
                    MobclickAgent.onEvent(getDelContext(), "main_search_cancel", new UtilMap().putX("frompage", getFromPage()));
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                    break;
                case R.id.iv_delete:
                    CommonDialog commonDialog = new CommonDialog(getActivity(), CommonUtil.getString(R.string.search_tip), CommonUtil.getString(R.string.search_content), CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
                        @Override
                        public void rightClick() {
                            // Persisting the emptied list and then reloading it makes the cache
                            // hold "[]". That parses back to an empty list, so updateHistoryUI
                            // hides the whole history section.
                            searchHistory.clear();
                            saveHistoryToCache();
                            loadLocalHistoryData();
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                    commonDialog.show();
                    break;
                case R.id.tv_title_change:
                    //换一批
                    List<SearchHistory> dataSource = adapterEveryoneIsSearching.getDataSource();
                    if (dataSource != null && dataSource.size() > 0) {
                        Collections.shuffle(dataSource);
                        adapterEveryoneIsSearching.notifyDataSetChanged();
                    }
                    break;
                case R.id.tv_title_hot_change:
                    //热门推荐
                    EventUtils.postMessage(R.id.msg_refresh_raiders);
                    break;
            }

        }, R.id.tv_cancel, R.id.iv_delete, R.id.tv_title_change, R.id.tv_title_hot_change);
        // Starts empty so that addSearchKeyToHistory and the clear dialog always have a list, even
        // when nothing is cached. loadLocalHistoryData replaces it only when cached JSON exists.
        searchHistory = new ArrayList<>();
        loadLocalHistoryData();
        initRvEveryoneIsSearching();
    }

    private void updateHistoryUI() {
        // With entries, this shows the header, delete icon and list and rebinds the data. A null
        // or empty history hides all three.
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

    public void loadLocalHistoryData() {
        // Reads the string that saveHistoryToCache writes. An empty value leaves the current list
        // untouched before the redraw.
        String map = CommonUtil.getSysMap("searchVideoHistory");
        if (!TextUtils.isEmpty(map)) {
            searchHistory = new Gson()
                    .fromJson(map, new TypeToken<List<SearchHistory>>() {
                    }.getType());
        }
        updateHistoryUI();
    }

    /**
     * Dedupes by content only, so a chip with a src replaces an earlier plain entry with the same
     * text. Each entry's content must be non-null, because equals is called on it.
     */
    public void addSearchKeyToHistory(SearchHistory history) {
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                // Only the first match is removed, which is enough because every insert goes
                // through this dedupe. For example, [a, b, c] plus b gives [b, a, c].
                if (history.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, history);
        // Only one entry can be over the cap here, so dropping the last one is enough. With 10
        // entries, a new k is inserted at 0 and the oldest at index 10 is removed.
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
    }

    final void saveHistoryToCache() {
        // Writes the whole list under the same key that loadLocalHistoryData reads, replacing the
        // previous value.
        CommonUtil.addSysMap("searchVideoHistory", new Gson().toJson(searchHistory));
    }

    //初始化大家都在搜列表
    private void initRvEveryoneIsSearching() {
        // Uses the same wrapping chip layout and item view as the history list.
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
                // Clicks here log under the same event name as history clicks, so analytics cannot
                // tell the two lists apart.
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory item = adapterEveryoneIsSearching.getItem(position);
                EventUtils.post(R.id.save_search, new SaveSearchParam(item.getContent(), "视频搜索页"));
                addSearchKeyToHistory(item);
                if (TextUtils.isEmpty(item.getSrc())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchData", item.getContent());
                    IntentUtil.startActivity(getActivity(), VideoSearchResultActivity.class, bundle);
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
        // Null or empty input hides both the list and its title row. Otherwise the adapter takes
        // the given list as its data.
        if (item != null && item.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            adapterEveryoneIsSearching.setDataSource(item);
            adapterEveryoneIsSearching.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化自定义的搜索键
     */
    public void initLocalTv(String search) {
        // An empty term is ignored, which keeps the previous hint and fallback.
        if (!TextUtils.isEmpty(search)) {
            this.search = search;
            titleBinding.etSearch.setHint(search);
        }
    }

    public void initData(List<RaidersBean> recommend) {
        // The layout manager, divider and adapter are attached only on the first call, so later
        // calls do not stack extra dividers.
        if (mAdapater == null) {
            mAdapater = new RaidersAdapter(getActivity());
            binding.rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvHot.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.rvHot.setAdapter(mAdapater);
        }
        // Replaces the contents of the adapter's own list instead of swapping the list. recommend
        // must not be null, because addAll reads it.
        List<RaidersBean> list = mAdapater.getList();
        list.clear();
        list.addAll(recommend);
        mAdapater.notifyDataSetChanged();
    }
}
