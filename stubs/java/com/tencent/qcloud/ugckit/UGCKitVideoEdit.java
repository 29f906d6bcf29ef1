// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
// The video edit screen view, laid out in a layout; the LiteAV engine behind it is not here, so it
// is an empty container.
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UGCKitVideoEdit extends FrameLayout {

    public UGCKitVideoEdit(Context context) {
        super(context);
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UGCKitVideoEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
