// Stand-in for Fresco (served, but its image pipeline is native code that a JVM cannot load): only
// the members this app calls. Images are loaded with Glide into a plain ImageView.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends DraweeView<GenericDraweeHierarchy> {

    public SimpleDraweeView(Context context) {
        super(context);
        setHierarchy(new GenericDraweeHierarchy(this));
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHierarchy(new GenericDraweeHierarchy(this));
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHierarchy(new GenericDraweeHierarchy(this));
    }
}
