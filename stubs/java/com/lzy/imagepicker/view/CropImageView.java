// Stand-in for ImagePicker by jeasonlzy (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame shapes the picker settings take.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
