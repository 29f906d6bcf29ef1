/*
 * Uploads files to Qiniu storage in sequence on its own thread and posts every resulting URL, in
 * file order, as one upload_success event. Each success callback appends the URL, advances
 * currentPosition and starts the next file. The first failure posts upload_fail and stops the
 * chain; the URLs gathered so far are never posted.
 */
package com.misavik.qz.logic.circle.task;

import com.qiniu.android.storage.UploadManager;
import com.misavik.qz.R;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.MD5Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadTask extends Thread {
    int currentPosition = 0;


    UploadManager uploadManager;
    List<File> fileList;

    String token;

    List<String> urlList;

    public UploadTask(String token, List<File> mediaDatas) {
        this.fileList = mediaDatas;
        this.token = token;
        this.urlList = new ArrayList<>();
        this.uploadManager = new UploadManager();

    }


    /**
     * Wraps the single path in a one-element list, so the success event still carries a list.
     */
    public UploadTask(String token, String mediaData) {
        List<File> files = new ArrayList<>();
        files.add(new File(mediaData));
        this.fileList = files;
        this.token = token;
        this.urlList = new ArrayList<>();
        this.uploadManager = new UploadManager();
    }

    @Override
    public void run() {
        // The list must not be empty, because index 0 is read directly.
        upload(fileList.get(currentPosition));
    }


    public void upload(File file) {

        String key = MD5Utils.getFileMD5(file);
        key = "qz" + File.separator + DateUtil.getFormatDate() + File.separator + key;

        uploadManager.put(file, key, token, (url, info, json) -> {
            if (info.isOK()) {
                urlList.add(url);
                currentPosition++;
                if (currentPosition < fileList.size()) {
                    upload(fileList.get(currentPosition));
                } else {
                    EventUtils.post(R.id.upload_success, urlList);
                }
            } else {
                EventUtils.postMessage(R.id.upload_fail);
            }
        }, null);

    }

}
