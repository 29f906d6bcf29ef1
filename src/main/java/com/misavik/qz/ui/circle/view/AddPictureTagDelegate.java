/*
 * Runs a screen where the user pages through picked media and pins tags onto each picture. The
 * host sets chooseData, mTagBeansMap and selectPosition before calling initView. initView builds
 * the pager adapter, loads the data and jumps to selectPosition. onTagSelected then drops a tag at
 * mPointX/mPointY on the visible page, and setTagHint keeps the hint text in step with the tag
 * count of the shown picture. The next button hands the media list and the adapter's tag map to
 * SendPictureOrVideoActivity and closes this screen.
 */
package com.misavik.qz.ui.circle.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.luck.picture.lib.entity.LocalMedia;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityAddPictureTagBinding;
import com.misavik.qz.databinding.LayoutSendPictureTitleBinding;
import com.misavik.qz.ui.circle.activity.SendPictureOrVideoActivity;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.misavik.qz.widget.picturetag.view.PictureTagFrameLayout;
import com.misavik.qz.widget.picturetag.viewpager.ImagePagerAdapterForPublish;

import java.util.List;
import java.util.Map;

public class AddPictureTagDelegate extends AppDelegate {


    ActivityAddPictureTagBinding binding;
    LayoutSendPictureTitleBinding titleBinding;

    private ImagePagerAdapterForPublish mImageAdapter;

    /**
     * Must be non-null and non-empty before initView, because initialView reads its size for the
     * page counter and the hint looks up items by selectPosition.
     */
    public List<LocalMedia> chooseData;
    /**
     * Tags of each picture, keyed by media id
     */
    public Map<Long, List<ITagBean>> mTagBeansMap;

    /**
     * Currently shown picture
     */
    public int selectPosition;

    /**
     * Point on the current page where onTagSelected places the next tag. Nothing in this class
     * writes these fields, so the caller must set them first.
     */
    public float mPointX;
    public float mPointY;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_add_picture_tag;
    }

    @Override
    protected View getTitleView() {
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_send_picture_title,null, false);
        titleBinding = LayoutSendPictureTitleBinding.bind(titleView);
        return titleView;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds the existing content view rather than inflating a new one. initView relies on
        // binding, so it must run after initWidget.
        binding = ActivityAddPictureTagBinding.bind(getContentView());
        titleBinding.ivBack.setImageResource(R.drawable.com_back);
        titleBinding.btvRelease.setText(R.string.guide_next);

        initEvent();
    }

    private void initEvent() {

        titleBinding.ivBack.setOnClickListener(v -> {
            // A click is ignored whenever ClickChecker.check returns true.
            if (ClickChecker.check(v))return;
            getActivity().finish();
        });
        titleBinding.btvRelease.setOnClickListener(v -> {
            if (ClickChecker.check(v))return;
            // Sends the adapter's current tag map, not the mTagBeansMap field, along with the
            // media list.
            SendPictureOrVideoActivity.actionStart(getActivity(),chooseData,mImageAdapter.getTagBeansMap());
            getActivity().finish();
        });
    }

    public void initView(){
        initialView();
    }

    /**
     * Returns false and shows a toast when the current picture already has 10 tags
     */
    public boolean checkTotalCount(){
        // With a null map or an empty list the check passes. Otherwise the limit is per media id
        // of the shown picture: 9 tags allows one more, 10 refuses.
        if( mImageAdapter.getTagBeansMap()!=null && chooseData!=null && chooseData.size()>0 ) {
            if (mImageAdapter.getTagBeansMap().containsKey(chooseData.get(selectPosition).getId())
                    && mImageAdapter.getTagBeansMap().get(chooseData.get(selectPosition).getId()) != null
                    && mImageAdapter.getTagBeansMap().get(chooseData.get(selectPosition).getId()).size() >= 10) {
                showToast("最多可添加10个标签");
                return false;
            }
        }
        return true;
    }


    private void initialView(){
        Fresco.initialize(getActivity());
        // The activity must implement PictureTagFrameLayout.ITagLayoutCallBack, or this cast
        // throws ClassCastException.
        mImageAdapter = new ImagePagerAdapterForPublish(getActivity(), (PictureTagFrameLayout.ITagLayoutCallBack) getActivity());
        binding.viewPage.setAdapter(mImageAdapter);
        // The counter is one-based: it starts at 1/N, and onPageSelected with i = 2 on five items
        // shows 3/5.
        titleBinding.tvTitle.setText("1/"+chooseData.size());
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                titleBinding.tvTitle.setText((i+1)+"/"+chooseData.size());
                selectPosition = i;
                setTagHint();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        update();
    }

    private void update(){
        // Zero dp converts to 0 px, so pages get no padding.
        int pading = APKUtil.dip2px(getActivity(),0);
        mImageAdapter.setData(chooseData,mTagBeansMap,pading);
        // Jumps after setData so the pager already has pages. ViewPager fires no onPageSelected
        // when the item does not change (for example position 0), so the hint is set explicitly
        // below.
        binding.viewPage.setCurrentItem(selectPosition);
        setTagHint();
    }

    /**
     * Adds the chosen tag to the current picture at the touched point
     */
    public void onTagSelected(ITagBean item) {
        if (item == null || mImageAdapter == null){
            return;
        }
        // Only the page currently shown is tagged. If it is not a PictureTagFrameLayout, nothing
        // happens and the item is dropped.
        View view = mImageAdapter.getPrimaryItem();
        if(view instanceof PictureTagFrameLayout){
            PictureTagFrameLayout layout = (PictureTagFrameLayout) view;
            // The coordinates are written into the item before addItem, so the tag lands at the
            // last stored point.
            item.setSx(mPointX);
            item.setSy(mPointY);
            layout.addItem(item);
            setTagHint();
        }
    }

    /**
     * Shows the hint matching whether the current picture has tags
     */
    public void setTagHint() {
        // When the shown picture has at least one tag, this gives drag, long-press-to-delete and
        // tap-dot hints; otherwise it gives the tap-to-add hint. Any exception, such as
        // selectPosition out of range or a null map, falls back to the tap-to-add hint.
        try {
            if (mImageAdapter.getTagBeansMap().get(chooseData.get(selectPosition).getId()) != null
                    && mImageAdapter.getTagBeansMap().get(chooseData.get(selectPosition).getId()).size() > 0) {
                binding.tvTagHint.setText("可随意拖动标签位置，长按删除\n点击圆点切换方向");
            } else {
                binding.tvTagHint.setText("点击图片任意位置添加标签");
            }
        }catch (Exception e){
            e.printStackTrace();
            binding.tvTagHint.setText("点击图片任意位置添加标签");
        }
    }
}
