// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ImageRequest {

    private final Uri mSourceUri;
    private final ResizeOptions mResizeOptions;

    ImageRequest(Uri sourceUri, ResizeOptions resizeOptions) {
        mSourceUri = sourceUri;
        mResizeOptions = resizeOptions;
    }

    public Uri getSourceUri() {
        return mSourceUri;
    }

    public ResizeOptions getResizeOptions() {
        return mResizeOptions;
    }
}
