/*
 * Paged list for one entry of a case. HomeLogic.caseList is queried with the case id and string id
 * from the arguments plus the current page, and each result goes to the delegate with that page
 * number. onCreate loads page 1. Refresh resets to 1 and load-more advances, and both close their
 * indicator as soon as the request is sent. A failed list request shows the error code and moves
 * the page back.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.TagListBean;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.DecorationGuideItemFragDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DecorationGuideItemFragment extends BaseFragment<DecorationGuideItemFragDelegate> {

    /**
     * Page last requested. It starts at 1 and changes only in the two refresh listeners and
     * onFailure.
     */
    private int page = 1;
    private HomeLogic mHomeLogic;
    private String mId;
    private int mCaseId;

    @Override
    protected Class getDelegateClass() {
        return DecorationGuideItemFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mId = getArguments().getString("id");
        mCaseId = getArguments().getInt("caseId");
        mHomeLogic = findLogic(new HomeLogic(this));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                doQuery();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
        doQuery();
    }

    private void doQuery() {
        mHomeLogic.caseList(mCaseId, mId, page);
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        if (requestCode == R.id.home_zxzn_list) {
            TagListBean bean = (TagListBean) result;
            // The requested page goes along so the delegate can tell page 1 from an appended page.
            viewDelegate.initData(bean.getList().getList(), page);
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String msg, String code) {
        super.onFailure(requestCode, result, msg, code);
        if (requestCode == R.id.home_zxzn_list) {
            viewDelegate.showToast(code);
            // For example, a failed request for page 4 leaves page at 3, so the next load-more
            // asks for 4 again. Page never drops below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * id and caseId are stored under "id" and "caseId" for onCreate to read.
     */
    public static DecorationGuideItemFragment getInstance(String id, int caseId) {
        DecorationGuideItemFragment fragment = new DecorationGuideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("caseId", caseId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
