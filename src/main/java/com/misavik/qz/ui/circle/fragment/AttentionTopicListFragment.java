/*
 * Lists the topics a user follows, page by page, and lets the signed-in viewer follow or unfollow
 * each topic from the list. Page loads go through doQuery to CircleLogic.myFocusTopic. The reply
 * comes back to onSuccess under R.id.circle_my_focus_topic, which takes currentPage and pageInfo
 * from the response before the delegate binds the rows. A follow tap queues its row in
 * pendingLikes and sends topicCollect, and the matching reply in onSuccess or onFailure removes
 * the head of that queue, so rows only line up with replies while replies return in the order they
 * were sent. onResponse reloads the first page after R.id.auth_refresh.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayDeque;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.AttentionTopicListBean;
import com.misavik.qz.api.circle.param.TopicIsLikeParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.CircleTopicBean;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.activity.CircleTopicDetailActivity;
import com.misavik.qz.ui.circle.adapter.AttentionTopicListAdapter;
import com.misavik.qz.ui.circle.view.AttentionTopicListDelegate;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class AttentionTopicListFragment extends BaseFragment<AttentionTopicListDelegate> {

    /**
     * Paging is 1-based: the first page is index 1, and currentPage holds the page number the
     * server last reported.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    CircleLogic mCircleLogic;
    private String userId;
    /**
     * Stays null until the first successful page load, and load-more only ends its indicator while
     * it is null.
     */
    PageInfo pageInfo;
    int clickPosition;
    /**
     * Rows whose like request is in flight, in the order the requests were sent.
     */
    private final ArrayDeque<AttentionTopicListBean> pendingLikes = new ArrayDeque<>();

    /**
     * The user id goes into the fragment arguments, and onCreate reads it back with
     * getArguments(), which must return non-null, so the fragment needs to be built here or be
     * given a "user_id" argument some other way.
     */
    public static AttentionTopicListFragment getInstance(String userId) {
        AttentionTopicListFragment FansUserDetailFragment = new AttentionTopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        FansUserDetailFragment.setArguments(bundle);
        return FansUserDetailFragment;
    }

    @Override
    protected Class<AttentionTopicListDelegate> getDelegateClass() {
        return AttentionTopicListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        userId = getArguments().getString("user_id");
        viewDelegate.setOnRefreshCallback(() -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // Load-more stops when the last loaded page equals the total page count. For example,
            // with 3 pages and currentPage 2 it requests page 3; that reply sets currentPage to 3,
            // and the next pull just ends the indicator. currentPage changes only when a reply
            // arrives, so a failed load asks for the same page again.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
        viewDelegate.mAttentionTopicListAdapter.setOnChildClickListener(new AttentionTopicListAdapter.OnChildClickListener() {
            @Override
            public void onAttention(int clickPosition) {
                if (!Utils.checkLogin()){
                    OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                    return;
                }
                // onSuccess for the like request gets no position, so the row itself is queued
                // when the request is sent and updated when the reply arrives.
                AttentionTopicListFragment.this.clickPosition = clickPosition;
                // A value of 1 is treated as followed, so unfollowing asks for confirmation first,
                // while any other value sends the follow request at once.
                if (viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition).getFollow_each_other() == 1) {
                    DialogUtil.getInstance().showCustom(getActivity(), "", "确定不爱了吗？", "再考虑一下", "确定", () -> {
                        pendingLikes.add(viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition));
                        // The request carries 2 to unfollow (state 1) and 1 to follow (any other
                        // state). The row is queued before the call so that the reply can find it.
                        mCircleLogic.topicCollect(new TopicIsLikeParam(viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition).getId(),
                                viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition).getFollow_each_other() == 1 ?
                                        2 : 1));
                    });
                } else {
                    pendingLikes.add(viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition));
                    mCircleLogic.topicCollect(new TopicIsLikeParam(viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition).getId(),
                            viewDelegate.mAttentionTopicListAdapter.getItem(clickPosition).getFollow_each_other() == 1 ?
                                    2 : 1));
                }
            }

            @Override
            public void onGoDetails(int position) {
                CircleTopicDetailActivity.gotoCircleTopicDetailActivity(viewDelegate.mAttentionTopicListAdapter.getItem(position).getId());
            }
        });
    }

    public void firstLoad(int index) {
        doQuery(index);
    }

    private void doQuery(int index) {
        mCircleLogic.myFocusTopic(index, userId);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        if (what == R.id.circle_my_focus_topic) {
            PageResult result = (PageResult) data;
            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(result, viewDelegate.mAttentionTopicListAdapter, viewDelegate.binding.refreshLayout);
        } else if (what == R.id.circle_topic_like) {
            // Takes the oldest queued row, whose state is still the one it had before the request.
            // A row at 1 becomes 2 and shows the unfollow toast; any other value becomes 1 and
            // shows the follow toast.
            AttentionTopicListBean item = pendingLikes.poll();
            if (item.getFollow_each_other() == 1){
                toast(getString(R.string.unAttention));
                item.setFollow_each_other(2);
            }else {
                toast(getString(R.string.attention));
                item.setFollow_each_other(1);
            }
            // The whole list is redrawn because the row's position is not known in this handler.
            viewDelegate.mAttentionTopicListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onFailure(int what, Object data, String errorCode, String errorMsg) {
        super.onFailure(what, data, errorCode, errorMsg);
        if (what == R.id.circle_my_focus_topic) {
            // A failed page load shows the delegate's timeout view, whichever page was asked for.
            viewDelegate.showTimeoutCallback();
        } else if (what == R.id.circle_topic_like) {
            // The head entry is dropped even on failure so that later replies still match their
            // own rows; the row's state is left unchanged.
            pendingLikes.poll();
            toast(errorMsg);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.auth_refresh) {
            // After a login refresh, the list is reloaded from page 1.
            firstLoad(FIRST_PAGE_INDEX);
        } else if (msg.what == R.id.msg_circle_refresh_topic) {
            // A topic changed elsewhere is handed to the delegate, which updates its row.
            CircleTopicBean bean = (CircleTopicBean) msg.obj;
            viewDelegate.refreshData(bean);
        }
    }

}
