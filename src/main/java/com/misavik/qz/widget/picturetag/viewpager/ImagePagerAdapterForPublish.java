/*
 * Builds one page per chosen picture: a PictureTagFrameLayout holding a PhotoTagDraweeView loaded
 * through Fresco, given that picture's tag list from the shared map. The map is taken by reference
 * in setData and lists are created on demand in instantiateItem, so tags added, moved or removed
 * on a page are read back through getTagBeansMap. Every notifyDataSetChanged rebuilds all pages,
 * since getItemPosition always returns POSITION_NONE.
 */
package com.misavik.qz.widget.picturetag.viewpager;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavik.qz.utils.PictureSelectUtils;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.misavik.qz.widget.picturetag.view.PictureTagFrameLayout;
import com.misavik.qz.widget.picturetag.view.photodraweeview.PhotoTagDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of the tag editor: each chosen picture with its tags, which can be added, moved and
 * removed. The tags of all pictures live in one map keyed by media id (getTagBeansMap).
 */
public class ImagePagerAdapterForPublish extends PagerAdapter {

    private final Activity mActivity;
    private final PictureTagFrameLayout.ITagLayoutCallBack mCallBack;
    private final int mMaxSize;
    private List<LocalMedia> mDatas = new ArrayList<>();
    private Map<Long, List<ITagBean>> mTagBeansMap = new HashMap<>();
    private int mBottomPadding;
    private View mCurrentView;

    public ImagePagerAdapterForPublish(Activity activity, PictureTagFrameLayout.ITagLayoutCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        // Screen width in pixels, used as both decode bounds so large pictures are downsampled.
        mMaxSize = activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setData(List<LocalMedia> list, Map<Long, List<ITagBean>> tagBeansMap, int bottomPadding) {
        // Null inputs become empty collections; non-null ones are kept as given.
        mDatas = list == null ? new ArrayList<>() : list;
        mTagBeansMap = tagBeansMap == null ? new HashMap<>() : tagBeansMap;
        mBottomPadding = bottomPadding;
        notifyDataSetChanged();
    }

    public Map<Long, List<ITagBean>> getTagBeansMap() {
        return mTagBeansMap;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            // Remembers the page the pager reports as current, returned by getPrimaryItem.
            mCurrentView = (View) object;
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed so the pager destroys and rebuilds it.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LocalMedia media = mDatas.get(position);
        List<ITagBean> tags = mTagBeansMap.get(media.getId());
        // The new list is stored in the map before the frame gets it, so tags added on this page
        // land in the map.
        if (tags == null) {
            tags = new ArrayList<>();
            mTagBeansMap.put(media.getId(), tags);
        }
        // A page built again shows all of its tags again.
        for (ITagBean tag : tags) {
            // The previous frame and its tag views went away in destroyItem, so without this reset
            // updateTagViews would skip every tag and show none.
            tag.setHasAdded(false);
        }

        PictureTagFrameLayout frameLayout = new PictureTagFrameLayout(mActivity);
        frameLayout.setPadding(0, 0, 0, mBottomPadding);
        // Editing mode: tags take touches.
        frameLayout.setInterceptChild(false);
        frameLayout.setTagLayoutCallBack(mCallBack);

        PhotoTagDraweeView imageView = new PhotoTagDraweeView(container.getContext());
        imageView.setEnableScale(false);
        String path = PictureSelectUtils.getInstance().getResultPath(media);
        // An empty path loads Uri.EMPTY, a content URI is parsed as given, and anything else is
        // treated as a file path.
        Uri uri = TextUtils.isEmpty(path) ? Uri.EMPTY
                : path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        imageView.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(mMaxSize, mMaxSize))
                        .build())
                .build());
        // Goes through the frame's addView override, which puts the picture at index 0 beneath the
        // tags.
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Width over height from the media; 0 when either is unknown, in which case the tags span
        // the whole padded frame.
        float ratio = media.getWidth() > 0 && media.getHeight() > 0
                ? media.getWidth() * 1f / media.getHeight() : 0;
        frameLayout.updateTagViews(tags, ratio);
        container.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return frameLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page's tag beans stay in the map after its view is removed.
        container.removeView((View) object);
    }
}
