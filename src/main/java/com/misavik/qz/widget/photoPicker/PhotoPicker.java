/*
 * Each builder collects its options as extras on one Intent, and start() points that Intent at
 * PhotoPickerActivity and launches it for a result. The EXTRA_ keys are package-private and are
 * read back by PhotoPickerActivity. Options never set fall back to that activity's defaults: at
 * most 9 photos, at least 0, and camera cell and long-press preview both on.
 */
package com.misavik.qz.widget.photoPicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens the photo picker. The chosen file paths come back to the activity's onActivityResult
 * with REQUEST_CODE, as a string list under KEY_SELECTED_PHOTOS.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_MIN_COUNT = "MIN_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        /**
         * One Intent per builder, mutated by every setter and by start(), so each call to start()
         * launches with all options set so far.
         */
        private final Intent intent = new Intent();

        /**
         * Caps the number chosen in the picker. It also decides whether the camera cell works and
         * appears as the denominator of the button label.
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        /**
         * Checked only when the button is pressed. With fewer chosen, the picker stays open.
         */
        public PhotoPickerBuilder setPhotoMinCount(int minCount) {
            intent.putExtra(EXTRA_MIN_COUNT, minCount);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        /**
         * Whether a long press on a photo opens it large.
         */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            intent.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        /**
         * Photos shown as already chosen.
         */
        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            // A null list is tolerated, because the activity adds the extra only when it reads
            // back non-null.
            intent.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            return this;
        }

        public void start(Activity activity) {
            // The class is set only here, so the builder needs no Context until launch.
            intent.setClass(activity, PhotoPickerActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
