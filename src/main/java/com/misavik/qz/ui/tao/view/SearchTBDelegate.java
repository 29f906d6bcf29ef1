/*
 * Runs the goods search input screen. A typed query, a tapped history entry or a tapped
 * recommended keyword each post a save-search event, move the term to the front of a local history
 * and open the result screen with the term under "searchData". History is held in searchHistory,
 * capped at ten entries and stored as JSON under "searchHistoryTB"; loadLocalHistoryData reads it
 * back and updateUI shows or hides the history block. The hint passed to bindSearchHint is
 * remembered in keywords and searched when the user submits an empty box.
 */
package com.misavik.qz.ui.tao.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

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
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.api.tao.bean.TaoRecommendKeyWords;
import com.misavik.qz.databinding.ActivityTaoSearchBinding;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.ui.home.view.SearchTitleDelegate;
import com.misavik.qz.ui.tao.activity.TBSearchResultActivity;
import com.misavik.qz.ui.tao.adapter.TaoSearchRecommendKeywordsAdapter;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SearchTBDelegate extends SearchTitleDelegate {
    public ActivityTaoSearchBinding binding;
    SearchHistoryAdapter adapter;
    TaoSearchRecommendKeywordsAdapter mTaoSearchRecommendKeywordsAdapter;
    /**
     * Newest first, at most ten entries; it starts empty in initWidget and is replaced by the
     * stored list in loadLocalHistoryData.
     */
    List<SearchHistory> searchHistory;
    /**
     * Hint term from bindSearchHint, searched when the box is empty; it is cleared whenever a
     * typed query is submitted.
     */
    String keywords;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tao_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTaoSearchBinding.bind(getContentView());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(flexboxLayoutManager);
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                SearchHistory data = adapter.getItem(position);
                EventUtils.post(R.id.save_search, new SaveSearchParam(data.getContent(), "淘好物搜索页"));

                //存储到历史记录
                addSearchKeyToHistory(data);

                Bundle bundle = new Bundle();
                bundle.putString("searchData", data.getContent());
                IntentUtil.startActivity(getActivity(), TBSearchResultActivity.class, bundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
            }
        });
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                // The right-hand icon only empties the box; it neither searches nor closes the
                // screen.
                titleBinding.etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
        titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MobclickAgent.onEvent(getDelContext(), "thw_search_button", new UtilMap().putX("frompage", getFromPage()));
                // A trimmed typed query takes priority over the hint and clears it, so a later
                // empty submit no longer falls back to the old hint; with both empty, nothing is
                // searched.
                if (!TextUtils.isEmpty(titleBinding.etSearch.getText().toString().trim())) {
                    keywords = "";
                    doSearch(titleBinding.etSearch.getText().toString().trim());
                } else if (!TextUtils.isEmpty(keywords)) {
                    doSearch(keywords);
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        setOnClickListener(v -> {
            // The click is ignored whenever ClickChecker.check returns true for this view.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.tv_cancel:
                    MobclickAgent.onEvent(getDelContext(), "main_search_cancel", new UtilMap().putX("frompage", getFromPage()));
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                    break;
                case R.id.iv_delete:
                    new CommonDialog(getActivity(), CommonUtil.getString(R.string.search_tip), CommonUtil.getString(R.string.search_content), CommonUtil.getString(R.string.btn_cancel), CommonUtil.getString(R.string.btn_confirm), new CommonDialog.OnClickCallBack() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Confirming clears the list, stores the empty list and reloads it,
                            // which leaves the history block hidden.
                            searchHistory.clear();
                            saveHistoryToCache();
                            loadLocalHistoryData();
                        }
                    }).show();
                    break;

            }
        }, R.id.tv_cancel, R.id.iv_delete);

        // Starts empty so addSearchKeyToHistory can add entries before any stored history is
        // loaded.
        searchHistory = new ArrayList<>();
        initRcyRecommendWords();
    }

    public void bindSearchHint(String data) {
        // An empty hint shows the default text and leaves keywords untouched, so a hint set
        // earlier stays searchable.
        if (TextUtils.isEmpty(data)) {
            titleBinding.etSearch.setHint(CommonUtil.getString(R.string.tao_search_hint_default));
        } else {
            keywords = data;
            titleBinding.etSearch.setHint(data);
        }
        titleBinding.etSearch.setFocusable(true);
        titleBinding.etSearch.setFocusableInTouchMode(true);
        titleBinding.etSearch.requestFocus();
        // Keeps the soft keyboard shown along with the focused box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initRcyRecommendWords() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mTaoSearchRecommendKeywordsAdapter = new TaoSearchRecommendKeywordsAdapter(getActivity(), R.layout.item_search_history);
        binding.rvRecommendWords.setAdapter(mTaoSearchRecommendKeywordsAdapter);
        binding.rvRecommendWords.setLayoutManager(flexboxLayoutManager);
        binding.rvRecommendWords.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                MobclickAgent.onEvent(getDelContext(), "thw_search_hot", new UtilMap().putX("frompage", getFromPage()));
                TaoRecommendKeyWords keyWords = mTaoSearchRecommendKeywordsAdapter.getItem(position);
                // A tapped keyword is searched as is, without changing the text box or keywords.
                doSearch(keyWords.getName());
            }
        });
    }

    private void doSearch(String data) {
        EventUtils.post(R.id.save_search, new SaveSearchParam(data, "淘好物搜索页"));
        //存储到历史记录
        addSearchKeyToHistory(new SearchHistory(data));
        Bundle bundle = new Bundle();
        bundle.putString("searchData", data);
        IntentUtil.startActivity(getActivity(), TBSearchResultActivity.class, bundle);
        APKUtil.hideSoftInputFromWindow(getActivity());
    }

    public void bindRecomendWordsInfo(List<TaoRecommendKeyWords> data) {
        mTaoSearchRecommendKeywordsAdapter.setDataSource(data);
        mTaoSearchRecommendKeywordsAdapter.notifyDataSetChanged();
    }

    private void updateUI() {
        // The history label and list are hidden together when there is nothing to show; the
        // adapter is only refreshed when there is history.
        if (searchHistory == null || searchHistory.size() <= 0) {
            binding.llNearHistory.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
        } else {
            binding.llNearHistory.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        }
    }

    public void loadLocalHistoryData() {
        String result = CommonUtil.getSysMap("searchHistoryTB");
        if (!TextUtils.isEmpty(result)) {
            // An empty stored value keeps the current list; otherwise the stored JSON replaces it.
            searchHistory = new Gson().fromJson(result, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateUI();
    }

    /**
     * 添加搜索历史
     */
    public void addSearchKeyToHistory(SearchHistory data) {
        // Matching is by content, and only the first match is removed; for example, history [a, b,
        // c] plus b becomes [b, a, c].
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (data.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, data);
        // With ten entries already stored, a new term brings the list to 11 and the last, oldest
        // entry is dropped. Only storage is updated here; the shown history changes on the next
        // updateUI.
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        saveHistoryToCache();
    }

    /**
     * 缓存
     */
    final void saveHistoryToCache() {
        // Stores the whole list under the key that the result screen's history writer also uses.
        CommonUtil.addSysMap("searchHistoryTB", new Gson().toJson(searchHistory));
    }
}
