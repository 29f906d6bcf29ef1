/*
 * Downloads downloadUrl into destFilePath in doInBackground and returns an InfoResult describing
 * the outcome. Any existing regular file at the destination is deleted first. The body is streamed
 * in chunks, and iProgress receives the running byte count and the reported total after each
 * chunk. The result's code starts as "-1" and becomes "0" only after the whole stream is written
 * and flushed.
 */
package com.misavik.qz.logic.init;

import com.misavik.common.framework.logic.net.IProgress;
import com.misavik.common.framework.task.Task;
import com.misavik.qz.base.InfoResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends Task {
    IProgress iProgress;
    String downloadUrl;
    String destFilePath;

    public DownloadTask(int id, Object tag, String downloadUrl, String destFilePath, IProgress iProgress) {
        super(id, tag);
        this.downloadUrl = downloadUrl;
        this.destFilePath = destFilePath;
        this.iProgress = iProgress;
    }

    @Override
    public Object doInBackground() {
        File destFile = new File(destFilePath);
        // Only a regular file is removed. If a directory sits at this path, it stays, and opening
        // the output stream later fails into the FileNotFoundException branch.
        if (destFile.exists() && destFile.isFile()) {
            destFile.delete();
        }
        // Failures opening the URL or connection land in the outer catch, which sets no message.
        // The result then keeps code "-1" and only what this constructor set.
        InfoResult result = new InfoResult("-1");
        try {
            URL url = new URL(downloadUrl);

            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            is = conn.getInputStream();
            // getContentLength gives -1 when the server sends no usable length, so the callback
            // may receive a negative total.
            long fileLength = conn.getContentLength();

            long tmpFileDownloadSize = 0;
            try {
                fos = new FileOutputStream(destFilePath);
                // Each read fills at most 10240 bytes. For a 25000-byte body read in full chunks,
                // progress is reported as 10240, 20480 and then 25000.
                byte[] buf = new byte[10240];
                int len = 0;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    tmpFileDownloadSize += len;
                    iProgress.onProgress(tmpFileDownloadSize, fileLength);
                }
                fos.flush();
                // Success is marked only here, after the loop reaches end of stream and the flush
                // succeeds. Any I/O error leaves the code at "-1".
                result.setCode("0");
                result.setErrmsg("下载成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                result.setErrmsg("FileNotFoundException: " + destFilePath);
            } catch (IOException e) {
                e.printStackTrace();
                result.setErrmsg("IOException");
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
