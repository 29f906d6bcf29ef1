// Stand-in for the Qiniu upload SDK (served, but it uploads to Qiniu's servers): only the members
// this app calls. Nothing leaves the machine.
package com.qiniu.android.storage;

public class UploadOptions {
}
