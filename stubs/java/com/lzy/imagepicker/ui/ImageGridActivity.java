// Stand-in for ImagePicker by jeasonlzy (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery picker. The gallery and camera are the device's, so this stand-in has no screen: it
 * answers at once with the images given to setGalleryImages, or is cancelled when none were given.
 * In multi mode the images the caller passed under EXTRAS_IMAGES stay picked and the new ones are
 * added after them, up to the select limit. With "TAKE" (open the camera) the first given image
 * is the shot.
 */
public class ImageGridActivity extends Activity {

    public static final String EXTRAS_IMAGES = "IMAGES";
    private static final String EXTRAS_TAKE = "TAKE";

    private static List<ImageItem> sGalleryImages;

    /** The images the user will pick next time the picker opens (used once), or null for none. */
    public static void setGalleryImages(List<ImageItem> images) {
        sGalleryImages = images;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageItem> picked = sGalleryImages;
        sGalleryImages = null;
        if (picked == null || picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        ArrayList<ImageItem> result = new ArrayList<>();
        if (getIntent().getBooleanExtra(EXTRAS_TAKE, false)) {
            result.add(picked.get(0));
        } else {
            if (imagePicker.isMultiMode()) {
                ArrayList<ImageItem> selected = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
                if (selected != null) {
                    result.addAll(selected);
                }
            }
            for (ImageItem item : picked) {
                if (result.size() >= imagePicker.getSelectLimit()) {
                    break;
                }
                result.add(item);
            }
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }
}
