/*
 * Plays one video and lets the user share, like or collect it. Callers open it through
 * gotoVideoPlayerActivity with a video id and a from code, and onPostCreate requests the detail,
 * whose success stores the Video that every button handler needs. Like and collect send a toggle
 * request. On success they flip the local flag, redraw, and post a VideoDTO tagged with from so
 * the opening screen can update its copy. The player is released on pause and gets the back press
 * first.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.bean.VideoDTO;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.view.VideoPlayerDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import org.greenrobot.eventbus.EventBus;

@Route(path = VideoPlayerActivity.PATH)
public class VideoPlayerActivity extends BaseActivity<VideoPlayerDelegate> {

    public static void gotoVideoPlayerActivity(String video_id, int from) {
        ARouter.getInstance().build(PATH)
                .withString("detail_id", video_id)
                .withInt("from", from)
                .navigation();
    }

    static final String PATH = "/qz/VideoPlayerActivity";

    @Override
    protected Class<VideoPlayerDelegate> getDelegateClass() {
        return VideoPlayerDelegate.class;
    }

    @Autowired(name = "detail_id")
    String videoId;
    /**
     * from is sent back as the id of each VideoDTO posted here, which is how a listening screen
     * recognises updates meant for it.
     */
    @Autowired
    int from;
    HomeLogic logic;
    /**
     * Null until the detail loads; share, like and collect do nothing while it is null.
     */
    Video video;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewDelegate.showLoadView();
        // This request uses logic, which must already have been assigned in onCreate.
        logic.videoDetail(videoId);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new HomeLogic(this));
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    break;
                case R.id.iv_share:
                    if (video == null) break;
                    // The share data holds the title with an app suffix, the description, a web
                    // link carrying the video id, and the cover image URL.
                    ShareData shareData = new ShareData(video.getTitle() + "-ExampleAPP",
                            video.getVedio_desc(),
                            Constant.BASE_H5_URL + "/share-video?from=app&sharebtnid=qztopshare_qzbottomshare&id=" + video.getVedio_id(),
                            video.getImg_url(), null);
                    ShareManager.showShare(VideoPlayerActivity.this, shareData, 123);

                    break;
                case R.id.iv_like:
                    if (Utils.checkLogin()) {
                        doLike();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(VideoPlayerActivity.this);
                    }
                    break;
                case R.id.iv_collect:
                    if (Utils.checkLogin()) {

                        doCollect();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(VideoPlayerActivity.this);
                    }
                    break;
            }
        }, R.id.iv_back, R.id.iv_share, R.id.iv_like, R.id.iv_collect);
    }


    private void doLike() {
        if (video == null) return;
        // Status 2 asks to undo an existing like and 1 asks to add one. For example, an already
        // liked video sends 2.
        logic.videoLike(new LikeParam(video.getVedio_id(), (video.getIs_likes() ? 2 : 1)));
    }

    private void doCollect() {
        if (video == null) return;
        // Uses the same 1/2 toggle as doLike, based on the current collect flag.
        logic.videoCollect(new CollectParam(video.getVedio_id(), (video.getIs_collect() ? 2 : 1)));
    }


    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        switch (what) {
            case R.id.home_video_detail:
                viewDelegate.hideLoadView();
                video = (Video) object;
                viewDelegate.initVideo(video);
                break;
            case R.id.home_video_like:
                // A random toast from the likeToast array appears only on a new like.
                // Math.random() times the array length, truncated, gives an index from 0 to
                // length-1; with 4 entries, 0.9 gives index 3.
                if (!video.getIs_likes()) {
                    String[] array = CommonUtil.getArray(R.array.likeToast);
                    int index = (int) (Math.random() * array.length);
                    viewDelegate.showToast(array[index]);
                }
                // Flips the flag with the same convention as the request, so a previously unliked
                // video is stored as 1 and a liked one as 2. This response only follows doLike,
                // which requires video to be non-null.
                video.setIs_likes(!video.getIs_likes() ? 1 : 2);
                viewDelegate.setLike(video);
                EventBus.getDefault().post(new VideoDTO(from, video));
                break;
            case R.id.home_video_collect:
                // The toast is chosen from the state before the flip below: the uncollect tip if
                // the video was collected, the collect tip otherwise.
                if (video.getIs_collect()) {
                    viewDelegate.showToast(CommonUtil.getString(R.string.uncollect_tip));
                } else {
                    viewDelegate.showToast(CommonUtil.getString(R.string.collect_tip));
                }
                video.setIs_collect(!video.getIs_collect() ? 1 : 2);
                viewDelegate.setCollect(video);
                EventBus.getDefault().post(new VideoDTO(from, video));
                // Also posts the collect refresh message id, as the list screen does.
                EventUtils.postMessage(R.id.video_collect_refresh);
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object object, String msg, String errorMsg) {
        super.onFailure(what, object, msg, errorMsg);
        switch (what) {
            case R.id.home_video_detail:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(errorMsg, view -> {
                    // Retry re-requests the same videoId.
                    logic.videoDetail(videoId);
                });
                break;
            case R.id.home_video_like:
                // On like or collect failure the local flag stays as it was, so the button keeps
                // its old state.
                viewDelegate.showToast(CommonUtil.getString(R.string.like_fail));
                break;
            case R.id.home_video_collect:
                viewDelegate.showToast(CommonUtil.getString(R.string.collect_fail));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player handled the press itself, and then the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
