// Stand-in for ImageWatcher by iielse (not served on Maven Central): only the members this app calls.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays an ImageWatcher over an activity's content on show, and takes it down on back.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher imageWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Shows the images, starting at initPos. */
    public void show(List<Uri> urlList, int initPos) {
        if (imageWatcher == null) {
            imageWatcher = new ImageWatcher(activity, loader);
        }
        if (!imageWatcher.isShowing()) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(imageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        imageWatcher.show(urlList, initPos);
    }

    /** Closes the watcher if it is up: returns true when the back press was used for that. */
    public boolean handleBackPressed() {
        if (imageWatcher != null && imageWatcher.isShowing()) {
            imageWatcher.dismiss();
            return true;
        }
        return false;
    }
}
