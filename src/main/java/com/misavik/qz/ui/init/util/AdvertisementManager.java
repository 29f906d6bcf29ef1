/*
 * Decides at launch whether a cached ad can be shown right away. start compares the ad's image URL
 * with the URL saved under "ad_url" and checks that the file saved under "ad_address" still
 * exists. If both hold, it opens ADActivity with the ad, finishes the calling activity and returns
 * true. Otherwise it drops both saved keys and downloads the image on a new thread, saving the
 * path and URL only once the download returns, so a matching ad can show on a later launch.
 */
package com.misavik.qz.ui.init.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.Ad;
import com.misavik.qz.ui.init.activity.ADActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class AdvertisementManager {

    public boolean start(final Activity activity, Ad ad) {
        boolean isStart = false;

        String ad_address = CommonUtil.getSysMap("ad_address");
        String ad_url = CommonUtil.getSysMap("ad_url");

        // A null ad, or one with an empty image URL, does nothing: the old cache stays and the
        // method returns false.
        if (ad != null && !TextUtils.isEmpty(ad.getImg_url())) {

            //判断本地缓存地址可不可用
            if (ad.getImg_url().equals(ad_url) && !TextUtils.isEmpty(ad_address) && isExist(ad_address)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ad", ad);
                IntentUtil.startActivity(activity, ADActivity.class, bundle);
                activity.overridePendingTransition(R.anim.com_alpha_see, R.anim.com_alpha_gone);
                // Finishing the caller removes it from the back stack, so pressing back on the ad
                // page does not return to it.
                activity.finish();
                isStart = true;
            } else {
                // Keys are cleared before downloading, so a failed download leaves no stale pair
                // and the next launch tries again.
                cleanCacheInfo();
                cacheImage(activity, ad);
            }
        }

        return isStart;
    }

    private void cleanCacheInfo() {
        CommonUtil.removeSysMap("ad_address");
        CommonUtil.removeSysMap("ad_url");
    }

    /**
     * get() blocks until Glide finishes, so the download runs on its own thread. On interruption
     * or failure the trace is printed and nothing is saved.
     */
    private void cacheImage(Context context, Ad ad) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = Glide.with(context)
                            .downloadOnly()
                            .load(ad.getImg_url())
                            .apply(new RequestOptions())
                            .submit().get();
                    //cache image
                    CommonUtil.addSysMap("ad_address", file.getAbsolutePath());
                    CommonUtil.addSysMap("ad_url", ad.getImg_url());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private boolean isExist(String path) {
        File file = new File(path);
        return file.exists();
    }

}
