/*
 * Loads one category of topics into a paged list by calling CircleLogic.topicList with a page
 * number and a category id. The id and two flags come from the arguments set by getInstance. The
 * id is stored on the delegate, and the two flags are passed to the delegate's initAdapter with
 * every page. doQuery keeps the page counter; results arrive under R.id.circle_topic_tags_list.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleTopicSortDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CircleTopicSortFragment extends BaseFragment<CircleTopicSortDelegate> {

    private CircleLogic mCircleLogic;
    private int page = 1;
    /**
     * Flag from the "isChooseTopicType" argument, false when missing, passed unchanged to the
     * delegate on every page.
     */
    private boolean isChooseTopicType;
    /**
     * Flag from the "isFirstTag" argument, false when missing, forwarded with every page.
     */
    private boolean isFirstTag;

    @Override
    protected Class<CircleTopicSortDelegate> getDelegateClass() {
        return CircleTopicSortDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The category id is kept on the delegate, and doQuery reads it from there for each
        // request.
        viewDelegate.id = getArguments().getString("id");
        isChooseTopicType = getArguments().getBoolean("isChooseTopicType", false);
        isFirstTag = getArguments().getBoolean("isFirstTag", false);
        mCircleLogic = findLogic(new CircleLogic(this));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
                refreshLayout.finishRefresh();
            }
        });
        // The first load is sent after the listener is attached, starting from page 1.
        doQuery(true);
    }

    /**
     * Resets page to 1 on refresh or adds one on load-more, then asks for that page of the
     * delegate's category.
     */
    private void doQuery(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        mCircleLogic.topicList(page, viewDelegate.id);
    }

    @Override
    protected void onSuccess(int tag, Object obj, String resultStr) {
        super.onSuccess(tag, obj, resultStr);
        switch (tag) {
            case R.id.circle_topic_tags_list:
                List list = ((PageResult<List>) obj).getResult();
                // The delegate receives the list, the page number and both flags together, so each
                // page is built with the same options.
                viewDelegate.initAdapter(list, page, isChooseTopicType, isFirstTag);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object obj, String code, String message) {
        super.onFailure(tag, obj, code, message);
        switch (tag) {
            case R.id.circle_topic_tags_list:
                // The counter is stepped back only above page 1, so a retry asks for the same page
                // again; every failure shows the server message as a toast.
                if (page > 1) {
                    page--;
                }
                viewDelegate.showToast(message);
                break;
        }
    }

    /**
     * Puts the category id and both flags into the arguments that onCreate reads.
     */
    public static CircleTopicSortFragment getInstance(String id, boolean isChooseTopicType, boolean isFirstTag) {
        CircleTopicSortFragment fragment = new CircleTopicSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("isChooseTopicType", isChooseTopicType);
        bundle.putBoolean("isFirstTag", isFirstTag);
        fragment.setArguments(bundle);
        return fragment;
    }
}
