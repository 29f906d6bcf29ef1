/*
 * Shows a paged list of style pictures for one tag, passed in through the Bundle that getInstance
 * builds. onCreate reads the tag, loads page 1 through ActLogic.taglist, and wires pull-to-refresh
 * to reset the page and load-more to advance it. Answers arrive in onSuccess or onFailure under
 * R.id.act_style_picture. The page field is shared between requests and callbacks, so a failed
 * load rolls it back and the next attempt asks for the same page again.
 */
package com.misavik.qz.ui.act.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.StylePictureBean;
import com.misavik.qz.logic.act.ActLogic;
import com.misavik.qz.ui.act.view.StylePictureDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StylePictureFragment extends BaseFragment<StylePictureDelegate> {

    private ActLogic mActLogic;
    /**
     * Page last requested, starting at 1.
     */
    private int page = 1;
    private String tag;

    @Override
    protected Class getDelegateClass() {
        return StylePictureDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mActLogic = findLogic(new ActLogic(this));
        // Requires arguments set by getInstance; getArguments() is null otherwise.
        tag = getArguments().getString("tag");
        doQuery();

        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before querying; if that request fails, onFailure undoes it, so page
                // 2 failing leaves the counter at 1 for the next attempt.
                page++;
                doQuery();
                // The footer is closed as soon as the query is issued, not when its result is
                // delivered.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, whatever page was reached.
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void doQuery() {
        mActLogic.taglist(tag, page);
    }

    @Override
    protected void onSuccess(int id, Object obj, String msg) {
        super.onSuccess(id, obj, msg);
        if (id == R.id.act_style_picture) {
            PageResult<StylePictureBean> list = (PageResult<StylePictureBean>) obj;
            // Hands the delegate the rows together with the page they were requested for.
            viewDelegate.initData(list.getResult(),page);
        }
    }

    @Override
    protected void onFailure(int id, Object obj, String code, String msg) {
        super.onFailure(id, obj, code, msg);
        if (id == R.id.act_style_picture) {
            // Page 1 is never decremented, so the counter cannot drop below 1.
            if (page > 1) {
                page--;
            }
            viewDelegate.showToast(msg);
        }
    }

    public static StylePictureFragment getInstance(String tag) {
        StylePictureFragment fragment = new StylePictureFragment();

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);

        return fragment;
    }
}
