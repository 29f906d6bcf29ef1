// Stand-in for the Qiniu upload SDK (served, but it uploads to Qiniu's servers): only the members
// this app calls. Nothing leaves the machine.
// The file is sent to the storage address the token names (the API stand-in's tokens name its own
// {base}/img/, where it then serves each upload under its key), as Qiniu's SDK finds its upload
// host from the token; it completes on the main thread with the key, or fails for a missing file
// or a refused upload.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class UploadManager {

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info = new ResponseInfo(-1, "file not found: " + file);
            if (file != null && file.isFile()) {
                try {
                    HttpURLConnection put = (HttpURLConnection) new URL(token + key).openConnection();
                    put.setRequestMethod("PUT");
                    put.setDoOutput(true);
                    try (OutputStream out = put.getOutputStream()) {
                        Files.copy(file.toPath(), out);
                    }
                    info = new ResponseInfo(put.getResponseCode(), null);
                } catch (Exception e) {
                    info = new ResponseInfo(-1, String.valueOf(e));
                }
            }
            ResponseInfo result = info;
            new Handler(Looper.getMainLooper()).post(() -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("key", key);
                } catch (JSONException ignored) {
                    // put only throws for a null name.
                }
                completionHandler.complete(key, result, result.isOK() ? response : null);
            });
        }, "qiniu-upload").start();
    }
}
