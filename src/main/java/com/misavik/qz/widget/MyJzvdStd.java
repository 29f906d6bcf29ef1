package com.misavik.qz.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's inline video player: the standard JiaoZi player (poster, start button, progress bar,
 * full screen) under the app's own name, so layouts and holders can refer to it.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
