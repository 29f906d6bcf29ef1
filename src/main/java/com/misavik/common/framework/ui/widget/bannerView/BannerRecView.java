package com.misavik.common.framework.ui.widget.bannerView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * BannerView for pages that are lists themselves (a RecyclerView per page); same behaviour.
 */
public class BannerRecView extends BannerView {

    public BannerRecView(Context context) {
        super(context);
    }

    public BannerRecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
