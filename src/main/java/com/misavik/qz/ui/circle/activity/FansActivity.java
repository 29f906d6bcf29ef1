/*
 * Paged fans list for the user passed as "user_id", with a follow button on each row. Each query
 * asks CircleLogic for one page of fans and for the user's info, so the list and the title count
 * load together. Paging state lives in pageInfo and currentPage, which are taken from each
 * successful fans response and read by load-more. Tapping a row's button records clickPosition and
 * sends doFocus, and the result rewrites that row's follow_each_other value. An auth refresh
 * reloads from the first page, and list-refresh messages go to the delegate.
 */
package com.misavik.qz.ui.circle.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.FansListDelegate;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

@Route(path = FansActivity.PATH)
public class FansActivity extends BaseActivity<FansListDelegate> {

    /**
     * Page numbers start at 1, which is also the initial currentPage.
     */
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;

    @Autowired(name = "user_id")
    String userId;

    static final String PATH = "/qz/FansActivity";

    CircleLogic mCircleLogic;
    PageInfo pageInfo;

    public static void gotoFansActivity(String userId) {
        ARouter.getInstance().build(PATH)
                .withString("user_id", userId)
                .navigation();
    }

    @Override
    protected Class getDelegateClass() {
        return FansListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        viewDelegate.refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });
        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Before any page has loaded there is nothing to page past, so load-more just stops
            // its spinner.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // Example: pageNo 3 of 3 pages stops here; pageNo 2 of 3 requests page 3.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        viewDelegate.mAttentionFansListAdapter.setOnChildClickListener(position -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            // Saved before the request so onSuccess knows which row to update; a second tap before
            // the response overwrites it.
            clickPosition = position;
            // States 1 and 3 are the followed states (onSuccess sets them after a follow), so only
            // those rows ask for confirmation before unfollowing.
            if (viewDelegate.mAttentionFansListAdapter.getItem(position).getFollow_each_other() == 1 || viewDelegate.mAttentionFansListAdapter.getItem(position).getFollow_each_other() == 3) {
                DialogUtil.getInstance().showCustom(this, "", "确定不爱了吗？", "再考虑一下", "确定", () -> {
                    viewDelegate.showProgress("", false);
                    // The second argument is 1 for a row in state 2 (follow) and 2 otherwise
                    // (unfollow).
                    mCircleLogic.doFocus(new DoFocusParam(viewDelegate.mAttentionFansListAdapter.getItem(position).getFans_user_id(), viewDelegate.mAttentionFansListAdapter.getItem(position).getFollow_each_other() == 2 ? 1 : 2));
                });
            } else {
                viewDelegate.showProgress("", false);
                mCircleLogic.doFocus(new DoFocusParam(viewDelegate.mAttentionFansListAdapter.getItem(position).getFans_user_id(), viewDelegate.mAttentionFansListAdapter.getItem(position).getFollow_each_other() == 2 ? 1 : 2));
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    int clickPosition;

    public void firstLoad(int index) {
        viewDelegate.showLoadView();
        doQuery(index);
    }

    private void doQuery(int index) {
        mCircleLogic.myFans(index, userId);
        // Info is fetched with every page, load-more included, so the title's fan count is
        // refreshed each time.
        mCircleLogic.myInfo(userId);
    }

    @Override
    protected void onSuccess(int requestId, Object object, String msg) {
        super.onSuccess(requestId, object, msg);
        if (requestId == R.id.circle_my_fans) {
            viewDelegate.hideLoadView();
            PageResult pageResult = (PageResult) object;

            // A null result keeps the previous paging state; a result without page info clears
            // pageInfo, which turns load-more into a no-op.
            if (pageResult != null) {
                pageInfo = pageResult.getPage();
                if (pageInfo != null) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            viewDelegate.bindInfo(pageResult);
        } else if (requestId == R.id.circle_do_focus) {
            viewDelegate.hideProgress();
            // The row still holds its state from before the request, so state 2 here means a
            // follow just succeeded.
            viewDelegate.showToast(getString(viewDelegate.mAttentionFansListAdapter.getItem(clickPosition).getFollow_each_other() == 2 ? R.string.attention : R.string.unAttention));
            FocusStatusBean focusStatusBean = (FocusStatusBean) object;
            if (viewDelegate.mAttentionFansListAdapter.getItem(clickPosition).getFollow_each_other() == 2) {
                // Example: following from state 2 gives 3 when is_focus_me is 1, otherwise 1;
                // unfollowing from 1 or 3 returns the row to 2.
                viewDelegate.mAttentionFansListAdapter.getItem(clickPosition).setFollow_each_other(focusStatusBean.is_focus_me() == 1 ? 3 : 1);
            } else {
                viewDelegate.mAttentionFansListAdapter.getItem(clickPosition).setFollow_each_other(2);
            }
            viewDelegate.mAttentionFansListAdapter.notifyItemChanged(clickPosition);
        } else if (requestId == R.id.circle_my_info) {
            InfoBean infoBean = (InfoBean) object;
            viewDelegate.setTitleFansNum(infoBean);
        }
    }

    @Override
    protected void onFailure(int requestId, Object object, String msg, String errorMessage) {
        super.onFailure(requestId, object, msg, errorMessage);
        if (requestId == R.id.circle_my_fans) {
            // Only a failed fans page shows the error view, and its retry restarts from page 1.
            viewDelegate.showLoadError(errorMessage, v -> firstLoad(FIRST_PAGE_INDEX));
        } else if (requestId == R.id.circle_do_focus) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(errorMessage);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.auth_refresh:
                firstLoad(FIRST_PAGE_INDEX);
                break;
            case R.id.msg_circle_refresh_list:
                // msg.obj must be a CircleListBean for this message.
                viewDelegate.refreshData((CircleListBean) msg.obj);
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
}
