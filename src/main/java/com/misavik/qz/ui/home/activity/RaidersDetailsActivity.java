/*
 * Shows one guide by loading its H5 page in a WebViewFragment and requesting its details through
 * HomeLogic. Results come back through onSuccess and onFailure, keyed by resource ids. Once the
 * fragment reports its web view, the activity adds a scroll listener that drives a motion
 * transition. It also registers JS bridge handlers through which the page asks for comment
 * dialogs, replies, deletion, login and links. Messages reaching onResponse carry comment text,
 * like or collect flags, or a new comment count, and become CommentLogic or HomeLogic calls tied
 * to detailId or label updates.
 */
package com.misavik.qz.ui.home.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentDelParam;
import com.misavik.qz.api.home.bean.StrategyDetail;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.PublicCommentBean;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.other.WebStateCallback;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.ui.circle.dialog.CircleCommentDeleteDialog;
import com.misavik.qz.ui.circle.dialog.CircleCommentReplyDialog;
import com.misavik.qz.ui.fragment.WebViewFragment;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.ui.home.view.RaidersDetailsDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NetUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.misavik.qz.widget.jsbridge.CallBackFunction;
import com.misavik.qz.widget.jsbridge.X5BridgeWebView;

import org.json.JSONObject;

@Route(path = RaidersDetailsActivity.PATH)
public class RaidersDetailsActivity extends BaseActivity<RaidersDetailsDelegate> {

    public static final String PATH = "/qz/RaidersDetailsActivity";

    /**
     * Starts this screen through ARouter; the "detail_id" key must match the key the injector
     * reads into detailId.
     */
    public static void gotoRaidersDetailsActivity(String guideId){
        ARouter.getInstance()
                .build(RaidersDetailsActivity.PATH)
                .withString("detail_id",guideId)
                .navigation();
    }
    private HomeLogic mLogic;
    private CommentLogic mCommentLogic;
    /**
     * Filled by ARouter injection from the "detail_id" extra; it is null when the extra is
     * missing, and every request and URL here uses it as is.
     */
    @Autowired
    String detailId;
    /**
     * Assigned in initView; the refresh callback dereferences it, so initView must have run before
     * a refresh fires.
     */
    private WebViewFragment webViewFragment;

    @Override
    protected Class<RaidersDetailsDelegate> getDelegateClass() {
        return RaidersDetailsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLogic = findLogic(new HomeLogic(this));
        mCommentLogic = findLogic(new CommentLogic(this));
        // Pull-to-refresh reloads the H5 page and requests the details again, so both halves of
        // the screen update together.
        viewDelegate.setOnRefreshCallback(() -> {
            webViewFragment.reload();
            doQuery();
        });
        doQuery();
        initView();
    }

    private void initView() {
        // The page URL appends detailId as the id query parameter, e.g. detailId "42" gives
        // BASE_H5_URL + "/share-zhinan?id=42".
        webViewFragment = WebViewFragment.Companion.init(getSupportFragmentManager(), viewDelegate.binding.fragment.getId(),Constant.BASE_H5_URL+"/share-zhinan?id="+detailId,2);
        webViewFragment.setOnStateCallback(new WebStateCallback() {
            @Override
            public void onInit(X5BridgeWebView webView) {
                // The web view is stored on the delegate first, because initAdScroll, initBridge
                // and the login-success reload in onResponse all read viewDelegate.webView.
                viewDelegate.webView=webView;
                initAdScroll();
                initBridge();
            }
        });
    }

    /**
     * Debounces scroll events so the motion layout moves to its end state when a scroll burst
     * starts and returns to its start state once scrolling stops.
     */
    private void initAdScroll() {
        viewDelegate.webView.setOnCustomScrollChangeListener(new X5BridgeWebView.ScrollInterface() {

            private boolean isScrolling;

            // A 100 ms countdown that is restarted on every scroll event, so onFinish only runs
            // after 100 ms with no scrolling.
            final CountDownTimer countTimer = new CountDownTimer(100, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    isScrolling = false;
                    viewDelegate.binding.motion.transitionToStart();
                }
            };


            // Example: scroll events at 0, 30 and 60 ms. The first one calls transitionToEnd, each
            // one restarts the timer, and at about 160 ms onFinish clears the flag and calls
            // transitionToStart.
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                countTimer.cancel();
                countTimer.start();
                // The flag makes transitionToEnd run once per burst instead of on every pixel of
                // movement.
                if (!isScrolling) {
                    viewDelegate.binding.motion.transitionToEnd();
                }
                isScrolling = true;

            }

        });

    }

    /**
     * With no network it shows the delegate's network-error state and sends no request; otherwise
     * onSuccess receives the detail result under R.id.home_strategy_detail.
     */
    private void doQuery() {
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.showNetErrorCallback();
        } else {
            mLogic.strategyDetail(detailId);
        }
    }

    @Override
    protected void setStatusBar() {
        // Light status-bar icons over a transparent bar, so the content can draw behind it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onSuccess(int what, Object model, String msg) {
        super.onSuccess(what, model, msg);
        switch (what) {
            case R.id.home_strategy_detail:
                // Binds the details and then switches the delegate out of its loading or error
                // state.
                StrategyDetail detail = (StrategyDetail) model;
                viewDelegate.bindInfo(detail);
                viewDelegate.showSuccess();
                break;
            case R.id.comment_add:
                toast("发布成功！");
                // A successful comment add returns a CircleCommentBean; its total count refreshes
                // the comment counter.
                CircleCommentBean circleCommentBean = (CircleCommentBean) model;
                viewDelegate.refreshComments(circleCommentBean.getCommentsCountTotal());
                break;
            case R.id.home_strategy_collect:
                // After a collect change, an event is posted so other screens listening for
                // strategy_collect_refresh can reload; like results get no extra handling here.
                EventUtils.postMessage(R.id.strategy_collect_refresh);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object model, String msg, String errorMsg) {
        super.onFailure(what, model, msg, errorMsg);
        // Only detail-load and comment-add failures show errorMsg; like and collect failures get
        // only the base class handling.
        switch (what) {
            case R.id.home_strategy_detail:
            case R.id.comment_add:
                toast(errorMsg);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_raiders_detail://发布评论
                // Comment text arrives as msg.obj and is posted against detailId with a null third
                // argument and type 9, the same type used by the comment dialog and comments
                // screen below.
                mCommentLogic.commentAdd(new CommentAddParam(detailId, (String) msg.obj, null,  9));
                break;
            case R.id.auth_login_success:
                // After login the page is reloaded, so it can render again now that a user is
                // logged in.
                viewDelegate.webView.reload();
                break;
            case R.id.msg_raiders_detail_like:// 点赞、取消点赞
                // msg.obj must be a boxed Integer; the cast unboxes it, so a null or other type
                // would throw here.
                int like = (int) msg.obj;
                mLogic.strategyLike(new LikeParam(detailId,like));
                break;
            case R.id.msg_raiders_detail_collection: // 收藏、取消收藏
                int collect = (int) msg.obj;
                mLogic.strategyCollect(new CollectParam(detailId,collect));
                break;
            case R.id.comment_num_change:
                // The message carries the new comment total; a count of 0 falls back to the plain
                // label text.
                CommentNumBean commentNumBean = (CommentNumBean) msg.obj;
                int comment = commentNumBean.getComments_count_total();
                viewDelegate.binding.tvComment.setText(comment > 0 ? APKUtil.changeCollect(comment) : "评论");
                viewDelegate.binding.tvComment.setText(comment > 0 ? "全部" + APKUtil.changeCollect(comment) + "条评论" : "全部评论");
                break;
        }
    }

    private void initBridge() {
        // If the fragment has not produced a web view, no handlers are registered and the page's
        // native calls go unanswered.
        if (viewDelegate.webView == null) {
            return;
        }
        // The page passes another guide's id; this requests its details without reloading the H5
        // page, and empty ids are ignored.
        viewDelegate.webView.registerHandler("Native_strategyDetail_ItemClicked", (item, function) -> {
            if (!TextUtils.isEmpty(item)) {
                mLogic.strategyDetail(item);
            }
        });
        // The page passes a path that is appended to BASE_H5_URL and opened in the web activity.
        viewDelegate.webView.registerHandler("get_toogle", (item, function) -> {
            if (!TextUtils.isEmpty(item)) {
                ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + item, true, "", true);
            }
        });
        viewDelegate.webView.registerHandler("Native_publish_comment", (data, function) -> {
            // Comment actions require login; otherwise the login dialog opens and the request from
            // the page is dropped.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            try {
                // Bad JSON or a missing field throws inside this try; the catch at the end logs it
                // and shows nothing.
                PublicCommentBean publicCommentBean = new Gson().fromJson(data, PublicCommentBean.class);
                // Type "1" opens the top-level comment dialog for the given id; when a comment is
                // posted, the returned total updates the counter.
                if ("1".equals(publicCommentBean.getType())) {
                    FeaturedCaseCommentDialog feaDialog = new FeaturedCaseCommentDialog(getmContext(), publicCommentBean.getId(), 3, 0, 9);
                    feaDialog.setOnResult(it -> viewDelegate.refreshComments(it.getCommentsCountTotal()));
                    // This is a static XPopup setting, so the transparent shadow colour also
                    // applies to popups shown later.
                    XPopup.setShadowBgColor(Color.TRANSPARENT);
                    new XPopup.Builder(getmContext()).hasShadowBg(false)
                            .autoFocusEditText(true)
                            .moveUpToKeyboard(true)
                            .autoOpenSoftInput(true)
                            .asCustom(feaDialog)
                            .show();
                } else if ("2".equals(publicCommentBean.getType()) || "3".equals(publicCommentBean.getType())) {
                    // Types "2" and "3" become dialog types 1 and 2, e.g. "3" gives 2, which is
                    // also passed to the delete request.
                    int type = "2".equals(publicCommentBean.getType()) ? 1 : 2;
                    UserInfo userInfo = AccountManager.getInstance().getUser();
                    // When the comment's uid matches the logged-in user, the delete dialog is
                    // shown; otherwise the reply dialog is. A null uid would throw and fall into
                    // the outer catch.
                    if (userInfo != null && publicCommentBean.getUid().equals(userInfo.user_id)) {
                        CircleCommentDeleteDialog dialog = new CircleCommentDeleteDialog(this, type);
                        dialog.setClick(() -> {
                            CommentDelParam commentDelParam = new CommentDelParam(publicCommentBean.getId(), type);
                            // The delete request runs through the shared scheduler and exception
                            // transformers, so onResult and handlerError run after the response
                            // arrives.
                            RetrofitClient.getInstance().create(ApiService.class)
                                    .commentDel(commentDelParam)
                                    .compose(RxUtils.schedulersTransformer())
                                    .compose(RxUtils.exceptionTransformer())
                                    .subscribe(new ApiDisposableObserver<CommentNumBean>() {
                                @Override
                                public void onResult(CommentNumBean commentNumBean) {
                                    // Updates the counter from the returned total, closes the
                                    // dialog if it is still showing, then calls JS_onPublishClick
                                    // so the page learns of the change.
                                    int comment = commentNumBean.getComments_count_total();
                                    viewDelegate.binding.tvComment.setText(comment > 0 ? APKUtil.changeCollect(comment) : "评论");
                                    if (dialog != null && dialog.isShow()) {
                                        dialog.dismiss();
                                    }
                                    viewDelegate.webView.callHandler("JS_onPublishClick", "", new CallBackFunction() {
                                        @Override
                                        public void onCallBack(String response) {
                                            LogUtil.d("JS_onPublishClick:");
                                        }
                                    });
                                }

                                @Override
                                public void handlerError(String code, String error) {
                                    // Shows the server's error text and leaves the delete dialog
                                    // open.
                                    RaidersDetailsActivity.this.toast(error);
                                }
                            });
                        });
                        new XPopup.Builder(this)
                                .hasShadowBg(true)
                                .enableDrag(false)
                                .asCustom(dialog)
                                .show();
                    } else {
                        // The reply dialog receives the comment author's nickname; after a reply
                        // is added, the page is notified through JS_onPublishClick.
                        CircleCommentReplyDialog dialog = new CircleCommentReplyDialog(this, publicCommentBean.getId(), type, publicCommentBean.getNickname());
                        dialog.setReplyAddResult(it -> viewDelegate.webView.callHandler("JS_onPublishClick", "", new CallBackFunction() {
                            @Override
                            public void onCallBack(String response) {
                                LogUtil.d("JS_onPublishClick:" + data);
                            }
                        }));
                        new XPopup.Builder(this)
                                .hasShadowBg(false)
                                .autoFocusEditText(true)
                                .moveUpToKeyboard(true)
                                .autoOpenSoftInput(true)
                                .asCustom(dialog)
                                .show();
                    }
                }
            } catch (Exception e) {
                LogUtil.d(e.toString());
            }
        });
        // After the login check, opens the full comments screen for this guide with the same type
        // 9 used for posting.
        viewDelegate.webView.registerHandler("Native_open_comment", (item, function) -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            ARouter.getInstance().build("/qz/FeaturedCaseCommentsActivity")
                    .withString("id", detailId)
                    .withInt("type", 9)
                    .navigation();
        });
        // Only opens the login dialog when no user is logged in; the page's callback is never
        // invoked.
        viewDelegate.webView.registerHandler("Native_login_in", (s, callBackFunction) -> {
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
            }
        });
        viewDelegate.webView.registerHandler("strategyProtocolAction", (item, function) -> {
            try {
                // The payload must be JSON with "title" and "url"; a missing key throws
                // JSONException, which is logged instead of opening anything.
                JSONObject jsonObject = new JSONObject(item);
                String title = jsonObject.getString("title");
                String url = jsonObject.getString("url");
                ActivityLauncher.gotoWebActivity(url, false, title, true);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        });
    }

}
