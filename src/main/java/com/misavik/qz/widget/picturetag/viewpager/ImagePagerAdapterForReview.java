/*
 * Shows a list of circle images as ViewPager pages, each one an image with its tags laid over it.
 * setData stores the list and builds a tag list for each image, keyed by image id. For each page,
 * instantiateItem puts a Fresco-loaded PhotoTagDraweeView inside a PictureTagFrameLayout inside a
 * ZoomView, and draws the tags from that shared map. The added flags on an image's tags are reset
 * each time its page is built, and the map itself is handed to callers through getTagBeansMap.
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
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.api.circle.bean.CircleImagesBean;
import com.misavik.qz.widget.ZoomView;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.misavik.qz.widget.picturetag.bean.TagBean;
import com.misavik.qz.widget.picturetag.view.PictureTagFrameLayout;
import com.misavik.qz.widget.picturetag.view.photodraweeview.PhotoTagDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePagerAdapterForReview extends PagerAdapter {
    /**
     * Replaced wholesale by setData; the list passed in is kept as the backing list rather than
     * copied.
     */
    private List<CircleImagesBean> mDatas = new ArrayList<>();
    /**
     * Tag lists keyed by image id, filled in setData and read whenever a page is built; setData
     * never clears it, so entries for ids from earlier lists stay.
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
     * asks Fresco for at most 1080 by 1080.
     */
    private int mMaxSize;

    public ImagePagerAdapterForReview(Activity context, PictureTagFrameLayout.ITagLayoutCallBack iTagLayoutCallBack) {
        mActivity = context;
        Resources r = mActivity.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        mMaxSize = dm.widthPixels;
    }

    /**
     * Turns each image's tags into TagBean entries: direction "R" becomes 0 and any other value 1,
     * while the x and y ratios pass through unchanged. Each id gets a fresh list, so if two images
     * share an id, the later image's tags replace the earlier one's.
     */
    public void setData(List<CircleImagesBean> list) {
        if (list == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = list;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            mTagBeansMap.put(mDatas.get(i).getId(), new ArrayList<>());
            for (int j = 0; j < mDatas.get(i).getTags().size(); j++) {
                mTagBeansMap.get(mDatas.get(i).getId()).add(new TagBean(mDatas.get(i).getTags().get(j).getName(), mDatas.get(i).getTags().get(j).getDirection().equals("R") ? 0 : 1,
                        mDatas.get(i).getTags().get(j).getRatio_x(), mDatas.get(i).getTags().get(j).getRatio_y()));
            }
        }
        // Padding is converted from 0 dp and applied to the bottom of every frame layout built
        // afterwards.
        mBottomPadding = APKUtil.dip2px(mActivity, 0);
        // Together with getItemPosition returning POSITION_NONE, this makes the ViewPager rebuild
        // every page with the new data.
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
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all pages instead of keeping ones built from the old list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the ZoomView itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Out-of-range positions give null, and then no page view is added to the container.
        final CircleImagesBean imagesBean = getItem(position);
        if (imagesBean == null) {
            return null;
        }
        Uri uri = Uri.parse(imagesBean.getUrl());
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(mMaxSize, mMaxSize))
                .build();
        // Clears each tag's added flag before the frame layout is built from the same tag list, so
        // a page recreated after destroyItem starts with every tag unflagged.
        resetTagAdded(imagesBean);
        ZoomView zoomView = new ZoomView(mActivity);
        // Tags go into the frame layout first; the image view is added into it afterwards by
        // handleBgView.
        PictureTagFrameLayout frameLayout = handleFrameLayout(imagesBean);
        handleBgView(instantiateImageItem(container, imageRequest, imagesBean), frameLayout);
        zoomView.addView(frameLayout);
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
    private PictureTagFrameLayout handleFrameLayout(final CircleImagesBean imagesBean) {
        PictureTagFrameLayout frameLayout = new PictureTagFrameLayout(mActivity);
        frameLayout.setPadding(0, 0, 0, mBottomPadding);
        frameLayout.setInterceptChild(true);
        if (imagesBean != null) {
            if (mTagBeansMap == null) {
                mTagBeansMap = new HashMap<>();
            }
            // An id missing from the map gets an empty list stored under it, so later lookups and
            // getTagBeansMap see that entry.
            List<ITagBean> itemTagBeans = mTagBeansMap.get(imagesBean.getId());
            if (itemTagBeans == null) {
                itemTagBeans = new ArrayList<>();
                mTagBeansMap.put(imagesBean.getId(), itemTagBeans);
            }
            // Tags are placed only when the height is positive; a 1080 by 720 image passes a ratio
            // of 1.5, and a zero height would otherwise divide by zero.
            if (imagesBean.getHeight() > 0) {
                frameLayout.updateTagViews(itemTagBeans, imagesBean.getWidth() * 1f / imagesBean.getHeight());
            }
        }


        return frameLayout;
    }

    private void handleBgView(final PhotoTagDraweeView mainImageView, PictureTagFrameLayout frameLayout) {
        // Nothing is added when the container was null and no image view was made.
        if (mainImageView == null || frameLayout == null) {
            return;
        }
        mainImageView.setEnabled(true);
        mainImageView.setEnableScale(false);
        frameLayout.addView(mainImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private PhotoTagDraweeView instantiateImageItem(ViewGroup container, ImageRequest imageRequest, CircleImagesBean imagesBean) {
        if (container == null) {
            return null;
        }
        final PhotoTagDraweeView bgView = new PhotoTagDraweeView(container.getContext());
        bgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .build();
        bgView.setController(controller);
        // Passes the bean's width and height to the view before the image has loaded.
        bgView.update(imagesBean.getWidth(), imagesBean.getHeight());
        return bgView;
    }

    public CircleImagesBean getItem(int pos) {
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
     * Runs on every page build; returns early when the map, or this image's list, is empty or
     * missing, and skips null entries.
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
     * Returns the live map, so changes callers make show up in pages built afterwards.
     */
    public Map<Long, List<ITagBean>> getTagBeansMap() {
        return mTagBeansMap;
    }
}
