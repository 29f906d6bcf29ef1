/*
 * Shows search results for the text passed in the searchData extra, with the hot list and
 * recommendations alongside. Results are paged through the page field: refresh resets it to 1,
 * load more increments it before querying, and a failed query rolls it back. Messages through
 * onResponse fetch the hot list again or rerun the search with new text from page 1.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import androidx.annotation.NonNull;

import cn.jzvd.Jzvd;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VideoBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VideoSearchResultDelegate;
import com.misavik.qz.utils.EventUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VideoSearchResultActivity extends BaseActivity<VideoSearchResultDelegate>{

    HomeLogic mHomeLogic;
    /**
     * Current search text; a msg_refresh_list message replaces it.
     */
    private String mSearchData;
    /**
     * Page number sent with the next search request; it starts at 1.
     */
    private int page = 1;

    @Override
    protected Class<VideoSearchResultDelegate> getDelegateClass() {
        return VideoSearchResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mHomeLogic = findLogic(new HomeLogic(this));
        // getExtras() must be non-null, so callers have to pass the searchData extra.
        mSearchData = getIntent().getExtras().getString("searchData");
        viewDelegate.initSearch(mSearchData);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the spinner closes at once rather
                // than on the response. Example: on page 2, load more requests page 3; if that
                // fails, onFailure drops page back to 2, so the next pull asks for 3 again.
                page++;
                doQuery();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 and closes its spinner without waiting for
                // the response.
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
        // Three requests start together: recommendations, the first page of results, and the hot
        // list.
        mHomeLogic.recommendIndex();
        doQuery();
        doHotStrategy();
    }

    private void doQuery() {
        mHomeLogic.search_practical(page,mSearchData);
    }

    private void doHotStrategy(){
        mHomeLogic.hot_strategy();
    }

    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        switch (what){
            case R.id.home_hot_raiders:
                viewDelegate.hideLoadView();
                PageResult raidersPageResult = (PageResult) object;
                List result = raidersPageResult.getResult();
                viewDelegate.initRaiders(result);
                break;
            case R.id.home_video_search_result:
                PageResult<VideoBean> videoPageResult = (PageResult<VideoBean>) object;
                List<VideoBean> searchResult = videoPageResult.getResult();
                // page is passed with the rows so the delegate knows which page they belong to.
                viewDelegate.initData(searchResult,page);
                break;
            case R.id.home_search_recommend_list:
                List object1 = (List) object;
                viewDelegate.updateEverySearchUI(object1);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object object, String msg, String errorMsg) {
        super.onFailure(what, object, msg, errorMsg);
        switch (what){
            case R.id.home_hot_raiders:
            case R.id.home_search_recommend_list:
                viewDelegate.hideLoadView();
                viewDelegate.showToast(errorMsg);;
                break;
            case R.id.home_video_search_result:
                // Page 1 is never decremented, so page stays at least 1.
                if (page > 1) {
                    page--;
                }
                viewDelegate.initError(false);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);

        if(msg.what == R.id.msg_refresh_raiders){
            viewDelegate.showLoadView();
            doHotStrategy();

        }

        if(msg.what == R.id.msg_refresh_list){
            // msg_refresh_list must carry the new search string in obj, and the search restarts
            // from page 1.
            mSearchData = (String)msg.obj;
            page = 1;
            doQuery();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when it is not handled
        // there.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
