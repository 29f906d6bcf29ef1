/*
 * Lists the users someone follows, page by page, and lets the signed-in viewer follow or unfollow
 * each one from the list. The follow state uses 2 for not followed and 1 or 3 for followed, with 3
 * set when the follow reply reports that the user follows back. Each doFocus request queues its
 * row in pendingFocus, and the reply handlers remove the head of that queue, so rows stay matched
 * to replies only while replies return in send order. Paging takes currentPage and pageInfo from
 * each myFocusUser reply.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayDeque;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.AttentionUserListBean;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.AttentionUserListDelegate;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class AttentionUserListFragment extends BaseFragment<AttentionUserListDelegate> {

    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;
    /**
     * Stays null until a page reply arrives, and load-more just ends its indicator while it is
     * null.
     */
    PageInfo pageInfo;
    CircleLogic mCircleLogic;
    private String userId;
    int clickPosition;
    /**
     * Rows whose follow request is in flight, in the order the requests were sent.
     */
    private final ArrayDeque<AttentionUserListBean> pendingFocus = new ArrayDeque<>();

    /**
     * Stores the id under "user_id", which onCreate reads back with getArguments(); that call must
     * return non-null.
     */
    public static AttentionUserListFragment getInstance(String userId) {
        AttentionUserListFragment FansUserDetailFragment = new AttentionUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        FansUserDetailFragment.setArguments(bundle);
        return FansUserDetailFragment;
    }

    @Override
    protected Class<AttentionUserListDelegate> getDelegateClass() {
        return AttentionUserListDelegate.class;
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
            // With pageInfo reporting 4 pages and currentPage at 4, load-more stops; with
            // currentPage at 2 it asks for page 3. currentPage is updated only from the reply's
            // page number.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
        viewDelegate.mAttentionUserListAdapter.setOnChildClickListener(position -> {
            if (!Utils.checkLogin()){
                OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity());
                return;
            }
            // onSuccess gets no position, so the row itself is queued when the request is sent
            // and updated when the reply arrives.
            clickPosition = position;
            // Only state 1 asks for confirmation before unfollowing, and inside the dialog the
            // state is still 1, so the request carries 2.
            if (viewDelegate.mAttentionUserListAdapter.getItem(position).getFollow_each_other() == 1) {
                DialogUtil.getInstance().showCustom(getActivity(), "", "确定不爱了吗？", "再考虑一下", "确定", () -> {
                    pendingFocus.add(viewDelegate.mAttentionUserListAdapter.getItem(position));
                    mCircleLogic.doFocus(new DoFocusParam(viewDelegate.mAttentionUserListAdapter.getItem(position).getFocus_user_id(),
                            viewDelegate.mAttentionUserListAdapter.getItem(position).getFollow_each_other() == 2 ? 1 : 2));
                });
            } else {
                pendingFocus.add(viewDelegate.mAttentionUserListAdapter.getItem(position));
                // State 2 sends 1 (follow), and any other state, including 3, sends 2 (unfollow)
                // without the dialog.
                mCircleLogic.doFocus(new DoFocusParam(viewDelegate.mAttentionUserListAdapter.getItem(position).getFocus_user_id(),
                        viewDelegate.mAttentionUserListAdapter.getItem(position).getFollow_each_other() != 2 ? 2 : 1));
            }
        });
    }

    public void firstLoad(int index) {
        doQuery(index);
    }

    private void doQuery(int index) {
        mCircleLogic.myFocusUser(index,userId);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        if (what == R.id.circle_my_focus_user) {
            PageResult result = (PageResult) data;
            if (result != null) {
                pageInfo = result.getPage();
                if (pageInfo != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(result, viewDelegate.mAttentionUserListAdapter, viewDelegate.binding.refreshLayout);
        } else if (what == R.id.circle_do_focus) {
            AttentionUserListBean item = pendingFocus.poll();
            // The queued row still holds its old state. An old state of 2 means this reply
            // confirms a follow, so the new state is 3 if FocusStatusBean.is_focus_me() returns 1
            // and 1 otherwise. Any other old state becomes 2, and in that branch data is not read
            // as a FocusStatusBean.
            if (item.getFollow_each_other() == 2){
                toast(getString(R.string.attention));
                FocusStatusBean bean = (FocusStatusBean) data;
                item.setFollow_each_other(bean.is_focus_me() == 1 ? 3 : 1);
            }else {
                toast(getString(R.string.unAttention));
                item.setFollow_each_other(2);
            }
            viewDelegate.mAttentionUserListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onFailure(int what, Object data, String errorCode, String errorMsg) {
        super.onFailure(what, data, errorCode, errorMsg);
        if (what == R.id.circle_my_focus_user) {
            viewDelegate.showTimeoutCallback();
        } else if (what == R.id.circle_do_focus) {
            // Dropping the head keeps the queue aligned with later replies, while the row keeps
            // its old state and the server message is shown.
            pendingFocus.poll();
            toast(errorMsg);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.auth_refresh) {
            // Reloads the list from page 1 after a login refresh.
            firstLoad(FIRST_PAGE_INDEX);
        } else if (msg.what == R.id.msg_circle_refresh_list) {
            // A circle item changed elsewhere is passed to the delegate, which refreshes its row.
            CircleListBean bean = (CircleListBean) msg.obj;
            viewDelegate.refreshData(bean);
        }
    }

}
