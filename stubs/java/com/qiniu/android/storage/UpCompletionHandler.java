// Stand-in for the Qiniu upload SDK (served, but it uploads to Qiniu's servers): only the members
// this app calls. Nothing leaves the machine.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    void complete(String key, ResponseInfo info, JSONObject response);
}
