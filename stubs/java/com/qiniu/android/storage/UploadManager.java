// Stand-in for the Qiniu upload SDK (served, but it uploads to Qiniu's servers): only the members
// this app calls. Nothing leaves the machine.
// An upload of an existing file completes on the main thread with the key it was stored under;
// a missing file fails.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UploadManager {

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        final boolean exists = file != null && file.isFile();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!exists) {
                completionHandler.complete(key, new ResponseInfo(-1, "file not found: " + file), null);
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("key", key);
            } catch (JSONException ignored) {
                // put only throws for a null name.
            }
            completionHandler.complete(key, new ResponseInfo(200, null), response);
        });
    }
}
