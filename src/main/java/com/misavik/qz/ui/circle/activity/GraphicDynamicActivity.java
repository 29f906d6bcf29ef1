/*
 * Shows one circle post, fetched by the id taken from the launch extras, and lets a logged-in user
 * follow, unfollow, like and collect it. onCreate wires up refresh, reads the extras, registers
 * the click handler and sends the first circleDetail request. CircleLogic answers through
 * onSuccess and onFailure, switched on the request id. Bus messages arrive through onResponse. The
 * delegate holds the current post (mBean) and the views, and it builds each action's request
 * parameter from that state.
 */
package com.misavik.qz.ui.circle.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.GraphicDynamicDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

/**
 * The path here is a literal, while gotoGraphicDynamicActivity builds from PATH, so the two
 * strings must stay identical for that launcher to reach this screen.
 */
@Route(path = "/qz/GraphicDynamicActivity")
public class GraphicDynamicActivity extends BaseActivity<GraphicDynamicDelegate> {
    public static final String PATH = "/qz/GraphicDynamicActivity";

    private CircleLogic mCircleLogic;
    /**
     * Injected from "detail_id". onCreate reads the same extra again from the bundle whenever
     * extras exist, so doQuery uses that bundle value.
     */
    @Autowired(name = "detail_id")
    String id;
    /**
     * Injected from "position", but onCreate gives the delegate the value stored under
     * Constant.POSITION, defaulting to -1, and not this field.
     */
    @Autowired(name = "position")
    int position;

    /**
     * Puts only "detail_id" into the intent, so on this path the bundle has no position and
     * initPosition receives -1.
     */
    public static void gotoGraphicDynamicActivity(String id) {
        ARouter.getInstance()
                .build(PATH)
                .withString("detail_id", id)
                .navigation();
    }

    @Override
    protected Class<GraphicDynamicDelegate> getDelegateClass() {
        return GraphicDynamicDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        viewDelegate.setOnRefreshCallback(this::doQuery);
        // Pull-to-refresh reloads the detail and the recommendation fragment. finishRefresh runs
        // right after the requests are issued, not when their results come back.
        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery();
            viewDelegate.mRecommendFragment.onRefresh();
            refreshLayout.finishRefresh();
        });
        Bundle bundle = getIntent().getExtras();
        // Extras are null when the activity starts without any. Then id keeps whatever inject set,
        // and neither setContentId nor initPosition is called.
        if (bundle != null) {
            id = bundle.getString("detail_id");
            viewDelegate.setContentId(id);
            viewDelegate.initPosition(bundle.getInt(Constant.POSITION, -1));
        }
        setClick();
        doQuery();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    /**
     * When offline it shows the success state and sends nothing. Otherwise the detail result comes
     * back under R.id.circle_detail.
     */
    private void doQuery() {
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.showSuccess();
            return;
        }
        mCircleLogic.circleDetail(id);
    }

    private void setClick() {
        // Every click first goes through ClickChecker, and a true result drops it. Next comes the
        // login check: a logged-out user gets the login dialog and the action is not sent.
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_attention:
                    // doAttention(1) returns the parameter for a follow, and that parameter is
                    // sent as is.
                    mCircleLogic.doFocus(viewDelegate.doAttention(1));
                    break;
                case R.id.tv_attention:
                    // An unfollow needs confirmation. Only the confirm callback calls
                    // doAttention(2) and sends the request, so a cancel changes nothing.
                    DialogUtil.getInstance().showCustom(this, "",
                                                        "确定不爱了吗？",
                                                        "再考虑一下",
                                                        "确定",
                                                        () -> {
                                                            mCircleLogic.doFocus(viewDelegate.doAttention(2));
                                                        });
                    break;
                case R.id.ll_like:
                    // doLike can return null, and then no like request is sent. The collect branch
                    // below follows the same rule with doCollection.
                    DoLikeParam likePram = viewDelegate.doLike();
                    if (likePram != null) {
                        mCircleLogic.doLikes(likePram);
                    }
                    break;
                case R.id.ll_collection:
                    DoLikeParam collectPram = viewDelegate.doCollection();
                    if (collectPram != null) {
                        mCircleLogic.doCollect(collectPram);
                    }
                    break;
                default:
                    break;
            }
        }, R.id.ll_attention, R.id.tv_attention, R.id.ll_like, R.id.ll_collection);
    }


    @Override
    protected void onSuccess(int requestId, Object successBean, String msg) {
        super.onSuccess(requestId, successBean, msg);
        switch (requestId) {
            case R.id.circle_detail:
                CircleListBean bean = (CircleListBean) successBean;
                viewDelegate.initData(bean);
                viewDelegate.updatePictureTagsDataUI(bean);
                break;
            case R.id.circle_do_focus:
                FocusStatusBean statusBean = (FocusStatusBean) successBean;
                // After a follow when is_focus_me() is 1, been_fans on mBean becomes 3 before the
                // post. Otherwise mBean is posted as it is.
                if (viewDelegate.mBean.is_been_fans() == 1 && statusBean.is_focus_me() == 1) {
                    viewDelegate.mBean.set_been_fans(3);
                }
                // Posts the possibly updated mBean under msg_circle_refresh_list. onResponse below
                // handles that id by passing the bean to refreshData.
                EventUtils.post(R.id.msg_circle_refresh_list, viewDelegate.mBean);
                break;
            // A successful collect only posts circle_collect_refresh. A like success has no case
            // here, so only super.onSuccess runs for it.
            case R.id.circle_do_collect:
                EventUtils.postMessage(R.id.circle_collect_refresh);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object failureObj, String errorCode, String errorMsg) {
        super.onFailure(requestId, failureObj, errorCode, errorMsg);
        switch (requestId) {
            // When one of the three actions fails, the server's message is shown as a toast. When
            // the detail request fails, the timeout state is shown.
            case R.id.circle_do_focus:
            case R.id.circle_do_likes:
            case R.id.circle_do_collect:
                viewDelegate.showToast(errorMsg);
                break;
            case R.id.circle_detail:
                viewDelegate.showTimeoutCallback();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_circle_refresh_list:
                viewDelegate.refreshData((CircleListBean) msg.obj);
                break;
            // Example: a total of 0 sets tvComment to "评论" and the header to "全部评论", hides the
            // list and shows the empty view. A total of 12 shows APKUtil.changeCollect(12) in both
            // texts and shows the list.
            case R.id.comment_num_change:
                CommentNumBean data = (CommentNumBean) msg.obj;
                int total = data.getComments_count_total();
                viewDelegate.binding.tvComment.setText(total > 0 ? APKUtil.changeCollect(total) : "评论");
                viewDelegate.binding.tvCommentNumAll.setText(total > 0 ?
                                                                     "全部" + APKUtil.changeCollect(total) + "条评论" :
                                                                     "全部评论");
                viewDelegate.binding.recyclerComment.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
                viewDelegate.binding.llCommentEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
