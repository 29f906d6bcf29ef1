/*
 * Shared constants for the sliding card widget: default rotation, scale step, vertical offset and
 * visible item count, plus flag codes for the live slide direction and for the direction a drag
 * ends in.
 */
package com.misavik.qz.widget.slide;

/**
 * 全局配置
 */
public final class ItemConfig {
    public static final float DEFAULT_ROTATE_DEGREE = 15f;
    public static final float DEFAULT_SCALE = 0.1f;
    public static final int DEFAULT_TRANSLATE_Y = 12;
    public static final int DEFAULT_SHOW_ITEM = 3;


    //当前滑动方向
    //无方向
    public static final int SLIDING_NONE = 1;
    //向左
    public static final int SLIDING_LEFT = 1 << 2;
    //向右
    public static final int SLIDING_RIGHT = 1 << 3;

    //拖动结束后的方向
    //向左
    public static final int SLIDED_LEFT = 1;
    //向右
    public static final int SLIDED_RIGHT = 1 << 2;
}
