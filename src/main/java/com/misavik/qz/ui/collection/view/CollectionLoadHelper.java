package com.misavik.qz.ui.collection.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misavik.common.framework.ui.widget.DefaultLoadHelper;
import com.misavik.qz.AppDroid;
import com.misavik.qz.R;

/**
 * Load helper whose empty state always shows the empty-box cover and, as the dynamics tab's does,
 * the button to find more.
 */
public class CollectionLoadHelper extends DefaultLoadHelper {

    public CollectionLoadHelper(View view) {
        super(view);
    }

    @Override
    public View emptyView(String hint, int id, String btn, int btnBg, View.OnClickListener btnListener) {
        View view = inflate(R.layout.layout_default_empty);
        ImageView coverIv = view.findViewById(R.id.iv_default_cover);
        TextView btnTv = view.findViewById(R.id.tv_default_btn);
        Glide.with(AppDroid.getContent()).load(R.drawable.ic_default_box_empty).into(coverIv);
        btnTv.setText(R.string.find_more_colourful);
        btnTv.setOnClickListener(btnListener);
        return view;
    }
}
