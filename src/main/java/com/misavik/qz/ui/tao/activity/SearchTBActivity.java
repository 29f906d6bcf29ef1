/*
 * Search entry page. It shows the keywords extra as the search hint and loads recommended keywords
 * one page at a time. It reloads locally saved history on every resume. The refresh button
 * advances the page and fetches the next batch, and save_search messages are forwarded to
 * HomeLogic to store the query.
 */
package com.misavik.qz.ui.tao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.api.tao.bean.TaoRecommendKeyWords;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.SearchTBDelegate;
import com.misavik.qz.utils.EventUtils;

import java.util.List;

public class SearchTBActivity extends BaseActivity<SearchTBDelegate> {

    private final static String KEYWORDS = "keywords";

    TaoLogic logic;
    HomeLogic mHomeLogic;

    /**
     * The keywords given here appear only as the search box hint, through bindSearchHint.
     */
    public static void actionStart(Activity activity, String keywords) {
        Bundle bundle = new Bundle();
        bundle.putString(KEYWORDS, keywords);
        IntentUtil.startActivity(activity, SearchTBActivity.class, bundle);
    }

    @Override
    protected Class<SearchTBDelegate> getDelegateClass() {
        return SearchTBDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new TaoLogic(this));
        mHomeLogic = findLogic(new HomeLogic(this));
        viewDelegate.bindSearchHint(getIntent().getStringExtra(KEYWORDS));
        doQueryRecommendKeyWords();
        viewDelegate.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.tv_refresh:
                    // The page number only ever grows; nothing resets or wraps it, so each tap
                    // asks for page 2, 3, 4 and so on.
                    page = page + 1;
                    doQueryRecommendKeyWords();
                    break;
            }
        }, R.id.tv_refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so searches saved while another screen was on top show up on
        // return.
        viewDelegate.loadLocalHistoryData();
    }

    /**
     * Current recommended-keywords page. It starts at 1 and is read by doQueryRecommendKeyWords.
     */
    int page = 1;

    private void doQueryRecommendKeyWords() {
        logic.getRecommendKeywords(page);
    }

    @Override
    protected void onSuccess(int action, Object data, String msg) {
        super.onSuccess(action, data, msg);
        switch (action) {
            case R.id.tao_goods_recommend_keywords:
                // Unchecked cast: for this action the data is taken to be a list of
                // TaoRecommendKeyWords.
                List<TaoRecommendKeyWords> recommendKeywordsBean = (List<TaoRecommendKeyWords>) data;

                viewDelegate.bindRecomendWordsInfo(recommendKeywordsBean);
                break;
        }
    }

    @Override
    protected void onFailure(int action, Object data, String msg, String code) {
        super.onFailure(action, data, msg, code);
        // Every failing action hides the load view, whatever its action id.
        viewDelegate.hideLoadView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.save_search) {
            // For this message, msg.obj must be a SaveSearchParam, or the cast throws.
            mHomeLogic.SaveSearch((SaveSearchParam) msg.obj);
        }
    }

}
