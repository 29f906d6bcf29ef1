/*
 * Entry screen for a keyword search. It shows the keyword that was passed in and the hot words,
 * and it fetches suggestions as the user types. Every edit toggles the suggestion list's
 * visibility and sends a suggestion query for the current text, including the empty string.
 * Results arrive through onSuccess, and a failure hands null to the delegate. The screen registers
 * with EventUtils in onCreate and unregisters in onDestroy.
 */
package com.misavik.qz.ui.circle.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.view.SearchCircleDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

//搜索关键词页面
public class SearchCircleActivity extends BaseActivity<SearchCircleDelegate> {

    CircleLogic logic;

    @Override
    protected Class<SearchCircleDelegate> getDelegateClass() {
        return SearchCircleDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new CircleLogic(this));
        // Needs extras: without any, getExtras() returns null and this line throws. A missing
        // "SEARCH" key gives initLocalTv a null keyword.
        String keyWord = getIntent().getExtras().getString("SEARCH");
        viewDelegate.initLocalTv(keyWord);

        viewDelegate.titleBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据搜索内容的输入情况，搜索联想部分的列表的显示与隐藏
                viewDelegate.setRvAssociationalWordVisiblity(!TextUtils.isEmpty(s.toString()));
                //查询联想列表
                doQuery(s.toString());
            }
        });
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
            case R.id.circle_associational_word_search_result:
                // A raw List: the delegate receives the result list without an element-type check.
                List associationalWordBeanList = (List) successBean;
                viewDelegate.setRvAssociationalWordData(associationalWordBeanList);
                break;
            case R.id.circle_hot_words:
                List<AssociationalWordBean> everyOneSearchBeanList = (List<AssociationalWordBean>) successBean;
                viewDelegate.updateEverySearchUI(everyOneSearchBeanList);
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
                // On failure the delegate gets null, not an empty list. The hot-words branch below
                // does the same.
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
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
