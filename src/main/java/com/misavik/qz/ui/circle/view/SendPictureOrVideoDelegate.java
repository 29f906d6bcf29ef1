/*
 * Backs the screen for publishing a post with either up to nine pictures or one video. initData
 * reads the mode and the chosen media from the launching Intent, fills the grid adapter and
 * enables the release button only while the grid holds media. Adding media goes through the
 * picture selector. Removing an image drops its tag list from the static mTagBeansMap, and tapping
 * an item opens tag editing for an image or a preview for the video. Topic and address come in
 * through initTopicInfo, setTopicData and initAddress, and requestPermissions checks location
 * permission and the system location switch before opening SelectLocationActivity. doSendParam
 * then copies title, content, topic and address into the request parameter.
 */
package com.misavik.qz.ui.circle.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.SendPictureOrVideoParam;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.bean.event.TopicEvent;
import com.misavik.qz.databinding.ActivitySendPictureOrVideoBinding;
import com.misavik.qz.databinding.LayoutSendPictureTitleBinding;
import com.misavik.qz.ui.circle.activity.AddPictureTagActivity;
import com.misavik.qz.ui.circle.activity.SelectLocationActivity;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.PictureSelectUtils;
import com.misavik.qz.widget.FullyGridLayoutManager;
import com.misavik.qz.widget.MyTextWatcher;
import com.misavik.qz.widget.pictureselect.GridImageAdapter;
import com.misavik.qz.widget.pictureselect.SimpleItemTouchHelperCallback;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SendPictureOrVideoDelegate extends AppDelegate {

    /**
     * Sets the mode for the whole screen. It is set in initData and read by the add and remove
     * handlers and by initRecycleView.
     */
    public boolean isVideo = false;
    public GridImageAdapter mAdapter;
    /**
     * Holds the media handed to the adapter in initData. In video mode it gets one entry built by
     * hand from the video path.
     */
    public List<LocalMedia> chooseData;
    /**
     * The video size is read from the intent in video mode only and defaults to 0 when the extra
     * is absent.
     */
    public int videoWidth;
    public int videoHeight;
    public SendPictureOrVideoParam sendPictureOrVideoParam;
    /**
     * This field is static, so one map is shared by every instance. It is keyed by media id,
     * replaced wholesale from the intent in picture mode and passed to AddPictureTagActivity.
     */
    public static Map<Long, List<ITagBean>> mTagBeansMap;
    /**
     * 视频选择的封面
     */
    public String chooseVideoCovertPath;
    /**
     * 视频本地播放路径
     */
    public String chooseVideoPath;
    public ActivitySendPictureOrVideoBinding binding;
    public PoiAddressBean mPoiAddressBean;
    /**
     * The topic ids stay null until initTopicInfo or setTopicData runs. doSendParam sends both
     * only when selectTopicId is non-empty.
     */
    String selectTopicId;
    String selectTopicTagId;
    public LayoutSendPictureTitleBinding titleBinding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_send_picture_or_video;
    }

    @Override
    protected View getTitleView() {
        // The title binding is captured here; initWidget, initData and checkReleaseClickEnable all
        // read titleBinding.
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_send_picture_title, null);
        titleBinding = LayoutSendPictureTitleBinding.bind(titleView);
        return titleView;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivitySendPictureOrVideoBinding.bind(getContentView());
        titleBinding.btvRelease.setText(R.string.release);
        binding.etContent.addTextChangedListener(new MyTextWatcher(getActivity(), binding.etContent, 500, "最多可输入500字"));
        binding.etTitle.addTextChangedListener(new MyTextWatcher(getActivity(), binding.etTitle, 30, "最多可输入30字"));
    }

    private GridImageAdapter.onAddOrRemovePicClickListener mOnAddOrRemovePicClickListener = new GridImageAdapter.onAddOrRemovePicClickListener() {
        @Override
        public void onAddPicClick() {
            // In video mode the selector opens with no callback, so its result is not handled in
            // this class. For pictures, the current grid data and the limit set in initRecycleView
            // are passed, and the callback replaces the grid list.
            if (isVideo) {
                PictureSelectUtils.getInstance()
                        .openPictureSelectVideo(getActivity(), null);
            } else {
                PictureSelectUtils.getInstance()
                        .openPictureSelectWithImage(getActivity(), maxSelectNum, mAdapter.getData(), new MyResultCallback(mAdapter));
            }
        }

        @Override
        public void onRemoveClick(long mediaId) {
            // Only picture mode keeps tags, so removing an image drops its tag list by media id.
            // The release button is rechecked in both modes and turns off once the last item is
            // gone.
            if (!isVideo) {
                if (mTagBeansMap.containsKey(mediaId)) {
                    mTagBeansMap.remove(mediaId);
                }
            }
            checkReleaseClickEnable();
        }

        @Override
        public void addVideoCover() {
            // Only the first cropped result becomes the cover, and then the whole grid is redrawn.
            PictureSelectUtils.getInstance().openPictureSelectWithCropRectangle(getActivity(), list -> {
                mAdapter.setVideoCover(PictureSelectUtils.getInstance().getResultPath(list.get(0)));
                mAdapter.notifyDataSetChanged();
            });
        }
    };

    /**
     * 回调结果
     */
    private class MyResultCallback implements PictureSelectUtils.OnResultSelectListener {

        /**
         * The adapter is held weakly. If it is gone when the result arrives, the list update is
         * skipped but checkReleaseClickEnable still runs.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // These calls only log compression, crop, path and size details for each item; they do
            // not change what is shown.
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
            if (mAdapterWeakReference.get() != null) {
                // The selector's result replaces the whole list instead of being added to it.
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            checkReleaseClickEnable();
        }
    }

    private int maxSelectNum;

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    private void initRecycleView() {
        // The limit is 1 for video and 9 for pictures. It is recomputed on each call, but the
        // adapter, and so setSelectMax, is set only on the first call.
        setMaxSelectNum(isVideo ? 1 : 9);
        if (mAdapter == null) {
            // Builds a three-column vertical grid with 8dp spacing.
            FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
            binding.rvData.setLayoutManager(manager);
            binding.rvData.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getActivity(), 8), false));
            mAdapter = new GridImageAdapter(getActivity(), mOnAddOrRemovePicClickListener);
            mAdapter.setSelectMax(maxSelectNum);
            binding.rvData.setAdapter(mAdapter);

            ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(binding.rvData);
            mAdapter.setOnItemClickListener((v, position) -> {
                List<LocalMedia> selectList = mAdapter.getData();
                // The size guard stops get(position) from running on an empty list. An image item
                // opens tag editing with the full list, the shared tag map and the tapped
                // position; a video item is previewed from its path.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mediaType != PictureConfig.TYPE_VIDEO) {
                        //进入编辑标签页面
                        AddPictureTagActivity.actionStart(getActivity(), mAdapter.getData(), mTagBeansMap, position);
                    } else {
                        //预览视频
                        PictureSelectUtils.getInstance().previewVideo(getActivity(), media.getPath());
                    }
                }
            });
        }
    }

    public void initData(Intent intent) {
        // The mode defaults to pictures when the extra is missing. It must be read before
        // initRecycleView, which sets the limit from it.
        isVideo = intent.getBooleanExtra("isVideo", false);
        initRecycleView();
        if (!isVideo) {
            //发布图文
            titleBinding.tvTitle.setText(R.string.send_pictures_and_texts);
            binding.tvTips.setText(R.string.select_picture_tips);
            chooseData = intent.getParcelableArrayListExtra(Constant.PICTURE_SELECT_CHOOSE_BEAN);
            mTagBeansMap = (Map<Long, List<ITagBean>>) intent.getSerializableExtra(Constant.PICTURE_SELECT_CHOOSE_TAG_BEAN);
        } else {
            titleBinding.tvTitle.setText(R.string.send_video);
            binding.tvTips.setText(R.string.select_video_tips);
            chooseVideoPath = intent.getStringExtra(Constant.PICTURE_SELECT_VIDEO_PATH);
            chooseVideoCovertPath = intent.getStringExtra(Constant.PICTURE_SELECT_VIDEO_COVER_PATH);
            videoWidth = intent.getIntExtra("key_video_editer_width", 0);
            videoHeight = intent.getIntExtra("key_video_editer_height", 0);
            //模仿视频数据
            if (chooseData == null) {
                chooseData = new ArrayList<>();
            }
            // The entry is filled by hand so the grid can show the video like a picked item: its
            // path, the video type and an mp4 mime type, plus a duration read from the file when
            // the path is non-empty.
            LocalMedia media = new LocalMedia();
            media.setPath(chooseVideoPath);
            media.setChooseModel(PictureConfig.TYPE_VIDEO);
            media.setMimeType("video/mp4");
            if (!TextUtils.isEmpty(chooseVideoPath)) {
                TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(UGCKit.getAppContext()).getVideoFileInfo(chooseVideoPath);
                media.setDuration(info.duration);
            }
            // The adapter's current list is cleared before chooseData gets the entry and is handed
            // over below.
            mAdapter.getData().clear();
            chooseData.add(media);
        }
        mAdapter.setList(chooseData);
        mAdapter.notifyDataSetChanged();
        // The toast shows only when at least two items are in the list; for example, three images
        // show it but a single video does not.
        if (chooseData.size() >= 2) {
            toast(R.string.long_press_change_order);
        }
        checkReleaseClickEnable();
    }

    public void requestPermissions() {
        RxPermissions rxPermissions =
                new RxPermissions((FragmentActivity) getActivity());
        // requestEachCombined gives one combined result for both location permissions: granted,
        // denied with a rationale to show, or denied for good.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        // Permission alone is not enough here. If system location is off, a dialog
                        // offers the location settings screen instead of opening the picker.
                        boolean isLocation = LocationManagerCompat.isLocationEnabled(locationManager);
                        if (!isLocation) {//系统定位功能关闭
                            DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "是否前往设置界面开启定位功能？", () -> {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getActivity().startActivity(intent);
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("PoiAddressBean", mPoiAddressBean);
                            // The current address is passed under the key "PoiAddressBean", with
                            // request code 1.
                            IntentUtil.startActivityForResult(getActivity(), SelectLocationActivity.class, 1, bundle);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "选择地址功能需开启定位权限使用！", () -> {
                            // Confirming the dialog asks again by re-entering this method.
                            requestPermissions();
                        });
                    } else {
                        // Once the user has refused for good, only the app's own settings page can
                        // grant the permission, so this dialog opens that page.
                        DialogUtil.getInstance().showCustomNoShadow(getActivity(), "提示", "是否前往设置界面授予定位权限？", () -> {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            getActivity().startActivity(intent);
                        });
                    }
                });
    }

    /**
     * 选择话题
     */
    public void initTopicInfo(String selectTopicTagId, String selectTopicId, String topicName) {
        this.selectTopicTagId = selectTopicTagId;
        this.selectTopicId = selectTopicId;
        binding.tvTopic.setText(topicName);
    }

    public void initAddress(PoiAddressBean data) {
        this.mPoiAddressBean = data;
        if (mPoiAddressBean != null) {
            // A null address is still stored but leaves the label text unchanged.
            binding.tvLocation.setText(mPoiAddressBean.getXiaoqu_name());
        }
    }

    public SendPictureOrVideoParam doSendParam(SendPictureOrVideoParam sendPictureOrVideoParam) {
        sendPictureOrVideoParam.setTitle(binding.etTitle.getText().toString());
        sendPictureOrVideoParam.setContent(binding.etContent.getText().toString());
        if (!TextUtils.isEmpty(selectTopicId)) {
            sendPictureOrVideoParam.setTag_id(selectTopicTagId);
            sendPictureOrVideoParam.setTopic_id(selectTopicId);
        }
        if (mPoiAddressBean != null) {
            // Position 1 sends only city and coordinates. Any other value also sends the address
            // and the show flag, with 0 mapped to 2 and everything else to 1; for example,
            // position 2 gives flag 1.
            if (mPoiAddressBean.getPostion() == 1) {//定位位置
                sendPictureOrVideoParam.setCity_id(mPoiAddressBean.getCityId());
                sendPictureOrVideoParam.setLat(mPoiAddressBean.getLat());
                sendPictureOrVideoParam.setLng(mPoiAddressBean.getLng());
            } else {
                //1 页面开关打开 2开关关闭
                sendPictureOrVideoParam.set_show_addr(mPoiAddressBean.getPostion() == 0 ? 2 : 1);
                sendPictureOrVideoParam.setCity_id(mPoiAddressBean.getCityId());
                sendPictureOrVideoParam.setLat(mPoiAddressBean.getLat());
                sendPictureOrVideoParam.setLng(mPoiAddressBean.getLng());
                sendPictureOrVideoParam.setAddress(mPoiAddressBean.getAddress());
            }
        }
        return sendPictureOrVideoParam;
    }

    /**
     * @describe 检测发布按钮点击是否可用
     */
    public void checkReleaseClickEnable() {
        // The button is enabled only when the adapter exists and holds at least one item.
        if (mAdapter == null || mAdapter.getData().size() == 0) {
            titleBinding.btvRelease.setEnabled(false);
        } else {
            titleBinding.btvRelease.setEnabled(true);
        }
    }

    public void setTopicData(TopicEvent topicEvent) {
        // Has the same effect as initTopicInfo, but takes its values from a TopicEvent.
        selectTopicId = topicEvent.getSelectTopicId();
        selectTopicTagId = topicEvent.getSelectTopicTagId();
        binding.tvTopic.setText(topicEvent.getTopicName());
    }
}
