package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.misavik.qz.api.my.bean.ImageInfo;
import com.misavik.qz.widget.NineGridView;

import java.util.List;

/**
 * Supplies the pictures of a NineGridView and handles taps on them; subclasses decide what a
 * tap does (e.g. open a full-screen viewer).
 */
public abstract class NineGridViewAdapter {

    protected Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Called when the picture at index is tapped.
     */
    public void onImageItemClick(Context context, NineGridView nineGridView, int index,
                                 List<ImageInfo> imageInfo) {
    }

    /**
     * Makes the view of one picture, cropped to fill its cell.
     */
    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
