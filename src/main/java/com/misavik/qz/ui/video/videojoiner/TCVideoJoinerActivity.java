package com.misavik.qz.ui.video.videojoiner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.misavik.qz.ui.video.videoeditor.TCVideoCutActivity;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;

import java.util.ArrayList;

/**
 * Receives several picked clips ("multi_video"). Joining clips needs the video SDK, which is not
 * part of this build, so the first clip goes on to the cut step alone.
 */
public class TCVideoJoinerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<TCVideoFileInfo> videos = getIntent().getParcelableArrayListExtra("multi_video");
        if (videos != null && !videos.isEmpty()) {
            String path = videos.get(0).getFilePath();
            int[] size = TCVideoCutActivity.readVideoSize(path);
            TCVideoCutActivity.actionStart(this, path, size[0], size[1]);
        }
        finish();
    }
}
