// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;

public class DraweeView<DH> extends ImageView {

    private DH mHierarchy;
    private DraweeController mController;

    public DraweeView(Context context) {
        super(context);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHierarchy(DH hierarchy) {
        mHierarchy = hierarchy;
    }

    public DH getHierarchy() {
        return mHierarchy;
    }

    public DraweeController getController() {
        return mController;
    }

    /**
     * Loads the controller's image into this view, capped at its resize options when it has any.
     */
    public void setController(DraweeController controller) {
        mController = controller;
        if (!(controller instanceof PipelineDraweeController)) {
            return;
        }
        ImageRequest request = ((PipelineDraweeController) controller).getImageRequest();
        if (request == null) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(this).load(request.getSourceUri());
        ResizeOptions resizeOptions = request.getResizeOptions();
        if (resizeOptions != null) {
            builder = builder.override(resizeOptions.width, resizeOptions.height);
        }
        builder.into(this);
    }
}
