/*
 * Lists one category's articles through CircleLogic.circleRecommendList, called with 1 as its
 * second argument. Rows can be liked, collected or opened in CaseDetailActivity. Paging state
 * lives in currentPage and pageInfo, and both are overwritten from each successful list response.
 * Refresh, refresh() and the load-error retry all go back to page 1. Like and collect save the
 * tapped row before sending, so onSuccess can update that row when its request code returns. The
 * fragment is registered on the event bus from onCreate to onDestroy and gets ArticleDTO updates
 * that patch the opened row.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleCall;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.home.bean.ArticleDTO;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.home.activity.CaseDetailActivity;
import com.misavik.qz.ui.home.view.CaseListDelegate;
import com.misavik.qz.utils.EventUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaseListFragment extends BaseFragment<CaseListDelegate> {
    CircleLogic circleLogic;
    Category category;
    /**
     * Paging info from the last successful list response. It is null until the first response
     * arrives, and load-more does nothing while it is null.
     */
    PageInfo pageInfo;
    int currentPage = 1;
    /**
     * Row of the latest like tap, which onSuccess refreshes. A second tap before the first result
     * arrives overwrites it, and so does the collect field below.
     */
    int clickLikePosition = -1;
    int clickCollectPosition = -1;

    /**
     * Row opened in the detail screen, or -1 when none.
     */
    int clickPosition = -1;

    @Override
    protected Class<CaseListDelegate> getDelegateClass() {
        return CaseListDelegate.class;
    }

    public static CaseListFragment newInstance(Category category) {
        CaseListFragment fragment = new CaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Stops when no page info has arrived yet or when currentPage equals the page count.
            // For example, with 3 pages and currentPage at 3, the indicator just closes.
            if (pageInfo == null || currentPage == pageInfo.getPages()) {
                layout.finishLoadMore();
                return;
            }
            // The page is raised before the query. onSuccess later replaces it with the page
            // number from the response.
            currentPage++;
            doQuery(currentPage);
        });

        viewDelegate.binding.refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            doQuery(currentPage);
        });

        viewDelegate.setCallback((ArticleCall call) -> {
            // Call type 1 is a like, 2 is a collect, and any other type opens the detail screen. A
            // position of -1 sends no like or collect request.
            if (call.getType() == 1) {
                clickLikePosition = call.getPosition();
                if (clickLikePosition == -1) {
                    return;
                }
                circleLogic.articleLike(new ArticleLikeParam(call.getArticle().getId()));
            } else if (call.getType() == 2) {
                clickCollectPosition = call.getPosition();
                if (clickCollectPosition == -1) {
                    return;
                }
                circleLogic.articleCollect(new ArticleCollectParam(call.getArticle().getId()));
            } else {
                clickPosition = call.getPosition();
                // R.id.article_from_list tags the detail screen, so its ArticleDTO events can be
                // matched in caseDTO.
                CaseDetailActivity.gotoCaseDetailActivity(call.getArticle().getId(), R.id.article_from_list);
            }
        });

        // Read before firstLoad because doQuery needs category.
        category = (Category) getArguments().getSerializable("category");

        firstLoad();
    }

    /**
     * Reloads from page 1 without showing the loading view, unlike firstLoad.
     */
    public void refresh() {
        currentPage = 1;
        doQuery(currentPage);
    }

    private void firstLoad() {
        viewDelegate.showLoadView();
        doQuery(currentPage);
    }

    private void doQuery(int page) {
        circleLogic.circleRecommendList(page, 1, category.getCategoryNo());
    }

    @Override
    protected void onSuccess(int requestCode, Object reqParams, String result) {
        super.onSuccess(requestCode, reqParams, result);
        switch (requestCode) {
            case R.id.circle_recommend_list:
                // The finish-refresh event goes out only when currentPage, still unchanged from
                // the request, is 1.
                if (currentPage == 1) {
                    EventUtils.postMessage(R.id.case_finish_refresh);
                }
                viewDelegate.hideLoadView();
                PageResult infoList = (PageResult) reqParams;
                if (infoList != null) {
                    PageInfo page = infoList.getPage();
                    pageInfo = page;
                    // A missing page object leaves currentPage as it was. A null result is still
                    // passed to bindRecommendInfo.
                    if (page != null) {
                        currentPage = page.getPageNo();
                    }
                }
                viewDelegate.bindRecommendInfo(infoList);
                break;
            case R.id.circle_article_detail_like:
                viewDelegate.refreshLike(clickLikePosition);
                break;
            case R.id.circle_article_detail_collect:
                viewDelegate.refreshCollect(clickCollectPosition);
                // A successful collect also posts case_collect_refresh on the event bus.
                EventUtils.postMessage(R.id.case_collect_refresh);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestCode, Object reqParams, String msg, String code) {
        super.onFailure(requestCode, reqParams, msg, code);
        switch (requestCode) {
            case R.id.circle_recommend_list:
                viewDelegate.hideLoadView();
                if (currentPage == 1) {
                    EventUtils.postMessage(R.id.case_finish_refresh);
                }
                // The retry goes back to page 1 whatever page failed.
                viewDelegate.showLoadError(v -> {
                    currentPage = 1;
                    doQuery(currentPage);
                });
                break;
            case R.id.circle_article_detail_like:
                viewDelegate.showToast(CommonUtil.getString(R.string.like_fail));
                break;
            case R.id.circle_article_detail_collect:
                viewDelegate.showToast(CommonUtil.getString(R.string.collect_fail));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caseDTO(ArticleDTO articleDTO) {
        // Events with any other id are ignored. clickPosition is the row opened from this list,
        // until the list resumes.
        if (articleDTO.getId() == R.id.article_from_list && clickPosition != -1) {
            viewDelegate.refresh(articleDTO, clickPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail screen's results have all arrived once this list is back on screen.
        clickPosition = -1;
    }
}
