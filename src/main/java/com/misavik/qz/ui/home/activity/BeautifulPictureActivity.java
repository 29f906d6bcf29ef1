/*
 * Shows one picture's detail: onCreate asks HomeLogic for it using the routed fields, and the
 * results come back through onSuccess and onFailure keyed by request id. Messages handled in
 * onResponse do one of three things. They reload another picture, or send like, collect and
 * comment requests for the current pictureId, or update the comment count shown by the delegate.
 * doQuery reads the routed fields as they stand, so they need their values before onCreate runs.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.BeautifulPictureDelegate;

/**
 * 美图详情
 */
@Route(path = BeautifulPictureActivity.PATH)
public class BeautifulPictureActivity extends BaseActivity<BeautifulPictureDelegate> {

    public static final String PATH = "/qz/BeautifulPictureActivity";

    /**
     * Static, so it is shared by all instances and kept across launches; the injector writes it
     * from the "position" extra and keeps the current value when that extra is absent.
     */
    public static int position = 0;

    private CommentLogic mCommentLogic;

    @Autowired(name = "detail_id")
    String pictureId;//美图ID

    @Autowired(name = "pic_from")
    int picFrom;

    @Autowired(name = "tag")
    String tag;

    @Autowired(name = "recommend_id")
    String recommendId;//推荐信息ID

    @Autowired(name = "recommend_type")
    int recommendType;//推荐信息类型

    private HomeLogic mLogic;

    @Override
    protected Class<BeautifulPictureDelegate> getDelegateClass() {
        return BeautifulPictureDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setSwipeBackEnable(false);
        // Both logic objects must exist before doQuery, because the query and every later request
        // from onResponse goes through them.
        mLogic = findLogic(new HomeLogic(this));
        mCommentLogic = findLogic(new CommentLogic(this));
        doQuery();
    }

    private void doQuery() {
        // Passes all five routed values; the refresh message runs this again after replacing
        // pictureId.
        mLogic.getdetail(pictureId, picFrom, tag, recommendId, recommendType);
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        switch (what) {
            case R.id.home_beautiful_picture:
                viewDelegate.hideLoadView();
                BeautifulPictureBean res = (BeautifulPictureBean) data;
                viewDelegate.initData(res);
                // Swiping the pager is re-enabled after both success and failure of this request.
                viewDelegate.binding.viewPager.setUserInputEnabled(true);
                break;
            case R.id.comment_add:
                CircleCommentBean res2 = (CircleCommentBean) data;
                viewDelegate.showToast("发布成功！");
                // The count shown comes from the server's total in the reply, not from a local
                // increment.
                viewDelegate.setCommentNum(res2.getCommentsCountTotal());
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object data, String msg, String errorMsg) {
        super.onFailure(what, data, msg, errorMsg);
        switch (what) {
            case R.id.home_beautiful_picture:
                viewDelegate.showToast(errorMsg);
                viewDelegate.binding.viewPager.setUserInputEnabled(true);
                break;
            case R.id.comment_add:
            // Collect and like have no success branch here; only their failures give feedback, as
            // a toast.
            case R.id.picture_collect:
            case R.id.picture_like:
                viewDelegate.showToast(errorMsg);
                break;
        }
    }


    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_beautiful_picture_refresh:
                // The message object must be a String id; it replaces pictureId, so later like,
                // collect and comment requests target the new picture.
                pictureId = (String) msg.obj;
                doQuery();
                break;
            case R.id.msg_featured_case_like:
                // The message object is unboxed to int and sent unchanged as the like value; a
                // non-Integer obj throws ClassCastException here.
                int collect = (int) msg.obj;
                mLogic.pictureLike(new LikeParam(pictureId, collect));
                break;
            case R.id.msg_featured_case_collection:
                int collection = (int) msg.obj;
                mLogic.pictureCollect(new CollectParam(pictureId, collection));
                break;
            case R.id.msg_featured_case_comment:
                // The comment text comes from the message, the third argument is null and the
                // fixed 8 is passed as given.
                mCommentLogic.commentAdd(new CommentAddParam(pictureId, (String) msg.obj, null, 8));
                break;
            case R.id.comment_num_change:
                CommentNumBean bean = (CommentNumBean) msg.obj;
                viewDelegate.setCommentNum(bean.getComments_count_total());
                break;
        }
    }

    /**
     * Writes the same extra keys the injector reads; "position" is not set, so the static field
     * keeps its value.
     */
    public static void gotoBeautifulPictureActivity(String pictureId, int picFrom, String tag, String recommendId, int recommendType) {
        ARouter.getInstance()
                .build(BeautifulPictureActivity.PATH)
                .withString("detail_id", pictureId)
                .withInt("pic_from", picFrom)
                .withString("tag", tag)
                .withString("recommend_id", recommendId)
                .withInt("recommend_type", recommendType)
                .navigation();
    }

}
