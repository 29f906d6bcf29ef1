/*
 * Shows one video by id and passes the user's like, collect and comment actions from the view
 * delegate on to the server. onCreate fetches the video through HomeLogic, and a successful
 * response stores the Video in video. Later messages from the view use that video's id to build a
 * LikeParam, CollectParam or CommentAddParam. Results come back through onSuccess and onFailure,
 * keyed by request id; a successful collect is posted again as video_collect_refresh. The Jzvd
 * player gets the first chance at back presses, and all players are released when the screen
 * pauses.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VideoDetailDelegate;
import com.misavik.qz.utils.EventUtils;

@Route(path = VideoDetailActivity.PATH)
public class VideoDetailActivity extends BaseActivity<VideoDetailDelegate> {
    static final String PATH = "/qz/VideoDetailActivity";

    /**
     * ARouter fills this from the "detail_id" extra; it is used only for the first detail request.
     */
    @Autowired(name = "detail_id")
    String detailId;

    private HomeLogic mHomeLogic;
    private CommentLogic mCommentLogic;
    /**
     * Stays null until the detail request succeeds, and every action message in onResponse reads
     * its id.
     */
    private Video video;

    public static void gotoVideoDetailActivity(String detailId) {
        ARouter.getInstance().build(PATH).withString("detail_id", detailId).navigation();
    }

    @Override
    protected Class getDelegateClass() {
        return VideoDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mHomeLogic = findLogic(new HomeLogic(this));
        mCommentLogic = findLogic(new CommentLogic(this));
        // Runs after both logic objects exist; the response is handled under home_video_detail.
        mHomeLogic.videoDetail(detailId);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
    }

    @Override
    protected void onSuccess(int requestId, Object result, String message) {
        super.onSuccess(requestId, result, message);
        switch (requestId) {
            case R.id.home_video_detail:
                viewDelegate.hideLoadView();
                video = (Video) result;
                viewDelegate.initVideo(video);
                break;
            case R.id.home_video_collect:
                // Tells other screens that the collection changed, so they can refresh.
                EventUtils.postMessage(R.id.video_collect_refresh);
                break;
            case R.id.comment_add:
                viewDelegate.showToast("发布成功！");
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String code, String message) {
        super.onFailure(requestId, result, code, message);
        switch (requestId) {
            // Only detail and comment failures show the message; like and collect failures are
            // left to the base class.
            case R.id.home_video_detail:
            case R.id.comment_add:
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.msg_video_like:
                // The view puts the like state in msg.obj as an Integer, and it goes unchanged
                // into LikeParam.
                int isLike = (int) msg.obj;
                mHomeLogic.videoLike(new LikeParam(video.getVedio_id(), isLike));
                break;
            case R.id.msg_video_collection:
                // The collect state reaches CollectParam the same way, as an Integer in msg.obj.
                int isCollect = (int) msg.obj;
                mHomeLogic.videoCollect(new CollectParam(video.getVedio_id(), isCollect));
                break;
            case R.id.msg_video_comment:
                // msg.obj holds the comment text, and it is sent against the current video's id.
                mCommentLogic.commentAdd(new CommentAddParam(
                        video.getVedio_id(), (String) msg.obj, null,
                        10));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press, and then the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
