/*
 * Shows a paged list of recommended pictures for one recommendation id and loads it lazily when
 * the fragment becomes visible. onCreate reads the arguments, obtains HomeLogic and wires refresh,
 * load-more and item clicks. onShow loads page 1 only while no rows are held, so showing the
 * fragment again keeps the list it already has. Responses for picture_recommend_list store the
 * result and paging before the delegate binds them; when currentPage is still 1, the response also
 * posts picture_finish_refresh through EventUtils. refresh, goTop and setNestedScrollingEnabled
 * let a host reload the list, scroll it to the top or switch its nested scrolling and focus.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RecommendPictureList;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.activity.BeautifulPictureActivity;
import com.misavik.qz.ui.home.view.RecommendListDelegate;
import com.misavik.qz.utils.EventUtils;

/**
 * 美图推荐列表页
 */
public class RecommendListFragment extends BaseFragment<RecommendListDelegate> {

    /**
     * Argument keys written by newInstance and read in onCreate and doQuery.
     */
    private final static String COMPLEX = "complex";
    private final static String RECOMMENDID = "recommendId";
    private final static String RECOMMEND_TYPE = "recommend_type";
    private int recommend_type;
    HomeLogic logic;
    final int FIRST_PAGE_INDEX = 1; // 首页1开始
    int currentPage = FIRST_PAGE_INDEX; // 当前页码
    PageInfo pageInfo;
    /**
     * The latest response; onShow checks it to decide whether a first load is still needed.
     */
    PageResult<RecommendPictureList> result;
    private String recommendId;

    /**
     * TYPE is stored under RECOMMEND_TYPE and forwarded later when a picture is opened.
     */
    public static RecommendListFragment newInstance(final String recommendTypeId, final boolean complex, int TYPE) {
        final RecommendListFragment fragmentFragment = new RecommendListFragment();
        final Bundle args = new Bundle();
        args.putString(RECOMMENDID, recommendTypeId);
        args.putBoolean(COMPLEX, complex);
        args.putInt(RECOMMEND_TYPE, TYPE);
        fragmentFragment.setArguments(args);
        return fragmentFragment;
    }

    @Override
    protected Class<RecommendListDelegate> getDelegateClass() {
        return RecommendListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        recommend_type = getArguments().getInt(RECOMMEND_TYPE);
        recommendId = getArguments().getString(RECOMMENDID);
        logic = findLogic(new HomeLogic(this));
        viewDelegate.binding.frameContent.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.binding.frameContent.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When currentPage equals the total page count, load-more is closed without a request;
            // otherwise the next page is requested.
            if (pageInfo != null && currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else doQuery(currentPage + 1);
        });
        viewDelegate.binding.frameContent.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Opens the tapped item by id with the fixed value 2, an empty tag string, the
                // recommendation id and recommend_type.
                BeautifulPictureActivity.gotoBeautifulPictureActivity(((RecommendPictureList) viewDelegate.
                        adapter.getDataSource().get(position)).getId(), 2, "", recommendId, recommend_type);
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Loads when the result is null, has no row list or has zero rows, so after an empty
        // response every onShow queries again.
        if (result == null || result.getResult() == null || result.getResult().size() == 0) {
            viewDelegate.showLoadView();
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    public void refresh() {
        doQuery(FIRST_PAGE_INDEX);
    }

    /**
     * Nested scrolling and both focus flags are switched together.
     */
    public void setNestedScrollingEnabled(boolean flag) {
        this.viewDelegate.binding.frameContent.rv.setNestedScrollingEnabled(flag);
        // 是否可获取焦点
        viewDelegate.binding.frameContent.rv.setFocusable(flag);
        // 触摸模式下是否可获取焦点
        viewDelegate.binding.frameContent.rv.setFocusableInTouchMode(flag);
    }

    /**
     * 回到顶部
     */
    public void goTop() {
        viewDelegate.binding.frameContent.rv.scrollToPosition(0);
    }

    private void doQuery(int index) {
        // COMPLEX is read from the arguments on every query.
        logic.recommendList(recommendId, getArguments().getBoolean(COMPLEX), index);
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);
        if (reqId == R.id.picture_recommend_list) {
            // Compares the page held before this response, because currentPage is updated further
            // down. The first response always posts, since currentPage starts at 1.
            if (currentPage == FIRST_PAGE_INDEX) {
                EventUtils.postMessage(R.id.picture_finish_refresh);
            }
            viewDelegate.hideLoadView();
            result = (PageResult<RecommendPictureList>) data;

            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        // The loader is hidden for any failure. The error view, whose retry reloads page 1,
        // appears only for this request id.
        viewDelegate.hideLoadView();
        if (reqId == R.id.picture_recommend_list) {
            viewDelegate.showLoadError(errMsg, view -> refresh());
        }
    }

    @Override
    public void  onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
}
