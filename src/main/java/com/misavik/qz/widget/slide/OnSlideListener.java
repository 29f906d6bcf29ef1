package com.misavik.qz.widget.slide;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.qz.bean.StyleImgBean;

/**
 * 滑动事件回调
 *
 */
public interface OnSlideListener<T> {

    /**
     * 在滑动时会被回调.
     *
     * @param viewHolder viewHolder
     * @param offset     滑动进度
     * @param direction  当前滑动方向
     */
    void onSliding(RecyclerView.ViewHolder viewHolder, float offset, int direction);

    /**
     * 滑动结束后被回调.
     *
     * @param viewHolder viewHolder
     * @param model      被收回的Model
     * @param direction  滑动结束后的方向
     */
    void onSlided(RecyclerView.ViewHolder viewHolder, StyleImgBean model, int direction);

    void onClear();
}
