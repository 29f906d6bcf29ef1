/*
 * Opens a media picker, configured with shared defaults and a dark style, for three kinds of image
 * pick, a video pick and previews, and routes the results onward. Each open method first calls
 * initPictureSelect, which rebuilds the style fields through initDefaultStyle, then applies its
 * own count and crop settings before forResult. Image picks reach the caller's
 * OnResultSelectListener through MyResultCallback, and only when the result is non-empty. Video
 * picks go straight to the cut screen (one item) or the joiner screen (several).
 * openPicturePreview and previewVideo reuse whatever parameter style the last selection call
 * built.
 */
package com.misavik.qz.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.video.play.PictureVideoPlayActivity;
import com.misavik.qz.ui.video.videoeditor.TCVideoCutActivity;
import com.misavik.qz.ui.video.videojoiner.TCVideoJoinerActivity;
import com.misavik.qz.ui.video.videorecord.TCVideoRecordActivity;
import com.misavik.qz.widget.pictureselect.GlideEngine;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Used as a process-wide single instance, so the style fields below are shared by every caller.
 */
public class PictureSelectUtils {
    private static PictureSelectUtils ps;
    /**
     * The three style fields are null until the first initPictureSelect call, and each later
     * selection call replaces them with new objects.
     */
    private PictureWindowAnimationStyle mWindowAnimationStyle;
    private PictureParameterStyle mPictureParameterStyle;
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Global gate set from outside this class; while it is true, openPictureSelectVideo only shows
     * a toast and opens nothing.
     */
    public static boolean isVideoPublish = false;

    private PictureSelectUtils() {

    }

    /**
     * Created lazily on the first call, and the same instance is returned afterwards.
     */
    public static PictureSelectUtils getInstance() {
        if (ps == null) {
            ps = new PictureSelectUtils();
        }
        return ps;
    }

    /**
     * Images only, 1 to maxSelectNum of them, compressed and not cropped; selectList marks items
     * that are already picked.
     */
    public void openPictureSelectWithImage(Activity activity, int maxSelectNum, List<LocalMedia> selectList, OnResultSelectListener listener) {
        initPictureSelect(activity, PictureMimeType.ofImage(), selectList)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .isEnableCrop(false)
                .isCompress(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(new MyResultCallback(listener));
    }

    /**
     * Picks videos; the result opens the cut screen for one item, or the joiner screen when more
     * than one comes back.
     */
    public void openPictureSelectVideo(Activity activity, List<LocalMedia> selectList) {
        if (isVideoPublish) {
            ToastUtils.show(R.string.in_publish_retry_later);
            return;
        }
        initPictureSelect(activity, PictureMimeType.ofVideo(), selectList)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .bindCustomCameraInterfaceListener(new OnCustomCameraInterfaceListener() {
                    @Override
                    public void onCameraClick(Context context, PictureSelectionConfig config, int mode) {
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            IntentUtil.startActivity(activity, TCVideoRecordActivity.class);
                            PictureWindowAnimationStyle mWindowAnimationStyle = config.windowAnimationStyle;
                            activity.overridePendingTransition(
                                    (mWindowAnimationStyle != null && mWindowAnimationStyle.activityEnterAnimation != 0)
                                            ? mWindowAnimationStyle.activityEnterAnimation : R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
                            activity.finish();
                        }
                    }
                })
                .videoMinSecond(5)
                .selectionData(selectList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Logs the paths, flags, size and dimensions of each returned item before
                        // anything else.
                        for (LocalMedia media : result) {
                            LogUtil.i("是否压缩:" + media.isCompressed());
                            LogUtil.i("压缩:" + media.getCompressPath());
                            LogUtil.i("原图:" + media.getPath());
                            LogUtil.i("是否裁剪:" + media.isCut());
                            LogUtil.i("裁剪:" + media.getCutPath());
                            LogUtil.i("是否开启原图:" + media.isOriginal());
                            LogUtil.i("原图路径:" + media.getOriginalPath());
                            LogUtil.i("Android Q 特有Path:" + media.getAndroidQToPath());
                            LogUtil.i("宽高: " + media.getWidth() + "x" + media.getHeight());
                            LogUtil.i("Size: " + media.getSize());
                        }
                        // A null or empty result opens no screen.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // The single video's path, width and height are handed to the cut screen.
                        if (result.size() == 1) {
                            startVideoCutActivity(activity, result.get(0).getPath(), result.get(0).getWidth(), result.get(0).getHeight());
                        } else {
                            startVideoJoinActivity(activity, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Single image with cropping on: the crop starts at 16:9 but free-style cropping lets the user
     * change it, and the rectangular frame and grid stay visible. A null selection list means
     * nothing is pre-selected.
     */
    public void openPictureSelectWithCropRectangle(Activity activity, OnResultSelectListener listener) {
        initPictureSelect(activity, PictureMimeType.ofImage(), null)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .withAspectRatio(16, 9)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(new MyResultCallback(listener));
    }

    /**
     * Single image cropped under a circular dimmed layer, with the rectangular frame and grid
     * hidden and no starting aspect ratio set.
     */
    public void openPictureSelectWithCropCircle(Activity activity, OnResultSelectListener listener) {
        initPictureSelect(activity, PictureMimeType.ofImage(), null)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(new MyResultCallback(listener));
    }

    /**
     * initDefaultStyle must run first, because the builder reads the style fields at this moment.
     * chooseModel picks image or video media. The shared settings are: WeChat look, 4 columns,
     * multiple-selection mode, camera entry and previews on, compression on, crop output quality
     * 90, and the compress threshold of 100. Callers then override the counts and the crop
     * options.
     */
    private PictureSelectionModel initPictureSelect(Activity activity, int chooseModel, List<LocalMedia> selectList) {
        initDefaultStyle(activity);
        // The closeAndroidQChangeVideoWH flag is true below Android Q and false on Q or later.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(chooseModel)
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(SdkVersionUtils.checkedAndroid_Q() ? false : true)
                .setRequestedOrientation(-1)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .synOrAsy(false)
                .hideBottomControls(true)
                .isGif(true)
                .selectionData(selectList)
                .cutOutQuality(90)
                .minimumCompressSize(100);
        return model;
    }

    /**
     * Builds new style objects from the context's resources on every call. The title bar, status
     * bar, navigation bar and crop bar all use #393a3e, so the gallery and the cropper match.
     */
    private void initDefaultStyle(Context context) {
        mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out);
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.picture_color_black);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.color_ff5353);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.color_ffffff);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.color_ffffff);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.color_ffffff);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //完成按钮背景
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // The unselected and selected states of the finish button get different backgrounds.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        //是否替换完成
        mPictureParameterStyle.isCompleteReplaceNum = false;
        // Both button states carry the same label, so its text does not change when items get
        // selected.
        mPictureParameterStyle.pictureUnCompleteText = "下一步";
        mPictureParameterStyle.pictureCompleteText = "下一步";
        //裁剪样式
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.picture_color_grey),
                ContextCompat.getColor(context, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(context, R.color.color_ffffff),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * Full-screen preview of selectList starting at selectPosition, with downloading turned off.
     * It passes mPictureParameterStyle as last built, which is null if no selection method has run
     * yet.
     */
    public void openPicturePreview(Activity activity, int selectPosition, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .setPictureStyle(mPictureParameterStyle)
                .setRequestedOrientation(-1)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(selectPosition, selectList);
    }

    private void startVideoCutActivity(Activity activity, String videoPath, int videoWidth, int videoHeight) {
        TCVideoCutActivity.actionStart(activity, videoPath, videoWidth, videoHeight);
    }

    /**
     * Converts each picked item into the joiner's file-info type and sends the list under the
     * "multi_video" key. Id and duration are narrowed from long to int, and the file name fills
     * two fields.
     */
    private void startVideoJoinActivity(Activity activity, List<LocalMedia> selectData) {
        List<TCVideoFileInfo> fileList = new ArrayList<>();
        for (int i = 0; i < selectData.size(); i++) {
            fileList.add(new TCVideoFileInfo((int) selectData.get(i).getId(), selectData.get(i).getPath(),
                    selectData.get(i).getFileName(), selectData.get(i).getFileName(), (int) selectData.get(i).getDuration()));
        }
        Bundle bundle = new Bundle();
        // The cast holds because fileList was created as an ArrayList just above.
        bundle.putParcelableArrayList("multi_video", (ArrayList<? extends Parcelable>) fileList);
        IntentUtil.startActivity(activity, TCVideoJoinerActivity.class, bundle);
    }

    /**
     * Starts the video player directly with the path and two preview flags, and does not go
     * through the picker.
     */
    public void previewVideo(Activity activity, String videoPath) {
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .setPictureStyle(mPictureParameterStyle);
        // A tap that DoubleUtils reports as a fast repeat returns early, so the player is not
        // started twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Objects.requireNonNull(activity, "Starting the PictureSelector Activity cannot be empty ");
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("isExternalPreviewVideo", true);
        intent.putExtra(Constant.PICTURE_SELECT_EXTRA_PREVIEW_VIDEO, true);
        activity.startActivity(intent);
    }

    /**
     * Picks the file to use from an item: cut only gives the cut path; compressed, with or without
     * a cut, gives the compressed path. Otherwise the Android Q path is used if it is non-empty,
     * else the plain path. For example, isCut=true and isCompressed=true fall into the second
     * branch and return the compressed path.
     */
    public String getResultPath(LocalMedia item) {
        if (item.isCut() && !item.isCompressed()) {
            // 裁剪过
            return item.getCutPath();
        } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            return item.getCompressPath();
        } else {
            // 原图
            return !TextUtils.isEmpty(item.getAndroidQToPath()) ? item.getAndroidQToPath() : item.getPath();
        }
    }

    /**
     * Receives only non-empty result lists, because MyResultCallback drops empty ones.
     */
    public interface OnResultSelectListener {
        void onResult(List<LocalMedia> result);
    }

    /**
     * Adapts the picker callback to OnResultSelectListener. It logs every item, ignores null or
     * empty results, skips forwarding when no listener is set, and treats cancel as a no-op.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        OnResultSelectListener onResultSelectListener;

        public MyResultCallback(OnResultSelectListener onResultSelectListener) {
            this.onResultSelectListener = onResultSelectListener;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtil.i("是否压缩:" + media.isCompressed());
                LogUtil.i("压缩:" + media.getCompressPath());
                LogUtil.i("原图:" + media.getPath());
                LogUtil.i("是否裁剪:" + media.isCut());
                LogUtil.i("裁剪:" + media.getCutPath());
                LogUtil.i("是否开启原图:" + media.isOriginal());
                LogUtil.i("原图路径:" + media.getOriginalPath());
                LogUtil.i("Android Q 特有Path:" + media.getAndroidQToPath());
                LogUtil.i("宽高: " + media.getWidth() + "x" + media.getHeight());
                LogUtil.i("Size: " + media.getSize());
            }
            if (result == null || result.size() == 0) {
                return;
            }
            if (onResultSelectListener != null) {
                onResultSelectListener.onResult(result);
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
