/*
 * Holds the search result screen's title box. initData shows the searched term with focus cleared
 * and makes the clear icon close the screen. saveHistoryToCache adds a term to the same
 * "searchHistoryTB" history that the search input screen reads.
 */
package com.misavik.qz.ui.tao.view;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.databinding.ActivityTbSearchResultBinding;
import com.misavik.qz.ui.home.view.SearchTitleDelegate;
import com.misavik.qz.widget.ImgEditText;

import java.util.ArrayList;
import java.util.List;

public class TBSearchResultDelegate extends SearchTitleDelegate {
    public ActivityTbSearchResultBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tb_search_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTbSearchResultBinding.bind(getContentView());
    }

    public void initData(String data) {
        titleBinding.etSearch.setText(data);
        titleBinding.etSearch.clearFocus();
        titleBinding.etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                titleBinding.etSearch.setText("");
                // Clearing the box also finishes the activity instead of leaving an empty result
                // screen.
                getActivity().finish();
            }

            @Override
            public void leftDrawableClick() {
            }
        });
    }

    public void saveHistoryToCache(SearchHistory data) {
        List<SearchHistory> searchHistory;
        String result = CommonUtil.getSysMap("searchHistoryTB");
        // Starts from an empty list, so a missing stored value still gives a list to add to.
        searchHistory = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            searchHistory = new Gson().fromJson(result, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        // Same rules as the input screen: the first entry with equal content moves to the front,
        // and the list is capped at ten by dropping the last entry. The input screen's in-memory
        // list is not touched here and only sees the change when it reloads from storage.
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (data.getContent().equals(searchHistory.get(i).getContent())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, data);
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        CommonUtil.addSysMap("searchHistoryTB", new Gson().toJson(searchHistory));
    }
}
