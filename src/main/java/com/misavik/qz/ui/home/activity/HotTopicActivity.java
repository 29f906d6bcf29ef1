/*
 * Shows hot topics with pull-to-refresh and paging. firstLoad calls circleLogic.hotTopic for the
 * first screen, while refresh and load-more call hotTopicList with a page number. Both successful
 * responses update pageInfo and currentPage. Load-more uses those values to decide whether another
 * page exists. If either request fails, an error view appears, and its retry calls hotTopic again.
 */
package com.misavik.qz.ui.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTopicRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.HotTopic;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.view.HotTopicDelegate;

/**
 * 热门话题
 */
@Route(path = HotTopicActivity.PATH)
public class HotTopicActivity extends BaseActivity<HotTopicDelegate> {
    static final String PATH = "/qz/HotTopicActivity";
    /**
     * Page that pull-to-refresh asks for.
     */
    final int FIRST_PAGE_INDEX = 1;

    CircleLogic circleLogic;
    /**
     * Null until a response carries page info. While it is null, load-more only stops its spinner.
     */
    PageInfo pageInfo;

    /**
     * Last page number reported by the server, not the page that was requested. A failed request
     * leaves it unchanged.
     */
    int currentPage = 1;

    public static void gotoHotTopicActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<HotTopicDelegate> getDelegateClass() {
        return HotTopicDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads page 1 through hotTopicList, not through the hotTopic call used by
            // firstLoad.
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses pageInfo from an earlier success. Loading stops once the last loaded page
            // reaches the total, e.g. page 3 of 3.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            if (currentPage >=  pageInfo.getPages()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            // Example: after page 1 of 3 this asks for page 2. currentPage only advances when that
            // response succeeds.
            doQuery(currentPage + 1);
        });
        firstLoad();
    }

    public void firstLoad() {
        viewDelegate.showLoadView();
        circleLogic.hotTopic();
    }

    private void doQuery(int page) {
        circleLogic.hotTopicList(page);
    }

    @Override
    protected void onSuccess(int tag, Object response, String url) {
        super.onSuccess(tag, response, url);
        switch (tag) {
            case R.id.circle_hotTopic:
                viewDelegate.hideLoadView();
                HotTopicRes result = (HotTopicRes) response;
                final PageResult<HotTopic> data = result.getData();
                if (data != null) {
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        // Paging values are read from result.getData(), so a response without data
                        // keeps the previous values.
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindInfo(result);
                break;
            case R.id.circle_hotTopic_list:
                viewDelegate.hideLoadView();
                // bindTopicInfo receives this result even when it is null.
                PageResult pageResult = (PageResult) response;
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindTopicInfo(pageResult);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object response, String errorCode, String msg) {
        super.onFailure(tag, response, errorCode, msg);
        switch (tag) {
            case R.id.circle_hotTopic:
            case R.id.circle_hotTopic_list:
                viewDelegate.hideLoadView();
                // Retry always starts again from hotTopic, even when it was hotTopicList that
                // failed.
                viewDelegate.showLoadError(msg, view ->
                        circleLogic.hotTopic()
                );
                break;
        }
    }
}
