/*
 * Shows a paged list of style cases for one tag. getInstance stores the tag in the arguments
 * Bundle, and onCreate reads it back and requests page 1. Pull-to-refresh resets the page counter
 * and load-more advances it. Results come back through onSuccess or onFailure keyed by
 * R.id.act_style_cast, and the shared page field decides both which page is requested and what the
 * delegate receives with the data.
 */
package com.misavik.qz.ui.act.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.StyleCaseBean;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.StyleCaseDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StyleCaseFragment extends BaseFragment<StyleCaseDelegate> {

    private ActLogic mActLogic;
    /**
     * 1-based page number shared by doQuery, the refresh listener and both callbacks; it always
     * holds the page most recently requested.
     */
    private int page = 1;
    private String tag;

    @Override
    protected Class getDelegateClass() {
        return StyleCaseDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mActLogic = findLogic(new ActLogic(this));
        // Assumes the fragment was built through getInstance, since getArguments() returns null
        // when no Bundle was set.
        tag = getArguments().getString("tag");
        doQuery();

        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so doQuery asks for the next page; onFailure steps
                // it back, e.g. 3 becomes 4 and a failed load returns it to 3.
                page++;
                doQuery();
                // Called right after doQuery returns, without waiting for onSuccess or onFailure.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void doQuery() {
        mActLogic.roomTagList(tag, page);
    }

    @Override
    protected void onSuccess(int id, Object obj, String msg) {
        super.onSuccess(id, obj, msg);
        if (id == R.id.act_style_cast) {
            PageResult<StyleCaseBean> list = (PageResult<StyleCaseBean>) obj;
            // The current page is passed with the rows so the delegate receives which page they
            // belong to.
            viewDelegate.initData(list.getResult(), page);
        }
    }

    @Override
    protected void onFailure(int id, Object obj, String code, String msg) {
        super.onFailure(id, obj, code, msg);
        if (id == R.id.act_style_cast) {
            // The guard keeps page at least 1, so a failed first load or refresh leaves it at 1.
            if (page > 1) {
                page--;
            }
            viewDelegate.showToast(msg);
        }
    }

    public static StyleCaseFragment getInstance(String tag) {
        StyleCaseFragment fragment = new StyleCaseFragment();

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);

        return fragment;
    }
}
