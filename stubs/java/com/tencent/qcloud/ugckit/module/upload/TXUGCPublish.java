// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
// Nothing leaves the machine: a publish of an existing video file reads it part by part over time,
// reporting on the main thread how much is sent, then completes there, handing back the local
// files' URIs as the video and cover URLs.
package com.tencent.qcloud.ugckit.module.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TXUGCPublish {

    /**
     * publishVideo's answer when the video file does not exist, so publishing did not start.
     */
    private static final int ERR_VIDEO_NOT_FOUND = -1;
    /** onPublishComplete's code when the file could not be read to its end. */
    private static final int ERR_UPLOAD = 1001;
    /** The video goes in this many parts, each taking PART_MILLIS, as over a phone's link. */
    private static final int PARTS = 10;
    private static final long PART_MILLIS = 300;

    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private volatile boolean mCancelled;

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
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long total = video.length();
            long sent = 0;
            String failure = null;
            byte[] part = new byte[(int) Math.max(1, (total + PARTS - 1) / PARTS)];
            try (InputStream in = new FileInputStream(video)) {
                for (int read; !mCancelled && (read = in.read(part)) > 0; ) {
                    Thread.sleep(PART_MILLIS); // the part on its way
                    sent += read;
                    long uploaded = sent;
                    main.post(() -> {
                        if (!mCancelled && mListener != null) {
                            mListener.onPublishProgress(uploaded, total);
                        }
                    });
                }
            } catch (IOException | InterruptedException e) {
                failure = String.valueOf(e);
            }
            String error = failure;
            main.post(() -> {
                if (mCancelled || mListener == null) {
                    return;
                }
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = error == null ? 0 : ERR_UPLOAD;
                result.descMsg = error == null ? "publish success" : error;
                result.videoURL = Uri.fromFile(video).toString();
                result.coverURL = coverUrl;
                mListener.onPublishComplete(result);
            });
        }, "ugc-publish").start();
        return 0;
    }

    public void canclePublish() {
        mCancelled = true;
    }
}
