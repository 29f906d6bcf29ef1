// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

public class PipelineDraweeController implements DraweeController {

    private final ImageRequest mImageRequest;

    PipelineDraweeController(ImageRequest imageRequest) {
        mImageRequest = imageRequest;
    }

    /**
     * The stand-in's own: what the view loads when it is given this controller.
     */
    public ImageRequest getImageRequest() {
        return mImageRequest;
    }
}
