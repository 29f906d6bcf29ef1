/*
 * Extends NineGridViewAdapter so that a tap on a grid image, after the parent's own handling,
 * opens an ImageWatcherHelper viewer with a Glide-based loader. The viewer shows all of the grid's
 * big-image URLs and starts at the tapped index. The constructor casts the context, so it must be
 * an Activity.
 */
package com.misavik.qz.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.misavik.qz.api.my.bean.ImageInfo;
import com.misavik.qz.utils.GlideSimpleLoader;
import com.misavik.qz.widget.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {
    private ArrayList<Uri> mUris;
    private ImageWatcherHelper iwHelper;
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
        iwHelper = ImageWatcherHelper.with((Activity) context,new GlideSimpleLoader());
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        if (mUris == null) {
            mUris = new ArrayList<>();
        }
        // The list is reused and cleared on each tap so an earlier grid's images do not remain;
        // URIs are added in imageInfo order, so index still points at the tapped image.
        mUris.clear();
        for (ImageInfo imageInfos : imageInfo) {
            mUris.add(Uri.parse(imageInfos.getBigImageUrl()));
        }
        if (iwHelper != null){
            iwHelper.show(mUris, index);
        }
    }

}
