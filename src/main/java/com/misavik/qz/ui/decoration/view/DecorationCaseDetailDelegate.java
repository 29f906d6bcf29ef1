/*
 * Shows one decoration case: its title, layout type and attributes as text, and its images as
 * swipeable photo pages with a position counter. bindInfo fills the text and hands the image URLs
 * to bindPhoto, which builds one inflated page per URL, loads each image asynchronously with Glide
 * and adds a page listener that keeps the counter in step. initWidget must have run first, since
 * both methods write through the binding.
 */
package com.misavik.qz.ui.decoration.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityDecorationCaseDetailBinding;
import com.misavik.qz.ui.common.adapter.ImageBrowseAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class DecorationCaseDetailDelegate extends NoTitleBarDelegate {
    public ActivityDecorationCaseDetailBinding binding;
    private List<String> mImgUrls;

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityDecorationCaseDetailBinding.bind(getContentView());
        // Only the back button is registered, and it closes the activity.
        setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.iv_back:
                    getActivity().finish();
                    break;
            }
        }, R.id.iv_back);
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_decoration_case_detail;
    }

    public void bindInfo(DecorationCase decorationCase) {
        setTitleText(String.format(CommonUtil.getString(R.string.decoration_case_title), decorationCase.getTitle()));
        binding.tvName.setText(decorationCase.getTitle());
        // An empty layout type leaves the label blank rather than formatting the pattern around
        // nothing.
        binding.tvType.setText(TextUtils.isEmpty(decorationCase.getHuxing()) ? "" : String.format(CommonUtil.getString(R.string.decoration_case_type), decorationCase.getHuxing()));
        binding.tvTag.setText(decorationCase.getCase_attr());
        bindPhoto(decorationCase.getImg_list());
    }

    public void bindPhoto(List<String> imgUrls) {
        // Kept in a field because the page listener reads its size whenever the page changes.
        mImgUrls = imgUrls;
        List<String> mImgIndexs = new ArrayList<>();
        List<View> mPhotoViews = new ArrayList<>();
        for (int i = 0; i < mImgUrls.size(); i++) {
            View mView = LayoutInflater.from(getActivity()).inflate(R.layout.item_image_browse, null);
            final PhotoView mPhotoView = mView.findViewById(R.id.id_photoView);
            // The custom target puts the loaded drawable on the PhotoView and makes it visible, so
            // each page shows its image only after loading completes.
            ImageLoaderFactory.createGlideWithTarget(new DrawableImageViewTarget(mPhotoView) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mPhotoView.setImageDrawable(resource);
                    mPhotoView.setVisibility(View.VISIBLE);
                }
            }).display(getActivity(), mPhotoView, mImgUrls.get(i));
            mPhotoViews.add(mView);
            // Page labels are the indexes as strings: "0", "1", "2" for three images.
            mImgIndexs.add("" + i);
        }
        ImageBrowseAdapter mImageBrowseAdapter = new ImageBrowseAdapter(mPhotoViews, mImgIndexs);
        binding.vpImages.setAdapter(mImageBrowseAdapter);
        // The counter is one-based: with 5 images it starts at "1/5", and selecting page index 2
        // shows "3/5".
        binding.tvTitle.setText("1/" + mImgUrls.size());
        binding.vpImages.setCurrentItem(0);
        binding.vpImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tvTitle.setText((position + 1) + "/" + mImgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
