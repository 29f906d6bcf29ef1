/*
 * Search results page. It takes the query from the searchData extra, shows it in the title bar and
 * places a results fragment built from it into fragment_content. Submitting a new non-blank query
 * from the keyboard saves it to history, hides the keyboard and swaps in a fresh fragment for that
 * query. The cancel button closes the page.
 */
package com.misavik.qz.ui.tao.activity;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.fragment.HomeFurnishingFragment;
import com.misavik.qz.ui.tao.view.TBSearchResultDelegate;

/**
 * 淘宝搜索页
 */
public class TBSearchResultActivity extends BaseActivity<TBSearchResultDelegate> {

    TaoLogic logic;
    String searchData;
    HomeFurnishingFragment mHomeFurnishingFragment;

    @Override
    protected Class<TBSearchResultDelegate> getDelegateClass() {
        return TBSearchResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new TaoLogic(this));
        // The launching intent must carry extras; if searchData itself is missing, the value is
        // null and the null is passed on to initData and the fragment.
        searchData = getIntent().getExtras().getString("searchData");
        viewDelegate.initData(searchData);
        viewDelegate.setOnClickListener(v -> {
            // The click is dropped whenever ClickChecker.check returns true.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.tv_cancel:
                    finish();
                    break;
            }
        }, R.id.tv_cancel);


        viewDelegate.titleBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only input is ignored. The query is trimmed, so "  sofa " is
                // saved and searched as "sofa".
                if (!TextUtils.isEmpty(viewDelegate.titleBinding.etSearch.getText().toString().trim())) {
                    searchData = viewDelegate.titleBinding.etSearch.getText().toString().trim();
                    viewDelegate.saveHistoryToCache(new SearchHistory(searchData));
                    APKUtil.hideSoftInputFromWindow(this);
                    mHomeFurnishingFragment = HomeFurnishingFragment.newInstance(searchData);
                    // The replace uses the same container and tag as the initial fragment, so only
                    // one results fragment is attached at a time. commitAllowingStateLoss lets the
                    // commit run even after state has been saved.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_content, mHomeFurnishingFragment, "mHomeFurnishingFragment")
                            .commitAllowingStateLoss();
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return false;
        });
        // Initial results for the query that opened the page; it is built after the listeners are
        // set.
        mHomeFurnishingFragment = HomeFurnishingFragment.newInstance(searchData);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content, mHomeFurnishingFragment, "mHomeFurnishingFragment")
                .commitAllowingStateLoss();
    }


}
