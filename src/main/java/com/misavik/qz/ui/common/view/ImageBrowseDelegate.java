/*
 * Shows a swipeable full-screen gallery of images given by URL, with a "current/total" counter in
 * the title bar inherited from ImageBrowseTitleDelegate. initWidget binds the layout and the back
 * button, and initData must run after it because it uses that binding. initData inflates one
 * zoomable page per URL up front and starts a Glide load into each. A page-change listener keeps
 * the counter in step with the pager.
 */
package com.misavik.qz.ui.common.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityImageBrowseBinding;
import com.misavik.qz.ui.common.adapter.ImageBrowseAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 大图浏览
 */
public class ImageBrowseDelegate extends ImageBrowseTitleDelegate {
    public ActivityImageBrowseBinding binding;

    private List<String> mImgUrls;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_image_browse;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityImageBrowseBinding.bind(getContentView());
        setOnClickListener(v -> {
            if (v.getId() == R.id.iv_back) {
                getActivity().finish();
            }
        }, R.id.iv_back);
    }

    /**
     * Every page is built before the adapter is set, so the work grows with the number of URLs.
     */
    public void initData(List<String> mImgUrls, int position) {

        this.mImgUrls = mImgUrls;
        final List<String> tags = new ArrayList<>();
        final List<View> views = new ArrayList<View>();
        for (int i = 0; i < mImgUrls.size(); i++) {
            final View itemView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.item_image_browse, null);
            final PhotoView photoView = (PhotoView) itemView
                    .findViewById(R.id.id_photoView);
            // On load, the drawable is set and the PhotoView is made visible, so the layout may
            // keep the view hidden until its image arrives.
            ImageLoaderFactory.createGlideWithTarget(new DrawableImageViewTarget(photoView) {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    photoView.setImageDrawable(drawable);
                    photoView.setVisibility(View.VISIBLE);
                }
            }).display(getActivity(),
                    photoView, mImgUrls.get(i));
            views.add(itemView);
            // Tags are the page indexes as strings: "0", "1", "2" for three URLs.
            tags.add(i + "");
        }
        final ImageBrowseAdapter adapter = new ImageBrowseAdapter(views, tags);
        binding.vpImages.setAdapter(adapter);
        // The counter is one-based: position 0 of 3 URLs shows "1/3". An empty list gives "1/0"
        // for position 0.
        titleBinding.tvTitle.setText((position + 1) + "/" + mImgUrls.size());
        binding.vpImages.setCurrentItem(position);
        binding.vpImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This position is the newly selected page, which shadows the argument of
                // initData.
                titleBinding.tvTitle.setText((position + 1) + "/" + mImgUrls.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
