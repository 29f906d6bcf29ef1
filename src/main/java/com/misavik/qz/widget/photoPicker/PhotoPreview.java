/*
 * The builder puts the paths and start index on one Intent, and start() opens PhotoPagerActivity
 * for a result under REQUEST_CODE. The EXTRA_ keys are package-private and are shared with
 * PhotoPickerActivity.
 */
package com.misavik.qz.widget.photoPicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens chosen photos large, where they can also be removed. The remaining paths come back to
 * onActivityResult with REQUEST_CODE, under PhotoPicker.KEY_SELECTED_PHOTOS.
 */
public class PhotoPreview {

    public static final int REQUEST_CODE = 666;

    /**
     * Also used by PhotoPickerActivity for its one-photo long-press preview.
     */
    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT_ITEM = "current_item";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Intent intent = new Intent();

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            intent.putStringArrayListExtra(EXTRA_PHOTOS, photoPaths);
            return this;
        }

        /**
         * Index into the list given to setPhotos.
         */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, PhotoPagerActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
