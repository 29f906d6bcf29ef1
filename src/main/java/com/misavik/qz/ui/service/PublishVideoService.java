/*
 * Uploads a user's video in the background and then posts it with its details. onHandleIntent
 * reads the PublicVideoBean, asks the server for an upload signature and then blocks on
 * mPublishLatch. The signature callback hands the upload to mHandler, where TXUGCPublish sends the
 * file and progress, completion and cover events are posted through EventUtils. On a successful
 * upload, the returned URLs and the video size go into the send parameter and sendVideo posts it.
 * The latch is counted down on the failure paths, after the post request completes, or when the
 * 60-second stall watchdog cancels the upload, and only then can the worker take the next intent.
 */
package com.misavik.qz.ui.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import java.util.concurrent.CountDownLatch;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.common.util.action.HandlerAction;
import com.misavik.common.util.action.ToastAction;
import com.misavik.qz.R;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.api.circle.param.SendPictureOrVideoParam;
import com.misavik.qz.bean.PublicProgressBean;
import com.misavik.qz.bean.PublicVideoBean;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.net.ApiDisposableObserver;
import com.misavik.qz.utils.net.RetrofitClient;
import com.misavik.qz.utils.net.RxUtils;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;
import com.tencent.qcloud.ugckit.utils.LogReport;
import com.tencent.qcloud.ugckit.utils.NetworkUtil;

/**
 * 发布视频
 */
public class PublishVideoService extends IntentService implements ToastAction, HandlerAction {
    private static final String TAG = "PublishVideoService";
    /**
     * Created when the service object is constructed, which Android does on the main thread, so
     * work posted here runs on the main looper and not on the IntentService worker, which stays
     * blocked in await.
     */
    private final Handler mHandler = new Handler();
    /**
     * Replaced by each intent and read later by the publisher callbacks, so it belongs to the
     * upload in progress.
     */
    PublicVideoBean publicVideoBean;
    /**
     * Built lazily on the first upload and then reused by every later intent, with a new listener
     * set on each run.
     */
    private TXUGCPublish mVideoPublish = null;
    /**
     * The highest byte count reported so far for the current upload, reset to 0 before each new
     * upload.
     */
    long uploadOldBytes;
    /**
     * Released when the current upload has finished or failed, so onHandleIntent can return.
     */
    private volatile CountDownLatch mPublishLatch;

    /**
     * IntentService queues intents and handles them one at a time, so calling this twice publishes
     * the two videos one after the other.
     */
    public static void publish(Activity activity, PublicVideoBean publicVideoBean) {
        Intent intent = new Intent(activity, PublishVideoService.class);
        intent.putExtra("publicVideoBean", publicVideoBean);
        activity.startService(intent);
    }

    public PublishVideoService() {
        super("PublishVideoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The key must match the one used in publish, and the bean must be Serializable to travel
        // in the intent.
        publicVideoBean = (PublicVideoBean) intent.getSerializableExtra("publicVideoBean");
        // This only subscribes. onHandleIntent then waits while the upload goes on in the token
        // and publisher callbacks, until it has finished or failed.
        mPublishLatch = new CountDownLatch(1);
        getVideoUploadToken();
        try {
            mPublishLatch.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the method returns, which ends this intent even
            // if the upload is still running.
            Thread.currentThread().interrupt();
        }
    }

    private void getVideoUploadToken() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        apiService.videoUploadToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String result) {
                        // The result string is the upload signature and becomes
                        // TXPublishParam.signature in startPublish.
                        startPublish(result);
                    }

                    @Override
                    public void onAllResult(InfoResult<String> result) {
                        // Any answer but success ends this publish, a login expiry included.
                        if (!result.isSuccess()) {
                            mPublishLatch.countDown();
                        }
                    }

                    @Override
                    public void handlerError(String errorCode, String error) {
                        toast(CommonUtil.getString(R.string.release_video_upload_token_fail));
                    }
                });
    }

    private void startPublish(String result) {
        // Posting here moves the publisher setup and its callbacks onto mHandler's looper, while
        // the worker thread waits on the latch.
        mHandler.post(() -> {
            // The publisher is tied to the id of the user who was logged in when it was first
            // created.
            if (mVideoPublish == null) {
                mVideoPublish = new TXUGCPublish(UGCKit.getAppContext(), AccountManager.getInstance().getUser().user_id);
            }
            // Without this reset, a second upload would report no progress until it passed the
            // byte count reached by the first one.
            uploadOldBytes = 0;
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Only a byte count larger than any earlier one sends an event, so repeated or
                    // lower counts are dropped.
                    if (uploadBytes > uploadOldBytes) {
                        uploadOldBytes = uploadBytes;
                        PublicProgressBean publicProgressBean = new PublicProgressBean();
                        // For example, 2,500,000 of 10,000,000 bytes gives 2,500,000 × 100.0 /
                        // 10,000,000 = 25.
                        publicProgressBean.setProgress((int) (uploadBytes * 100.0 / totalBytes));
                        EventUtils.post(R.id.publish_progress, publicProgressBean);
                        // Each step of progress restarts the 60,000 ms watchdog, so runnable fires
                        // only after a full minute with no new bytes. It is first armed only by
                        // the first reported progress.
                        removeCallbacks(runnable);
                        postDelayed(runnable, 60 * 1000);
                    }

                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    // Stops the watchdog so that it can't cancel or release a publish that has
                    // already ended.
                    removeCallbacks(runnable);
                    LogReport.getInstance().reportPublishVideo(result);

                    PublicProgressBean publicProgressBean = new PublicProgressBean();
                    // The complete event is sent whether the upload succeeded or failed.
                    publicProgressBean.setComplete(true);
                    EventUtils.post(R.id.publish_progress, publicProgressBean);

                    // A retCode of 0 is the only case treated as success.
                    if (result.retCode == 0) {
                        LogUtil.d("上传成功了" + result.descMsg);
                        SendPictureOrVideoParam sendPictureOrVideoParam = publicVideoBean.getSendPictureOrVideoParam();
                        sendPictureOrVideoParam.setVideo_url(result.videoURL);
                        sendPictureOrVideoParam.setVideo_cover_url(result.coverURL);
                        sendPictureOrVideoParam.setCover_width(publicVideoBean.getVideoWidth());
                        sendPictureOrVideoParam.setCover_height(publicVideoBean.getVideoHeight());

                        // The latch is released later, in sendVideo's onComplete.
                        sendVideo(sendPictureOrVideoParam);
                    } else {
                        // The message is chosen by looking for those exception class names in
                        // descMsg text.
                        if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java.net.ConnectException")) {
                            toast(getResources().getString(R.string.ugckit_video_publisher_activity_network_connection_is_disconnected_video_upload_failed));
                        } else {
                            toast(CommonUtil.getString(R.string.release_fail));
                            LogUtil.d("上传结果===descMsg===" + result.descMsg);
                            LogUtil.d("上传结果===retCode===" + result.retCode);
                        }
                        // A failed upload ends this publish here.
                        mPublishLatch.countDown();
                    }
                }
            });
            LogUtil.d("上传===mCosSignature===");
            TXUGCPublishTypeDef.TXPublishParam mPublishVideoParam = new TXUGCPublishTypeDef.TXPublishParam();
            mPublishVideoParam.signature = result;
            //视频路径
            mPublishVideoParam.videoPath = publicVideoBean.getVideoPath();
            //视频封面
            mPublishVideoParam.coverPath = publicVideoBean.getCoverPath();
            mPublishVideoParam.enableHttps = true;
            // A nonzero code means the upload did not start, so the latch is released at once. The
            // network listener and the cover event below still run.
            int publishCode = mVideoPublish.publishVideo(mPublishVideoParam);
            if (publishCode != 0) {
                toast("发布失败，错误码：" + publishCode);
                LogUtil.d("上传发布失败，错误码===publishCode===" + publishCode);
                mPublishLatch.countDown();
            }
            // On a network change, the listener only shows the disconnected toast and leaves the
            // upload running.
            NetworkUtil.getInstance(UGCKit.getAppContext()).setNetchangeListener(() ->
                    toast(getResources().getString(R.string.ugckit_video_publisher_activity_network_connection_is_disconnected_video_upload_failed)));
            NetworkUtil.getInstance(UGCKit.getAppContext()).registerNetChangeReceiver();

            // Sends the cover path as soon as the upload has been started, before any progress
            // arrives.
            PublicProgressBean publicProgressBean = new PublicProgressBean();
            publicProgressBean.setCover(mPublishVideoParam.coverPath);
            EventUtils.post(R.id.publish_progress, publicProgressBean);

        });

    }

    /**
     * Stall watchdog, scheduled from onPublishProgress: it cancels the upload and lets
     * onHandleIntent return.
     */
    final Runnable runnable = () -> {
        mVideoPublish.canclePublish();
        mPublishLatch.countDown();
    };

    /**
     * 发布视频
     */
    final void sendVideo(SendPictureOrVideoParam param) {
        // Posts the filled parameter, which now holds the video and cover URLs and the video size,
        // to the server.
        RetrofitClient.getInstance().create(ApiService.class).sendVideo(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String model) {
                        toast(CommonUtil.getString(R.string.release_success));
                    }

                    @Override
                    public void handlerError(String errorCode, String error) {
                        toast(error);
                    }

                    @Override
                    public void onComplete() {
                        // The post is saved or refused: this publish is over.
                        mPublishLatch.countDown();
                    }
                });
    }
}
