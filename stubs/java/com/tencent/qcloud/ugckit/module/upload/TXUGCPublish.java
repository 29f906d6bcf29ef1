// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
// Nothing leaves the machine: a publish of an existing video file reports it fully sent and
// completes on the main thread, handing back the local files' URIs as the video and cover URLs.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

public class TXUGCPublish {

    /**
     * publishVideo's answer when the video file does not exist, so publishing did not start.
     */
    private static final int ERR_VIDEO_NOT_FOUND = -1;

    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private boolean mCancelled;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_VIDEO_NOT_FOUND;
        }
        final File video = new File(param.videoPath);
        final String coverUrl = TextUtils.isEmpty(param.coverPath) ? "" : Uri.fromFile(new File(param.coverPath)).toString();
        mCancelled = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCancelled || mListener == null) {
                return;
            }
            mListener.onPublishProgress(video.length(), video.length());
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = 0;
            result.descMsg = "publish success";
            result.videoURL = Uri.fromFile(video).toString();
            result.coverURL = coverUrl;
            mListener.onPublishComplete(result);
        });
        return 0;
    }

    public void canclePublish() {
        mCancelled = true;
    }
}
