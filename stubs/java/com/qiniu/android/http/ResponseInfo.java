// Stand-in for the Qiniu upload SDK (served, but it uploads to Qiniu's servers): only the members
// this app calls. Nothing leaves the machine.
package com.qiniu.android.http;

public class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
