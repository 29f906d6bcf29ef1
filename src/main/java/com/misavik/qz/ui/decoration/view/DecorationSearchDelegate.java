/*
 * Runs the decoration-company search screen: a keyword box, a wrapping grid of past searches and a
 * list of popular searches. Every search path, whether pressing search on typed text, tapping a
 * past search or tapping a popular one, moves the keyword to the front of the stored history,
 * opens the result screen with the keyword and the city id from setId, hides the keyboard and
 * finishes. History is kept as a Gson JSON list under the key decorationSearchHistory, capped at
 * ten entries; popular searches arrive later through updateHotSearchUI.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.databinding.ActivitySearchBinding;
import com.misavik.qz.ui.decoration.activity.DecorationSearchResultActivity;
import com.misavik.qz.ui.decoration.adapter.HotSearchAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.ui.home.view.SearchTitleDelegate;
import com.misavik.qz.widget.ImgEditText;

import java.util.ArrayList;
import java.util.List;

public class DecorationSearchDelegate extends SearchTitleDelegate {
    public ActivitySearchBinding binding;
    /**
     * Starts as an empty list in initWidget and is replaced by the stored list when one exists;
     * the add, clear and save paths all work on this one list.
     */
    List<SearchHistory> searchHistory;
    SearchHistoryAdapter adapter;
    HotSearchAdapter adapterEveryoneIsSearching;
    /**
     * City id passed to every result screen as cityId; it stays null unless setId ran before the
     * search.
     */
    String id;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySearchBinding.bind(getContentView());
        titleBinding.etSearch.setHint("搜索装修公司关键字");
        binding.tvTitleSecond.setText(getString(R.string.search_second_title_hot));
        // Rows that wrap let history chips of differing widths fill lines left to right.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(flexboxLayoutManager);
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Re-adding a tapped entry moves it to the front of the history.
                SearchHistory item = adapter.getItem(position);
                addSearchKeyToHistory(item);
                Bundle bundle = new Bundle();
                bundle.putString("decorationSearchData", item.getContent());
                bundle.putString("cityId", id);
                IntentUtil.startActivity(getActivity(), DecorationSearchResultActivity.class, bundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
        // The right-hand drawable acts as a clear button; the left one does nothing.
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        // Returning false leaves the event unconsumed for every action; blank or whitespace-only
        // text never starts a search.
        titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 判断是点击 搜索 早去搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(titleBinding.etSearch.getText().toString().trim())) {
                addSearchKeyToHistory(new SearchHistory(titleBinding.etSearch.getText().toString().trim()));
                Bundle bundle = new Bundle();
                bundle.putString("decorationSearchData", titleBinding.etSearch.getText().toString().trim());
                bundle.putString("cityId", id);
                IntentUtil.startActivity(getActivity(), DecorationSearchResultActivity.class, bundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
            return false;
        });
        setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_delete:
                    new CommonDialog(getActivity(), CommonUtil.getString(R.string.search_tip), CommonUtil.getString(R.string.search_content),
                            CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm),
                            new CommonDialog.OnClickCallBack() {
                                @Override
                                public void rightClick() {
                                    searchHistory.clear();
                                    saveHistoryToCache();
                                    loadLocalHistoryData();
                                }

                                @Override
                                public void leftClick() {

                                }
                            }).show();
                    break;
                case R.id.tv_cancel:
                    getActivity().finish();
                    break;
            }
        }, R.id.tv_cancel, R.id.iv_delete);
        // Created before loading so that, with nothing stored, addSearchKeyToHistory still has an
        // empty list to add to.
        searchHistory = new ArrayList<SearchHistory>();
        loadLocalHistoryData();
        initRvEveryoneIsSearching();
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both branches hide tvNoHistory, so an empty history simply hides the whole section.
     */
    private void updateUI() {
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvNoHistory.setVisibility(View.GONE);
            // The adapter is given this same list object and then fully rebound.
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        } else {
            binding.llHis.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            binding.tvNoHistory.setVisibility(View.GONE);
        }
    }

    final void loadLocalHistoryData() {
        String str = CommonUtil.getSysMap("decorationSearchHistory");
        List<SearchHistory> tempList;
        // An empty or absent stored value leaves the current list untouched.
        if (!TextUtils.isEmpty(str)) {
            tempList = new Gson().fromJson(str, new TypeToken<List<SearchHistory>>() {
            }.getType());
            searchHistory = tempList;
        }

        updateUI();
    }

    //增加回车搜索到历史数据
    public void addSearchKeyToHistory(SearchHistory keyWord) {
        // Matching is by exact content text; a repeat is removed before the keyword is inserted at
        // index 0. With ten stored entries a new keyword makes eleven, and the last, oldest one is
        // dropped. The on-screen list is not refreshed here, since every caller finishes the
        // activity right after.
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (keyWord.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, keyWord);
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
    }

    final void saveHistoryToCache() {
        // The full list is stored, so clearing saves an empty JSON array rather than removing the
        // key.
        CommonUtil.addSysMap("decorationSearchHistory", new Gson().toJson(searchHistory));
    }

    private void initRvEveryoneIsSearching() {
        adapterEveryoneIsSearching = new HotSearchAdapter(getActivity(), R.layout.item_decoration_hotsearch);
        binding.rvEveryoneIsSearching.setAdapter(adapterEveryoneIsSearching);
        binding.rvEveryoneIsSearching.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // A popular entry is turned into a SearchHistory from its name so it follows the
                // same history and result path as typed keywords.
                SearchHistory item = new SearchHistory(adapterEveryoneIsSearching.getItem(position).getName());
                addSearchKeyToHistory(item);
                Bundle bundle = new Bundle();
                bundle.putString("decorationSearchData", item.getContent());
                bundle.putString("cityId", id);
                IntentUtil.startActivity(getActivity(), DecorationSearchResultActivity.class, bundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
    }

    public void updateHotSearchUI(List<Recommend> data) {
        // Null or empty data hides both the popular list and its heading instead of showing an
        // empty block.
        if (data != null && data.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.tvTitleSecond.setVisibility(View.VISIBLE);
            adapterEveryoneIsSearching.setDataSource(data);
            adapterEveryoneIsSearching.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.tvTitleSecond.setVisibility(View.GONE);
        }
    }

}
