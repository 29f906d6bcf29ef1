/*
 * Asks for CAMERA permission when missing, then starts the system video-capture intent capped at
 * 60 seconds. onActivityResult turns the returned URI into a file path, reads its displayed size
 * and starts TCVideoCutActivity. The savedInstanceState guard keeps a re-created activity from
 * launching a second capture while the first is still pending.
 */
package com.misavik.qz.ui.video.videorecord;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.misavik.qz.databinding.ActivityVideoRecordBinding;
import com.misavik.qz.ui.video.videoeditor.TCVideoCutActivity;

/**
 * Records a video for a post. The recording SDK is not part of this build, so the phone's camera
 * app records it; the clip then goes to the cut step. Cancelling closes this screen.
 */
public class TCVideoRecordActivity extends AppCompatActivity {

    /**
     * Separate request codes keep the permission callback apart from the capture result.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_RECORD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityVideoRecordBinding.inflate(getLayoutInflater()).getRoot());
        // After re-creation the permission request or capture is already in flight and its result
        // still comes back here, so starting again would open it twice.
        if (savedInstanceState != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            record();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty grantResults array, as from an interrupted request, counts as denied and closes
        // the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            record();
        } else {
            finish();
        }
    }

    private void record() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The duration limit is in seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        // With no app to handle the intent, startActivityForResult would throw
        // ActivityNotFoundException, so the screen shows a toast and closes instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        // A cancelled capture, missing data or an unresolvable URI all give null, and the screen
        // just closes.
        String path = resultCode == RESULT_OK && data != null ? toPath(data.getData()) : null;
        if (path != null) {
            // Zeros from readVideoSize are passed on as they are; the cut screen reads the size
            // again when either value is 0 or less.
            int[] size = TCVideoCutActivity.readVideoSize(path);
            TCVideoCutActivity.actionStart(this, path, size[0], size[1]);
        }
        finish();
    }

    private String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file URI carries the path directly; any other URI is looked up in the MediaStore DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // A null cursor or an empty result gives null.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Not a media store entry.
        }
        return null;
    }
}
