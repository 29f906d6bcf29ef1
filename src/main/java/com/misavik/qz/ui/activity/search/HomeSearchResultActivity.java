/*
 * Runs the search screen's input behaviour on top of HomeSearchResultDelegate. Typing and focus
 * show the associational word list and the cancel control, and hide history. The search key sends
 * the trimmed text, or the delegate's search value if the field is blank, as two events. Results
 * delivered by id fill the associational word list and the hot-words UI. onResponse reacts to a
 * message with the same id the search posts, and writes that term back into the field. Event
 * registration happens in onCreate and is removed in onDestroy.
 */
package com.misavik.qz.ui.activity.search;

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
 * 搜索页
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
        logic = (HomeLogic) findLogic(new HomeLogic(this));
        // Paired with EventUtils.unregister in onDestroy.
        EventUtils.register(this);
        // If the activity is launched without any extras, getExtras() returns null and this line
        // throws. A missing key only yields null.
        searchData = getIntent().getExtras().getString("searchData");
        viewDelegate.showCategoryList(searchData);

        searchTypeList = viewDelegate.getSearchTypeList();


        //根据EditText的输入内容切换联想词列表的显示
        viewDelegate.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including clearing the field. The associational list is shown
            // only while the text is non-empty, and the cancel control is always shown.
            @Override
            public void afterTextChanged(Editable s) {
                viewDelegate.showCancle(true);
                viewDelegate.setRvAssociationalWordVisiblity(!TextUtils.isEmpty(s.toString()));
                viewDelegate.showHistory(false);
            }
        });

        // Gaining focus shows the associational list even when the field is empty. Losing focus
        // changes nothing.
        viewDelegate.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewDelegate.setRvAssociationalWordVisiblity(true);
                viewDelegate.showCancle(true);
            }
        });

        viewDelegate.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 点击搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = null;
                // Typed text wins after trimming: "  shoes " gives "shoes". Text made only of
                // spaces gives "", so the delegate's search value is used instead.
                String richSearch = viewDelegate.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(richSearch)) {
                    search = richSearch;
                } else if (!TextUtils.isEmpty(viewDelegate.search)) {
                    search = viewDelegate.search;
                }
                // When both sources are empty, pressing search does nothing.
                if (!TextUtils.isEmpty(search)) {
                    viewDelegate.setRvAssociationalWordVisiblity(false);
                    APKUtil.hideSoftInputFromWindow(this);
                    viewDelegate.showCancle(false);

                    // This is the same id that onResponse checks to write the term back into the
                    // field.
                    EventUtils.post(R.id.auth_refresh_search_result, search);
                    EventUtils.post(R.id.home_search_list_refresh, search);
                }
            }
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling for it still runs.
            return false;
        });

    }

    @Override
    protected void onSuccess(int id, Object data, String message) {
        super.onSuccess(id, data, message);
        switch (id) {
            case R.id.circle_associational_word_search_result:
                // The cast is unchecked, so data for this id must be a list of strings.
                List<String> associationalWordList = (List<String>) data;
                viewDelegate.setRvAssociationalWordData(associationalWordList);
                break;
            case R.id.circle_hot_words:
                List<String> hotWordsList = (List<String>) data;
                viewDelegate.updateEverySearchUI(hotWordsList);
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object data, String message, String code) {
        super.onFailure(id, data, message, code);
        switch (id) {
            case R.id.circle_associational_word_search_result:
                // On failure, null is passed to the same delegate methods in place of a list.
                viewDelegate.setRvAssociationalWordData(null);
                break;
            case R.id.circle_hot_words:
                viewDelegate.updateEverySearchUI(null);
                break;

        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.auth_refresh_search_result) {
            viewDelegate.etSearch.setText(String.valueOf(msg.obj));
            // setText above triggers afterTextChanged, which shows the associational list and the
            // cancel control. These three calls run after it and hide them again, so they must
            // stay in this order.
            viewDelegate.setRvAssociationalWordVisiblity(false);
            viewDelegate.showCancle(false);
            viewDelegate.showHistory(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden and the event subscription removed before super.onDestroy runs.
        APKUtil.hideSoftInputFromWindow(this);
        EventUtils.unregister(this);
        super.onDestroy();

    }
}
