/*
 * Loads the video categories and hands them to the view delegate with an "all" entry added at the
 * front; otherwise it shows a network-error, empty or timeout state. doQuery checks the network
 * before calling HomeLogic.videoTypeList, and it also serves as the delegate's refresh callback,
 * so a retry takes the same path. Back presses go to the Jzvd player first, and all videos are
 * released on pause.
 */
package com.misavik.qz.ui.home.activity;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VideoType;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VideoDryGoodsDelegate;
import com.misavik.qz.utils.NetUtils;

import java.util.List;

/**
 * @Description 视频干货
 **/
@Route(path = VideoDryGoodsActivity.PATH)
public class VideoDryGoodsActivity extends BaseActivity<VideoDryGoodsDelegate> {
    static final String PATH = "/qz/gotoVideoDryGoodsActivity";
    private HomeLogic homeLogic;

    public static void gotoVideoDryGoodsActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class getDelegateClass() {
        return VideoDryGoodsDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        homeLogic = findLogic(new HomeLogic(this));
        // The refresh callback reruns doQuery, so each retry checks the network again.
        viewDelegate.setOnRefreshCallback(() -> doQuery());
        doQuery();
    }

    private void doQuery() {
        // With no network it shows the net-error state and sends no request.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.showNetErrorCallback();
            return;
        }
        homeLogic.videoTypeList();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
    }

    @Override
    protected void onSuccess(int requestId, Object result, String message) {
        super.onSuccess(requestId, result, message);
        switch (requestId) {
            case R.id.home_videoType_list:
                List<VideoType> videoTypes = (List<VideoType>) result;
                // A null or empty list shows the empty state. Otherwise an "all" entry with an
                // empty id is inserted at index 0 of the same list; for example, 4 server types
                // reach the delegate as 5, with "all" first.
                if (videoTypes != null && videoTypes.size() > 0) {
                    videoTypes.add(0, new VideoType("", CommonUtil.getString(R.string.video_tag_all), true));
                    // Switches to the content state before the categories are bound.
                    viewDelegate.showSuccess();
                    viewDelegate.initVideoType(videoTypes);
                } else {
                    viewDelegate.showEmptyCallback();
                }
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object result, String code, String message) {
        super.onFailure(requestId, result, code, message);
        switch (requestId) {
            case R.id.home_videoType_list:
            // Both request ids show the timeout state.
            case R.id.home_search_tip:
                viewDelegate.showTimeoutCallback();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handled the back press, the activity does not close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player when the screen pauses.
        Jzvd.releaseAllVideos();
    }
}
