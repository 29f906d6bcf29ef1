/*
 * Shows a paged picture feed with pull-to-refresh and load-more. onCreate registers with
 * EventUtils, obtains HomeLogic, wires the refresh layout, shows the loader and requests page 1;
 * onDestroyView unregisters. Each home_picture_find response stores the page info, the current
 * page and the total pages before the delegate binds it. Load-more reads those values to decide
 * whether to request another page.
 */
package com.misavik.qz.ui.home.fragment;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.PictureFindDelegate;
import com.misavik.qz.utils.EventUtils;

public class PictureFindFragment extends BaseFragment<PictureFindDelegate> {

    HomeLogic logic;
    final int FIRST_PAGE_INDEX = 1; // 首页1开始
    int currentPage = FIRST_PAGE_INDEX; // 当前页码
    PageInfo pageInfo;
    int totalPage;

    @Override
    protected Class<PictureFindDelegate> getDelegateClass() {
        return PictureFindDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new HomeLogic(this));

        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Stops at the last page: with 5 pages and currentPage 5, the load-more spinner is
            // closed without a request; otherwise page currentPage + 1 is requested. Until page
            // info has arrived, the next page is always requested.
            if(pageInfo != null && currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else doQuery(currentPage + 1);
        });

        viewDelegate.showLoadView();
        doQuery(FIRST_PAGE_INDEX);
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);
        if(reqId == R.id.home_picture_find){
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) data;

            if(result != null) {
                pageInfo = result.getPage();
                if(pageInfo != null) {
                    // currentPage follows the page number returned by the server, so load-more
                    // moves forward only after a response.
                    currentPage = pageInfo.getPageNo();
                    totalPage = pageInfo.getPages();
                }
            }
            viewDelegate.bindInfo(result);
        }
    }

    private void doQuery(int index){
        logic.pictureFind(index);
    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        // The loader is hidden for any failed request, but the error view with its page-1 retry
        // appears only for this request id.
        viewDelegate.hideLoadView();
        if(reqId == R.id.home_picture_find) {
            viewDelegate.showLoadError(errMsg,view -> doQuery(FIRST_PAGE_INDEX));
        }
    }

    @Override
    public void  onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
}
