/*
 * Search result screen. It starts with the keyword from the "keyWord" extra, shows categories for
 * it, and then lets the user edit the query. Typing shows the cancel control and the suggestions,
 * and shows history when the box is empty. The keyboard's search action picks a keyword and posts
 * it as auth_refresh_search_result. onResponse then writes that keyword into the box and hides
 * cancel and history. Hot words and suggestions come back through onSuccess and onFailure.
 */
package com.misavik.qz.ui.circle.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.misavik.common.util.APKUtil;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.view.SearchCircleResultDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

//搜索结果页
public class SearchCircleResultActivity extends BaseActivity<SearchCircleResultDelegate> {

    CircleLogic logic;

    @Override
    protected Class<SearchCircleResultDelegate> getDelegateClass() {
        return SearchCircleResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new CircleLogic(this));
        EventUtils.register(this);
        // search is null when the "keyWord" extra is missing. The editor action below falls back
        // to it only when it is non-empty.
        viewDelegate.search = getIntent().getStringExtra("keyWord");
        viewDelegate.showCategoryList(viewDelegate.search);

        viewDelegate.titleBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change to the box, including the setText in onResponse.
                viewDelegate.showCancle(true);
                viewDelegate.setRvAssociationalWordVisiblity(!TextUtils.isEmpty(s.toString()));
                if (TextUtils.isEmpty(s.toString())) {
                    viewDelegate.showHistory(true);
                }
                doQuery(s.toString());
            }
        });
        viewDelegate.titleBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewDelegate.setRvAssociationalWordVisiblity(true);
                viewDelegate.showCancle(true);
            }
        });
        // Example: typed text "  " trims to "", so with search "tea" the keyword is "tea". If both
        // are empty, nothing is posted and the views stay as they are.
        viewDelegate.titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = null;
                String keyword = viewDelegate.titleBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    keyWord = keyword;
                } else {
                    if (!TextUtils.isEmpty(viewDelegate.search)) {
                        keyWord = viewDelegate.search;
                    }
                }
                if (!TextUtils.isEmpty(keyWord)) {
                    viewDelegate.setRvAssociationalWordVisiblity(false);
                    APKUtil.hideSoftInputFromWindow(this);
                    viewDelegate.showCancle(false);
                    // Posts the chosen keyword. onResponse handles this id by writing the keyword
                    // into the search box.
                    EventUtils.post(R.id.auth_refresh_search_result, keyWord);
                }
            }
            // Returning false does not consume the action, so the default editor handling still
            // runs.
            return false;
        });

        //查询联想列表
        doQuery(viewDelegate.search);
        //热门搜索词
        logic.circleHotwords();
    }

    //条件查询联想词汇列表
    private void doQuery(String str) {
        logic.circleAssociationalWordSearch(str);
    }

    @Override
    protected void onSuccess(int requestId, Object successBean, String msg) {
        super.onSuccess(requestId, successBean, msg);
        switch (requestId) {
            case R.id.circle_hot_words:
                List<AssociationalWordBean> everyOneSearchBeanList = (List<AssociationalWordBean>) successBean;
                viewDelegate.updateEverySearchUI(everyOneSearchBeanList);
                break;
            case R.id.circle_associational_word_search_result:
                List associationalWordBeanList = (List) successBean;
                viewDelegate.setRvAssociationalWordData(associationalWordBeanList);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object failureObj, String errorCode, String errorMsg) {
        super.onFailure(requestId, failureObj, errorCode, errorMsg);
        switch (requestId) {
            case R.id.circle_associational_word_search_result:
                viewDelegate.setRvAssociationalWordData(null);
                break;
            case R.id.circle_hot_words:
                viewDelegate.updateEverySearchUI(null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.auth_refresh_search_result:
                // setText fires the text watcher at once, which sends a suggestion query and shows
                // cancel. The two calls after it then hide cancel and history again.
                viewDelegate.titleBinding.etSearch.setText(String.valueOf(msg.obj));
                viewDelegate.showCancle(false);
                viewDelegate.showHistory(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The soft keyboard is hidden before super.onDestroy runs.
        APKUtil.hideSoftInputFromWindow(this);
        super.onDestroy();
    }
}
