/*
 * Hosts the screen for placing tags on chosen pictures. actionStart packs the picture list, the
 * tag map keyed by picture id and the starting position into a Bundle, and onCreate unpacks them
 * onto the view delegate before initView. A single tap on the picture stores the tap point on the
 * delegate. If checkTotalCount allows it, the tap also opens ChooseTagsActivity, and the tag that
 * screen returns is handed to the delegate's onTagSelected. The delegate holds the shared state,
 * and this activity moves data between the screens.
 */
package com.misavik.qz.ui.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.ui.circle.view.AddPictureTagDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.misavik.qz.widget.picturetag.bean.TagBean;
import com.misavik.qz.widget.picturetag.view.PictureTagFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddPictureTagActivity extends BaseActivity<AddPictureTagDelegate> implements PictureTagFrameLayout.ITagLayoutCallBack {
    /**
     * 标签选择返回码
     */
    public static int RESULT_CODE_GET_TAG = 110;

    /**
     * 启动此页面
     *
     * @param activity       引用
     * @param chooseData     图片路径
     * @param mTagBeansMap   图片id，标签list
     * @param selectPosition 当前图片position
     */
    public static void actionStart(Activity activity, List<LocalMedia> chooseData, Map<Long, List<ITagBean>> mTagBeansMap, int selectPosition) {
        Bundle bundle = new Bundle();
        // The casts require an ArrayList and a Serializable Map implementation; any other List or
        // Map type throws ClassCastException here.
        bundle.putParcelableArrayList(Constant.PICTURE_SELECT_CHOOSE_BEAN, (ArrayList<? extends Parcelable>) chooseData);
        bundle.putSerializable(Constant.PICTURE_SELECT_CHOOSE_TAG_BEAN, (Serializable) mTagBeansMap);
        bundle.putInt(Constant.PICTURE_SELECT_POSITION, selectPosition);
        IntentUtil.startActivity(activity, AddPictureTagActivity.class, bundle);
    }

    @Override
    protected Class<AddPictureTagDelegate> getDelegateClass() {
        return AddPictureTagDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewDelegate.chooseData = getIntent().getParcelableArrayListExtra(Constant.PICTURE_SELECT_CHOOSE_BEAN);
        viewDelegate.mTagBeansMap = (Map<Long, List<ITagBean>>) getIntent().getSerializableExtra(Constant.PICTURE_SELECT_CHOOSE_TAG_BEAN);
        // Defaults to the first picture when no position was passed.
        viewDelegate.selectPosition = getIntent().getIntExtra(Constant.PICTURE_SELECT_POSITION, 0);
        viewDelegate.initView();
    }

    @Override
    public void onSingleClick(float tagX, float tagY) {
        // The point is stored even when checkTotalCount refuses, so the latest tap always replaces
        // the previous one.
        viewDelegate.mPointX = tagX;
        viewDelegate.mPointY = tagY;
        if (viewDelegate.checkTotalCount()) {
            openTagActivity();
        }
    }

    private void openTagActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constant.PICTURE_SELECT_CHOOSE_TAG_BEAN, (Serializable) viewDelegate.mTagBeansMap);
        // Request code 10 is sent, but onActivityResult matches only on resultCode, so any result
        // carrying RESULT_CODE_GET_TAG is accepted.
        IntentUtil.startActivityForResult(this, ChooseTagsActivity.class, 10, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a missing extra leaves the tags unchanged.
        if (resultCode == RESULT_CODE_GET_TAG && data != null) {
            TagBean tagBean = data.getParcelableExtra(Constant.PICTURE_ADD_TAG_BEAN);
            if (tagBean != null) {
                viewDelegate.onTagSelected(tagBean);
            }
        }
    }

    @Override
    public void onTagViewMoving() {

    }

    @Override
    public void onTagViewStopMoving() {

    }

    @Override
    public void onTagRemove() {
        // Refreshes the hint after a tag is removed from the layout.
        viewDelegate.setTagHint();
    }
}
