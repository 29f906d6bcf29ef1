/*
 * Search results page that keeps an editable search box in the title bar and passes submitted
 * terms on as event-bus posts. It reads the "searchData" extra and hands it to the delegate to
 * build the category list. Editing or focusing the box shows the suggestion list and the cancel
 * control. Pressing the keyboard search action picks the typed text or the delegate's default
 * term, hides the keyboard and suggestions, and posts two events. Suggestion and hot-word results
 * reach onSuccess or onFailure and are forwarded to the delegate, which gets null on failure.
 * Event registration in onCreate is paired with unregistration in onDestroy.
 */
package com.misavik.qz.ui.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchType;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.delegate.search.HomeSearchResultDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

/**
 * 搜索结果页
 */
public class HomeSearchResultActivity extends BaseActivity<HomeSearchResultDelegate> {
    HomeLogic logic;

    String searchData;
    List<SearchType> searchTypeList;

    @Override
    protected Class<HomeSearchResultDelegate> getDelegateClass() {
        return HomeSearchResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setSwipeBackEnable(false);
        logic = findLogic(new HomeLogic(this));
        EventUtils.register(this);
        // The launching intent must carry extras, because getExtras() returns null without them. A
        // missing "searchData" key yields a null string.
        searchData = getIntent().getExtras().getString("searchData");
        viewDelegate.showCategoryList(searchData);
        // This is read after showCategoryList, so it reflects whatever that call set up.
        searchTypeList = ((HomeSearchResultDelegate)viewDelegate).getSearchTypeList();

        ((HomeSearchResultDelegate)viewDelegate).titleBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewDelegate.showCancel(true);
                // Suggestions show only while the box has text. History is hidden on every edit,
                // including clearing the box.
                viewDelegate.setRvAssociationalWordVisiblity(!TextUtils.isEmpty(s.toString()));
                viewDelegate.showHistory(false);
            }
        });

        ((HomeSearchResultDelegate)viewDelegate).titleBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus shows suggestions even when the box is empty. Losing focus changes
            // nothing.
            if (hasFocus) {
                ((HomeSearchResultDelegate)viewDelegate).setRvAssociationalWordVisiblity(true);
                ((HomeSearchResultDelegate)viewDelegate).showCancel(true);
            }
        });

        ((HomeSearchResultDelegate)viewDelegate).titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes whitespace-only input count as empty, so it falls back to the
                // default term.
                String key = ((HomeSearchResultDelegate)viewDelegate).titleBinding.etSearch.getText().toString().trim();
                // 输入为空时使用默认搜索词
                if (TextUtils.isEmpty(key) && !TextUtils.isEmpty(((HomeSearchResultDelegate)viewDelegate).search)) {
                    key = ((HomeSearchResultDelegate)viewDelegate).search;
                }
                // 刷新搜索结果
                if (!TextUtils.isEmpty(key)) {
                    ((HomeSearchResultDelegate)viewDelegate).setRvAssociationalWordVisiblity(false);
                    // Keyboard and suggestions are hidden only when there is a term to search; an
                    // empty submit leaves the UI as it was.
                    APKUtil.hideSoftInputFromWindow(this);
                    ((HomeSearchResultDelegate)viewDelegate).showCancel(false);
                    EventUtils.post(R.id.auth_refresh_search_result, key);
                    EventUtils.post(R.id.home_search_list_refresh, key);
                }
                // Returning false in both branches leaves the action unconsumed, so the TextView's
                // default editor-action handling still runs.
                return false;
            }
            return false;
        });
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.circle_associational_word_search_result:
                // The payload for this id is cast to a raw List. Any other type would throw
                // ClassCastException here.
                List list = (List) data;

                ((HomeSearchResultDelegate)viewDelegate).setRvAssociationalWordData(list);
                break;
            case R.id.circle_hot_words:
                List hots = (List) data;
                ((HomeSearchResultDelegate)viewDelegate).updateEverySearchUI(hots);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String code, String msg) {
        super.onFailure(what, data, code, msg);
        switch (what) {
            case R.id.circle_associational_word_search_result:
                ((HomeSearchResultDelegate)viewDelegate).setRvAssociationalWordData(null);
                break;
            case R.id.circle_hot_words:
                ((HomeSearchResultDelegate)viewDelegate).updateEverySearchUI(null);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.auth_refresh_search_result:
                ((HomeSearchResultDelegate)viewDelegate).titleBinding.etSearch.setText(String.valueOf(msg.obj));
                viewDelegate.showCancel(false);
                viewDelegate.showHistory(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden and the bus unregistered before super.onDestroy(), so no later
        // events reach this page.
        APKUtil.hideSoftInputFromWindow(this);
        EventUtils.unregister(this);
        super.onDestroy();
    }
}
