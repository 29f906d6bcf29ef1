/*
 * Image browser that reads the list of image paths and the start position from the intent extras
 * and hands both to ImageBrowseDelegate.initData. When the bundle is null, the delegate is not
 * initialized.
 */
package com.misavik.qz.ui.common.activity;

import android.os.Bundle;

import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.common.view.ImageBrowseDelegate;

import java.util.ArrayList;

public class ImageBrowseActivity extends BaseActivity<ImageBrowseDelegate> {

    ArrayList<String> imgList;

    int position;

    @Override
    protected Class<ImageBrowseDelegate> getDelegateClass() {
        return ImageBrowseDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgList = bundle.getStringArrayList("imgList");
            // getInt gives 0 when the key is missing, so browsing then starts at the first image.
            position = bundle.getInt("position");
            viewDelegate.initData(imgList, position);
        }
    }
}
