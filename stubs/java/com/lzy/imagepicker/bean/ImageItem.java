// Stand-in for ImagePicker by jeasonlzy (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One image: its file path, and when it was added to the gallery (seconds; 0 for a new camera
 * shot).
 */
public class ImageItem implements Serializable {

    public String path;
    public long addTime;
}
