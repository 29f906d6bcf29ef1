/*
 * Uploads picked media to Qiniu storage one file at a time on its own thread and builds the image
 * list of a post parameter from the results. run starts at index 0. Each successful completion
 * callback records the returned URL with the media's width, height and tags through addParams,
 * advances currentPosition and only then starts the next upload, so entries are added in media
 * order. After the last file succeeds, the filled SendPictureOrVideoParam is posted under
 * sendimage_upload_success. A failed file posts upload_fail and ends the chain, so later files are
 * not sent.
 */
package com.misavik.qz.logic.circle.task;

import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.UploadManager;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleImagesBean;
import com.misavik.qz.api.circle.param.SendPictureOrVideoParam;
import com.misavik.qz.utils.DateUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.MD5Utils;
import com.misavik.qz.utils.PictureSelectUtils;
import com.misavik.qz.widget.picturetag.bean.ITagBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadImageTask extends Thread {
    /**
     * Index of the file being uploaded; it advances only after a success, so it always equals the
     * number of entries added so far.
     */
    int currentPosition = 0;
    UploadManager uploadManager;

    String token;
    List<LocalMedia> mediaDatas;
    SendPictureOrVideoParam sendPictureOrVideoParam;
    /**
     * Tags keyed by LocalMedia id; media with no entry get an empty tag list.
     */
    Map<Long, List<ITagBean>> mTagBeansMap;

    public UploadImageTask(List<LocalMedia> mediaDatas, String token, SendPictureOrVideoParam sendPictureOrVideoParam, Map<Long, List<ITagBean>> mTagBeansMap) {
        this.mediaDatas = mediaDatas;
        this.sendPictureOrVideoParam = sendPictureOrVideoParam;
        this.mTagBeansMap = mTagBeansMap;
        this.token = token;
        this.uploadManager = new UploadManager();
    }

    @Override
    public void run() {
        upload(currentPosition);
    }


    public void upload(int position) {
        File file = new File(PictureSelectUtils.getInstance().getResultPath(mediaDatas.get(position)));

        // The key joins qz, the formatted date and the file's MD5 from MD5Utils with
        // File.separator, so identical content uploaded with the same date string maps to the same
        // key.
        String key = MD5Utils.getFileMD5(file);
        key = "qz" + File.separator + DateUtil.getFormatDate() + File.separator + key;

        uploadManager.put(file, key, token, (url, info, json) -> {
            if (info.isOK()) {
                addParams(url, position);
                currentPosition++;
                if (currentPosition < mediaDatas.size()) {
                    upload(currentPosition);
                } else {
                    EventUtils.post(R.id.sendimage_upload_success, sendPictureOrVideoParam);
                }
            } else {
                EventUtils.postMessage(R.id.upload_fail);
            }
        }, null);

    }

    private void addParams(String url, int position) {
        if (sendPictureOrVideoParam.getImgs() == null) {
            sendPictureOrVideoParam.setImgs(new ArrayList<>());
        }
        List<CircleImagesBean.TagBean> tagBeanList = new ArrayList<>();
        if (mTagBeansMap.containsKey(mediaDatas.get(position).getId())) {
            for (int i = 0; i < mTagBeansMap.get(mediaDatas.get(position).getId()).size(); i++) {
                // An arrow value of 0 is sent as "R"; any other value is sent as "L".
                tagBeanList.add(new CircleImagesBean.TagBean(
                        mTagBeansMap.get(mediaDatas.get(position).getId()).get(i).getTagName(),
                        mTagBeansMap.get(mediaDatas.get(position).getId()).get(i).getSx(),
                        mTagBeansMap.get(mediaDatas.get(position).getId()).get(i).getSy(),
                        mTagBeansMap.get(mediaDatas.get(position).getId()).get(i).getArrow() == 0 ? "R" : "L"));
            }
        }
        sendPictureOrVideoParam.getImgs().add(new CircleImagesBean(url,
                mediaDatas.get(position).getWidth(),
                mediaDatas.get(position).getHeight(),
                tagBeanList
        ));
    }
}
