/*
 * Runs a search screen for circles. It shows the locally stored search history and a list of hot
 * words, and it swaps in a list of suggestions while the user types. Once a keyword is chosen, it
 * starts SearchCircleResultActivity with that keyword under the key "keyWord" and finishes this
 * screen. initWidget binds the layout and wires every list and listener, so the public update
 * methods must run only after it. History lives in the searchHistory field, is saved as JSON under
 * "searchCircleHistory" through CommonUtil's sys map, and is kept newest first with at most ten
 * entries.
 */
package com.misavik.qz.ui.home.view;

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
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.databinding.ActivitySearchBinding;
import com.misavik.qz.ui.circle.activity.SearchCircleResultActivity;
import com.misavik.qz.ui.circle.adapter.CircleSearchHotWordsAdapter;
import com.misavik.qz.ui.circle.adapter.SearchAssociationalWordAdapter;
import com.misavik.qz.ui.home.adapter.SearchHistoryAdapter;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.ImgEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SearchTitleDelegate, which supplies titleBinding (the search field) plus getFromPage and
 * getDelContext, used for analytics events.
 */
public class SearchCircleDelegate extends SearchTitleDelegate {
    public ActivitySearchBinding binding;
    SearchHistoryAdapter adapter;
    /**
     * Working history list, newest first. Loading cached JSON replaces the whole list, and every
     * change is followed by saveHistoryToCache so the cache mirrors it.
     */
    List<SearchHistory> searchHistory;
    /**
     * 搜索圈子结果adapter
     */
    SearchAssociationalWordAdapter mSearchAssociationalWordAdapter;
    /**
     * 热门搜索的adapter
     */
    CircleSearchHotWordsAdapter mCircleSearchHotWordsAdapter;
    /**
     * Fallback keyword used when the input is blank on submit. initLocalTv or updateEverySearchUI
     * sets it, and whichever of the two runs last wins.
     */
    private String search;


    @Override
    public Object getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must happen first, because every later step in setup reads views from binding.
        binding = ActivitySearchBinding.bind(getContentView());
        titleBinding.etSearch.setHint("输入关键词搜索");
        // The flexbox manager lays history chips in a row and wraps them onto new lines when the
        // width runs out.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        adapter = new SearchHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(manager);
        // ====> 搜索历史
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));

                SearchHistory history = adapter.getItem(position);
                // An entry that already exists is moved to the front rather than duplicated, so
                // tapping a history chip reorders the list.
                addSearchKeyToHistory(history);
                Bundle mBundle = new Bundle();
                mBundle.putString("keyWord", history.getContent());
                IntentUtil.startActivity(getActivity(), SearchCircleResultActivity.class, mBundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
                // Finishing after the launch removes this screen from the back stack, so Back from
                // the results does not return here.
                getActivity().finish();
            }
        });
        // 点击输入框右侧图标清空输入内容
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void leftDrawableClick() {

            }

            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
            }
        });
        // ====> 点击键盘搜索后触发进行搜索 搜索记录
        titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Example: input "  cat " gives keyword "cat". Blank input with search set to
                // "dog" gives "dog". If both are blank, nothing is launched.
                String keyword = null;
                String etsearch = titleBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(etsearch)) {
                    keyword = etsearch;
                } else if (!TextUtils.isEmpty(search)) {
                    keyword = search;
                }
                if (!TextUtils.isEmpty(keyword)) {
                    MobclickAgent.onEvent(getDelContext(), "main_search_button", new UtilMap().putX("frompage", getFromPage()));
                    addSearchKeyToHistory(new SearchHistory(keyword));
                    Bundle mBundle = new Bundle();
                    mBundle.putString("keyWord", keyword);
                    IntentUtil.startActivity(getActivity(), SearchCircleResultActivity.class, mBundle);
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                }
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
        // ====> 设置点击事件
        setOnClickListener(v -> {
            // The click is ignored when ClickChecker.check returns true for this view.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.iv_delete:
                    new CommonDialog(getActivity(), null, CommonUtil.getString( 
                            R.string.search_clear_content), CommonUtil.getString(R.string.btn_cancel), 
                            CommonUtil.getString(R.string.btn_confirm), new CommonDialog
                            .OnClickCallBack() {
                        @Override
                        public void leftClick() {
                            // 关闭提示弹窗时，取消清空搜索历史操作
                        }

                        @Override
                        public void rightClick() {
                            // Clears the list in place, then saves it as "[]". Reloading parses
                            // that back to an empty list, so updateHistoryUI hides the history
                            // section.
                            searchHistory.clear();
                            // 保存到本地
                            saveHistoryToCache();
                            // 从本地加载数据，刷新界面
                            loadLocalHistoryData();
                        }
                    }).show();
                    break;
                case R.id.tv_cancel:
                    MobclickAgent.onEvent(getDelContext(), "main_search_cancel", new UtilMap().putX("frompage", getFromPage()));
                    APKUtil.hideSoftInputFromWindow(getActivity());
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }, R.id.tv_cancel, R.id.iv_delete);
        // ====> 初始化热门搜索的数据
        binding.tvTitleSecond.setText("热门搜索");
        binding.tvHistorySearch.setText("历史搜索");
        binding.tvTitleChange.setVisibility(View.GONE);
        // ====> 初始化搜索历史的数据
        searchHistory = new ArrayList<>();
        loadLocalHistoryData();
        // ====> 初始化热门搜索的布局
        initRvEveryoneIsSearching();
        initRvAssociationalWordSearching();
    }

    /**
     * 展示输入文字结果Recycler
     */
    private void initRvAssociationalWordSearching() {
        binding.rvAssociationalWord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAssociationalWordAdapter = new SearchAssociationalWordAdapter(getActivity(), R.layout.item_search_associational_word);
        binding.rvAssociationalWord.setAdapter(mSearchAssociationalWordAdapter);
        // 点击结果词条进行搜索
        mSearchAssociationalWordAdapter.setOnItemClickListemer((position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("keyWord", 
                    ((AssociationalWordBean) mSearchAssociationalWordAdapter.getDataSource().get(position)).getWords());
            IntentUtil.startActivity(getActivity(), SearchCircleResultActivity.class, mBundle);
            getActivity().finish();
        });
    }


    /**
     * 展示输入文字结果
     */
    public void setRvAssociationalWordData(List<AssociationalWordBean> datas) {
        // The current input text is handed to the adapter along with the suggestions it belongs
        // to.
        mSearchAssociationalWordAdapter.setKeyWord(titleBinding.etSearch.getText().toString());
        mSearchAssociationalWordAdapter.setDataSource(datas);
        mSearchAssociationalWordAdapter.notifyDataSetChanged();
    }

    /**
     * @param isVisibility true 显示搜索结果recycler，隐藏历史搜索view；为false则隐藏搜索结果recycler，显示历史搜索view
     */
    public void setRvAssociationalWordVisiblity(boolean isVisibility) {
        // The suggestion list and the history block are mutually exclusive: exactly one of the two
        // is visible.
        binding.rvAssociationalWord.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        binding.llHistory.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
    }

    private void updateHistoryUI() {
        // With a null or empty list, the history header, the delete icon and the chips are all
        // hidden instead of showing an empty area.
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


    /**
     * 获取本地历史数据
     */
    final void loadLocalHistoryData() {
        // If nothing is stored, searchHistory keeps its current list, which starts empty from
        // initWidget, and the UI is still refreshed.
        String historystr = CommonUtil.getSysMap("searchCircleHistory");
        if (!TextUtils.isEmpty(historystr)) {
            searchHistory = new Gson().fromJson(historystr, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        updateHistoryUI();
    }

    /**
     * 添加记录到本地
     */
    public void addSearchKeyToHistory(SearchHistory searchKey) {
        // 检查搜索关键词在记录里面是否重复
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                SearchHistory tmpSearchKey = searchHistory.get(i);
                // Only the first matching entry is removed. That is enough because this method
                // never lets duplicates in.
                if (searchKey.getContent().equals(tmpSearchKey.getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        // Example: a list of 10 with a new key grows to 11, and the oldest entry at the tail is
        // dropped to return to 10. A repeated key is removed and re-inserted, so the size stays
        // the same.
        searchHistory.add(0, searchKey);
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        // 保存到本地
        saveHistoryToCache();
    }


    /**
     * 保存搜索历史
     */
    final void saveHistoryToCache() {
        // Serialises the whole list each time, so the cache always holds the full current history
        // and not a delta.
        CommonUtil.addSysMap("searchCircleHistory", new Gson().toJson(searchHistory));
    }

    /**
     * 初始化everyone is searching列表
     */
    private void initRvEveryoneIsSearching() {
        // Same wrapping flexbox setup as the history chips, and it reuses the history item layout.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        mCircleSearchHotWordsAdapter = new CircleSearchHotWordsAdapter(getActivity(), R.layout.item_search_history);
        binding.rvEveryoneIsSearching.setAdapter(mCircleSearchHotWordsAdapter);
        binding.rvEveryoneIsSearching.setLayoutManager(manager);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View v, int position) {
                // Logs the same event name as a history chip tap, then records the hot word in
                // history before searching it.
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                AssociationalWordBean searchAssociationalWordBean = mCircleSearchHotWordsAdapter.getItem(position);
                addSearchKeyToHistory(new SearchHistory(searchAssociationalWordBean.getWords()));
                Bundle mBundle = new Bundle();
                mBundle.putString("keyWord", searchAssociationalWordBean.getWords());
                IntentUtil.startActivity(getActivity(), SearchCircleResultActivity.class, mBundle);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
    }

    /**
     * 更新大家都在搜的ui
     */
    public void updateEverySearchUI(List<AssociationalWordBean> searchAssociationalWordBean) {
        if (searchAssociationalWordBean != null && searchAssociationalWordBean.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.llTitleSecond.setVisibility(View.VISIBLE);
            mCircleSearchHotWordsAdapter.setDataSource(searchAssociationalWordBean);
            mCircleSearchHotWordsAdapter.notifyDataSetChanged();
            // The first hot word becomes the fallback keyword for an empty submit, but the hint
            // text is not changed.
            search = searchAssociationalWordBean.get(0).getWords();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.llTitleSecond.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化输入框提示语 选中的tv的内容
     */
    public void initLocalTv(String search) {
        // A null or empty value is ignored, so the hint set in initWidget and any earlier fallback
        // keyword stay in place.
        if (!TextUtils.isEmpty(search)) {
            this.search = search;
            titleBinding.etSearch.setHint(search);
        }
    }
}
