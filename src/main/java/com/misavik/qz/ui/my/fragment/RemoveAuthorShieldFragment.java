/*
 * Lists the authors the user has blocked, page by page, and lets each one be unblocked. init
 * registers for events, connects pull-to-refresh and load-more, and shows a loading view for the
 * first load. It also hands the delegate a callback that sends an unblock request by the entry's
 * id. onSuccess and onFailure sort responses by request id. A list result refreshes pageInfo and
 * currentPage, which the load-more check reads, and a finished unblock calls the delegate's
 * notifyDelete. A message with what auth_refresh reloads page 1.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.AuthorShield;
import com.misavik.qz.api.my.param.DeleteAuthorShieldParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.RemoveAuthorShieldDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RemoveAuthorShieldFragment extends BaseFragment<RemoveAuthorShieldDelegate> {

    final int FIRST_PAGE_INDEX = 1;
    MyLogic myLogic;
    /**
     * Set from the page number in each successful list response. A failed load-more leaves it
     * unchanged, so the next attempt asks for the same page again.
     */
    int currentPage = FIRST_PAGE_INDEX;
    PageInfo pageInfo;

    @Override
    protected Class<RemoveAuthorShieldDelegate> getDelegateClass() {
        return RemoveAuthorShieldDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        myLogic = findLogic(new MyLogic(this));
        EventUtils.register(this);

        viewDelegate.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page 1 without the loading view that firstLoad shows.
                doQuery(FIRST_PAGE_INDEX);
            }
        });
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No more pages are requested before the first result arrives or once currentPage
                // equals the total. With 4 pages, currentPage 4 stops here and currentPage 1 asks
                // for page 2.
                if(pageInfo == null || currentPage == pageInfo.getPages()){
                    refreshLayout.finishLoadMore();
                    return;
                }
                doQuery(currentPage + 1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);

        viewDelegate.setCallback(new Callback<AuthorShield>() {
            @Override
            public void call(AuthorShield info) {
                myLogic.removeAuthorShield(new DeleteAuthorShieldParam(info.getId()));
            }
        });
    }

    public void firstLoad(int pageNo) {
        viewDelegate.showLoadView();
        doQuery(pageNo);
    }

    private void doQuery(int pageNo) {
        myLogic.getAutherShieldList(pageNo);
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected void onSuccess(int requestId, final Object result, String msg) {
        super.onSuccess(requestId, result, msg);
        if (requestId == R.id.my_author_shield_list) {
            viewDelegate.hideLoadView();
            // A null result skips the paging update but is still passed to bindInfo.
            PageResult infoBean = (PageResult) result;
            if (infoBean != null){
                pageInfo = infoBean.getPage();
                if (pageInfo !=null){
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(infoBean);
        } else if (requestId == R.id.my_remove_author_shield) {
            viewDelegate.notifyDelete();
        }
    }

    @Override
    protected void onFailure(int requestId, final Object result, String errorCode, String errorMsg) {
        super.onFailure(requestId, result, errorCode, errorMsg);

        if (requestId == R.id.my_author_shield_list) {
            viewDelegate.hideLoadView();
            // These two codes switch the error view to a login button that opens the login dialog.
            // Other failures get a retry that reloads page 1.
            if("3000003".equals(errorCode) || "3000002".equals(errorCode)){
                viewDelegate.showLoadError(errorMsg, CommonUtil.getString(R.string.login_now), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                    }
                });
            }else{
                viewDelegate.showLoadError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doQuery(FIRST_PAGE_INDEX);
                    }
                });
            }

        } else if (requestId == R.id.my_remove_author_shield) {
            // Only a failed unblock is reported as a toast, and the list stays as it was.
            viewDelegate.showToast(errorMsg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // Reloads the first page when a message with what auth_refresh arrives.
        if (message.what == R.id.auth_refresh) {
            doQuery(FIRST_PAGE_INDEX);
        }
    }
}
