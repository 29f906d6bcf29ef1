/*
 * Shows a list of image URL strings as ViewPager pages, with no tags drawn. Each page puts a
 * Fresco-loaded PhotoTagDraweeView, stretched to fill, inside a PictureTagFrameLayout inside a
 * ZoomView with zooming turned off. setData swaps the list, and notifyDataSetChanged rebuilds
 * every page because getItemPosition always returns POSITION_NONE. Taps on a page report its
 * position to the registered listener.
 */
package com.misavik.qz.widget.picturetag.viewpager;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.api.circle.bean.CircleImagesBean;
import com.misavik.qz.widget.ZoomView;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.misavik.qz.widget.picturetag.view.PictureTagFrameLayout;
import com.misavik.qz.widget.picturetag.view.photodraweeview.PhotoTagDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePagerCompanyAdapter extends PagerAdapter {
    /**
     * URL strings, one per page; setData replaces the list and keeps the passed list as is,
     * without copying it.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Tag lists keyed by image id, handed out through getTagBeansMap.
     */
    private Map<Long, List<ITagBean>> mTagBeansMap = new HashMap<>();
    private Activity mActivity;

    /**
     * Page the ViewPager last reported as primary, or null before the first report.
     */
    private View mCurrentView;
    private int mBottomPadding;

    OnItemClickListener mOnItemClickListener;
    /**
     * Screen width in pixels, used as both bounds of the decode resize, so a 1080 px wide screen
     * requests at most 1080 by 1080.
     */
    private int mMaxSize;

    public ImagePagerCompanyAdapter(Activity context, PictureTagFrameLayout.ITagLayoutCallBack iTagLayoutCallBack) {
        mActivity = context;
        Resources r = mActivity.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        mMaxSize = dm.widthPixels;
    }

    /**
     * A null list becomes an empty one, so getCount returns 0 and no pages are built.
     */
    public void setData(List<String> list) {
        if (list == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = list;
        }
        // Padding is converted from 0 dp and applied to the bottom of every frame layout built
        // afterwards.
        mBottomPadding = APKUtil.dip2px(mActivity, 0);
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mCurrentView = (View) object;
        }
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so a new list
        // is always shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the ZoomView itself.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Out-of-range positions give null, and then no page view is added.
        final String imagesBean = getItem(position);
        if (imagesBean == null) {
            return null;
        }
        // Each string is parsed directly as the image URI.
        Uri uri = Uri.parse(imagesBean);
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(mMaxSize, mMaxSize))
                .build();
        ZoomView zoomView = new ZoomView(mActivity);
        // The frame layout is made first; handleBgView then adds the image view into it.
        PictureTagFrameLayout frameLayout = handleFrameLayout(imagesBean);
        handleBgView(instantiateImageItem(container, imageRequest, imagesBean), frameLayout);
        zoomView.addView(frameLayout);
        // Zooming is turned off, so the ZoomView only serves as the clickable page root.
        zoomView.isEnableZoom(false);
        // The position is captured when the page is built; pages are rebuilt on each data change,
        // so it matches the current list.
        zoomView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        container.addView(zoomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return zoomView;
    }

    /**
     * 初始化布局
     */
    private PictureTagFrameLayout handleFrameLayout(final String imagesBean) {
        // Only padding and child interception are set here; no tag views are placed on this
        // layout.
        PictureTagFrameLayout frameLayout = new PictureTagFrameLayout(mActivity);
        frameLayout.setPadding(0, 0, 0, mBottomPadding);
        frameLayout.setInterceptChild(true);
        if (imagesBean != null) {
            if (mTagBeansMap == null) {
                mTagBeansMap = new HashMap<>();
            }
        }
        return frameLayout;
    }

    private void handleBgView(final PhotoTagDraweeView mainImageView, PictureTagFrameLayout frameLayout) {
        if (mainImageView == null || frameLayout == null) {
            return;
        }
        mainImageView.setEnabled(true);
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio; a 1080 by 720 image in a square view is stretched vertically.
        mainImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        mainImageView.setEnableScale(false);
        frameLayout.addView(mainImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private PhotoTagDraweeView instantiateImageItem(ViewGroup container, ImageRequest imageRequest, String imagesBean) {
        if (container == null) {
            return null;
        }
        // No size is passed to the view here, since a plain URL string carries no dimensions.
        final PhotoTagDraweeView bgView = new PhotoTagDraweeView(container.getContext());
        bgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .build();
        bgView.setController(controller);
        return bgView;
    }

    public String getItem(int pos) {
        // Returns null for negative or past-the-end positions instead of throwing.
        if (pos >= mDatas.size() || pos < 0) {
            return null;
        }
        return mDatas.get(pos);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ZoomView that instantiateItem added for this page.
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Clears the added flag on every tag stored under the image's id; returns early when the map,
     * or that image's list, is empty or missing.
     */
    private void resetTagAdded(CircleImagesBean imagesBean) {
        if (imagesBean == null || mTagBeansMap == null || mTagBeansMap.isEmpty()) {
            return;
        }
        List<ITagBean> itemTagBeans = mTagBeansMap.get(imagesBean.getId());
        if (itemTagBeans == null || itemTagBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < itemTagBeans.size(); i++) {
            ITagBean iTagBean = itemTagBeans.get(i);
            if (iTagBean != null) {
                iTagBean.setHasAdded(false);
            }
        }
    }

    /**
     * Returns the live map, so changes callers make are seen by this adapter.
     */
    public Map<Long, List<ITagBean>> getTagBeansMap() {
        return mTagBeansMap;
    }
}
