// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    /**
     * Glide sets itself up on first use, so there is nothing to initialise.
     */
    public static void initialize(Context context) {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
