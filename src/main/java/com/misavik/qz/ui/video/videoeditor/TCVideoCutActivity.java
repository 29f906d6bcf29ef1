package com.misavik.qz.ui.video.videoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.misavik.qz.databinding.ActivityVideoCutBinding;
import com.misavik.qz.ui.circle.activity.SendPictureOrVideoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The step between picking (or recording) a video and posting it: the video plays in a loop, and
 * "下一步" takes it, with its first frame as the cover, to the post screen. The trimming engine
 * of the video SDK is not part of this build, so the video goes on as it is.
 */
public class TCVideoCutActivity extends AppCompatActivity {

    private static final String KEY_PATH = "key_video_editer_path";
    private static final String KEY_WIDTH = "key_video_editer_width";
    private static final String KEY_HEIGHT = "key_video_editer_height";

    private String videoPath;
    private int videoWidth;
    private int videoHeight;
    private VideoView videoView;

    public static void actionStart(Activity activity, String videoPath, int videoWidth, int videoHeight) {
        Intent intent = new Intent(activity, TCVideoCutActivity.class);
        intent.putExtra(KEY_PATH, videoPath);
        intent.putExtra(KEY_WIDTH, videoWidth);
        intent.putExtra(KEY_HEIGHT, videoHeight);
        activity.startActivity(intent);
    }

    /**
     * Width and height of the video as shown (rotation applied); zeros when it cannot be read.
     */
    public static int[] readVideoSize(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return rotation % 180 == 0 ? new int[]{width, height} : new int[]{height, width};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoCutBinding binding = ActivityVideoCutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra(KEY_PATH);
        videoWidth = getIntent().getIntExtra(KEY_WIDTH, 0);
        videoHeight = getIntent().getIntExtra(KEY_HEIGHT, 0);

        float density = getResources().getDisplayMetrics().density;
        videoView = new VideoView(this);
        binding.videoCutterLayout.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoView.start();
        });

        TextView next = new TextView(this);
        next.setText("下一步");
        next.setTextColor(Color.WHITE);
        next.setTextSize(16);
        int padding = (int) (16 * density);
        next.setPadding(padding, padding, padding, padding);
        binding.videoCutterLayout.addView(next, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        next.setOnClickListener(v -> goNext());
    }

    private void goNext() {
        videoPath = localCopy(videoPath);
        if (videoWidth <= 0 || videoHeight <= 0) {
            int[] size = readVideoSize(videoPath);
            videoWidth = size[0];
            videoHeight = size[1];
        }
        SendPictureOrVideoActivity.actionStart(this, videoPath, saveCover(), videoWidth, videoHeight, true);
        finish();
    }

    /**
     * The picker hands a video of the media store as a content:// URI (Android 10 and later), while
     * this screen's output is a file of the app: such a video is copied into the cache; the path as
     * it was when it cannot be read.
     */
    private String localCopy(String path) {
        if (path == null || !path.startsWith("content:")) {
            return path;
        }
        File copy = new File(getCacheDir(), "video_cut_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(path));
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return path;
        }
    }

    /**
     * Saves the first frame as a JPEG in the cache; null when there is no frame.
     */
    private String saveCover() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File cover = new File(getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return cover.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }
}
