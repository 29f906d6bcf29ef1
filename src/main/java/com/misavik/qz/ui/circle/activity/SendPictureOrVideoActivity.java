/*
 * Publishing screen for a post made of picked images with tags, or of a single video. On create it
 * registers for events, sets up the circle and auth logic, resolves a starting city and fills the
 * delegate from the intent. Images publish in steps: release shows progress and asks for a token,
 * the token result starts UploadImageTask with a fresh param, an upload-success message sends the
 * text post, and the post's success result closes the screen. Video skips that chain and hands a
 * PublicVideoBean to PublishVideoService. Address and topic choices come back through activity
 * results and a sticky TopicEvent.
 */
package com.misavik.qz.ui.circle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.luck.picture.lib.entity.LocalMedia;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.SendPictureOrVideoParam;
import com.misavik.qz.api.decoration.bean.CityEasy;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.my.bean.PoiAddressBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.PublicVideoBean;
import com.misavik.qz.bean.event.TopicEvent;
import com.misavik.qz.logic.auth.AuthLogic;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.circle.task.UploadImageTask;
import com.misavik.qz.ui.circle.view.SendPictureOrVideoDelegate;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.misavik.qz.ui.service.PublishVideoService;
import com.misavik.qz.utils.BdLocationUtil;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.picturetag.bean.ITagBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传图片->发布
 */
public class SendPictureOrVideoActivity extends BaseActivity<SendPictureOrVideoDelegate> {

    /**
     * Circle requests: the upload token, the final post, and no others here.
     */
    CircleLogic mCircleLogic;
    /**
     * Location-city lookups; its results arrive as auth_baidu_location and
     * decoration_getLocationCity in onSuccess or onFailure.
     */
    AuthLogic logic;

    /**
     * The list must really be an ArrayList and the tag map Serializable, or the casts throw before
     * anything is launched.
     */
    public static void actionStart(Activity activity, List<LocalMedia> listPath, Map<Long, List<ITagBean>> mTagBeansMap) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Constant.PICTURE_SELECT_CHOOSE_BEAN, (ArrayList<? extends Parcelable>) listPath);
        bundle.putSerializable(Constant.PICTURE_SELECT_CHOOSE_TAG_BEAN, (Serializable) mTagBeansMap);
        IntentUtil.startActivity(activity, SendPictureOrVideoActivity.class, bundle);
    }

    /**
     * Video entry point: the width and height are kept by the delegate and become both cover size
     * and video size in the release step.
     */
    public static void actionStart(Activity activity, String chooseVideoPath, String chooseVideoCover, int with, int height, boolean isVideo) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.PICTURE_SELECT_VIDEO_PATH, chooseVideoPath);
        bundle.putString(Constant.PICTURE_SELECT_VIDEO_COVER_PATH, chooseVideoCover);
        bundle.putInt("key_video_editer_width", with);
        bundle.putInt("key_video_editer_height", height);
        bundle.putBoolean("isVideo", isVideo);
        IntentUtil.startActivity(activity, SendPictureOrVideoActivity.class, bundle);
    }

    @Override
    protected Class<SendPictureOrVideoDelegate> getDelegateClass() {
        return SendPictureOrVideoDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        logic = findLogic(new AuthLogic(this));
        checkBaiDuLocation();
        viewDelegate.initData(getIntent());
        // One listener serves four ids, and ClickChecker filters repeated taps first; the back
        // icon and the back key share the same confirm-then-finish dialog.
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            if (v.getId() == R.id.iv_back) {
                DialogUtil.getInstance().showCustom(this, "确定要放弃本次编辑？", this::finish);
            } else if (v.getId() == R.id.ll_choose_address) {
                viewDelegate.requestPermissions();
            } else if (v.getId() == R.id.ll_choose_topic) {
                ChooseTopicActivity.actionStart(this);
            } else if (v.getId() == R.id.btv_release) {
                // Video release returns to the main screen straight away and leaves the upload to
                // PublishVideoService; image release stays here with a progress dialog until the
                // post result arrives.
                if (viewDelegate.isVideo) {

                    PublicVideoBean bean = new PublicVideoBean();
                    SendPictureOrVideoParam sendPictureOrVideoParam = new SendPictureOrVideoParam();
                    sendPictureOrVideoParam.setCover_width(viewDelegate.videoWidth);
                    sendPictureOrVideoParam.setCover_height(viewDelegate.videoHeight);
                    bean.setSendPictureOrVideoParam(viewDelegate.doSendParam(sendPictureOrVideoParam));
                    bean.setVideoPath(viewDelegate.chooseVideoPath);
                    bean.setVideoWidth(viewDelegate.videoWidth);
                    bean.setVideoHeight(viewDelegate.videoHeight);
                    // An empty cover from the adapter means the user picked none, so the cover
                    // that came in with the intent is used.
                    if (TextUtils.isEmpty(viewDelegate.mAdapter.getVideoCover())) {
                        bean.setCoverPath(viewDelegate.chooseVideoCovertPath);
                    } else {
                        bean.setCoverPath(viewDelegate.mAdapter.getVideoCover());
                    }
                    PublishVideoService.publish(this, bean);
                    MainActivity.gotoSwitchMainActivity(true, 0);
                } else {
                    viewDelegate.showProgress(CommonUtil.getString(R.string.releaseing), true);
                    mCircleLogic.getToken();
                }
            }
        }, R.id.iv_back, R.id.ll_choose_address, R.id.ll_choose_topic, R.id.btv_release);
    }

    /**
     * 百度 查询地理位置
     */
    public void checkBaiDuLocation() {
        // The address bean is replaced on every call, so a city set earlier is lost and the
        // lookups below fill the new one.
        viewDelegate.mPoiAddressBean = new PoiAddressBean();
        // Without fine location permission, the city comes from the server lookup and no device
        // location is read.
        if (!new RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            logic.getDecorationLocationCity();
        } else {
            getLocation();
        }
    }

    /**
     * Asks once for a device fix and stops the client inside the callback, so it ends after one
     * result whether or not a city came back.
     */
    private void getLocation() {
        BdLocationUtil.getInstance().requestLocation(location -> {
            if (location != null && !TextUtils.isEmpty(location.getCity())) {
                // The trailing city character is stripped before mapping, so for example a city
                // named X市 is looked up as X; the mapped id arrives later as auth_baidu_location.
                logic.baiduCityToUs(location.getCity().replace("市", ""));
                viewDelegate.mPoiAddressBean.setCity(location.getCity());
                viewDelegate.mPoiAddressBean.setLng(location.getLongitude());
                viewDelegate.mPoiAddressBean.setLat(location.getLatitude());
                viewDelegate.binding.tvLocation.setText(viewDelegate.mPoiAddressBean.getCity());
            } else {
                logic.getDecorationLocationCity();
            }
            BdLocationUtil.getInstance().stop();
        });

    }

    @Override
    protected void onSuccess(int id, Object obj, String msg) {
        super.onSuccess(id, obj, msg);
        switch (id) {
            case R.id.circle_send_picture_or_video_success:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.release_success));
                finish();
                break;
            case R.id.get_token:
                String token = (String) obj;
                // Each upload fills a new param, so a retry after a failed upload does not carry
                // old image data.
                viewDelegate.sendPictureOrVideoParam = new SendPictureOrVideoParam();
                List<LocalMedia> listPath = viewDelegate.mAdapter.getData();
                new UploadImageTask(listPath, token, viewDelegate.sendPictureOrVideoParam, SendPictureOrVideoDelegate.mTagBeansMap).start();
                break;
            case R.id.auth_baidu_location:
                CityEasy city = (CityEasy) obj;
                // A null mapping leaves the city id unset while the device city name and
                // coordinates stay.
                if (city != null) {
                    viewDelegate.mPoiAddressBean.setCityId(city.getCity_id());
                }
                break;
            case R.id.decoration_getLocationCity:
                CityEntity cityEntity = (CityEntity) obj;
                viewDelegate.mPoiAddressBean.setCityId(cityEntity.getCity_id());
                viewDelegate.mPoiAddressBean.setCity(cityEntity.getCity_name());
                viewDelegate.binding.tvLocation.setText(viewDelegate.mPoiAddressBean.getCity());
                // Coordinates are parsed only when the longitude text is non-empty, so the
                // latitude is assumed to be present whenever the longitude is.
                if (!TextUtils.isEmpty(cityEntity.getLng())) {
                    viewDelegate.mPoiAddressBean.setLat(Double.parseDouble(cityEntity.getLat()));
                    viewDelegate.mPoiAddressBean.setLng(Double.parseDouble(cityEntity.getLng()));
                }
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object obj, String msg, String errMsg) {
        super.onFailure(id, obj, msg, errMsg);
        switch (id) {
            // Post, token and location failures are handled; the progress dialog is dismissed only
            // for the first two, as they are the ones that start it.
            case R.id.circle_send_picture_or_video_success:
                viewDelegate.hideProgress();
                viewDelegate.showToast(errMsg);
                break;
            case R.id.get_token:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.release_img_upload_token_fail));
                break;
            case R.id.decoration_getLocationCity:
                // A failed city lookup sets a fixed city id, name and coordinates so the post
                // always has a location, but the location label is not updated here.
                viewDelegate.mPoiAddressBean.setCityId("320500");
                viewDelegate.mPoiAddressBean.setCity("苏州");
                viewDelegate.mPoiAddressBean.setLng(120.62);
                viewDelegate.mPoiAddressBean.setLat(31.32);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 1 and RESULT_OK updates the address, and a null intent
        // is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PoiAddressBean addressBean = (PoiAddressBean) data.getSerializableExtra("PoiAddressBean");
                viewDelegate.initAddress(addressBean);
            }
        } else if (requestCode == ChooseTopicActivity.REQUEST_SEND_PICTURE_VIDEO_CHOOSE_TOPIC && resultCode == ChooseTopicActivity.RESULT_SEND_PICTURE_VIDEO_CHOOSE_TOPIC) {
            // The topic result is read only when both the request code and the topic screen's own
            // result code match.
            String topicTagId = data.getStringExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_TAG_ID);
            String topicId = data.getStringExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_ID);
            String topicTitle = data.getStringExtra(Constant.INTENT_SEND_PICTURE_VIDEO_TOPIC_TITLE);
            viewDelegate.initTopicInfo(topicTagId, topicId, topicTitle);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Image upload outcomes come in as messages; on success the message object is the param
        // filled by the upload, and the delegate completes it before sendPictureWithTxt.
        if (msg.what == R.id.upload_fail) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.release_img_upload_fail));
        } else if (msg.what == R.id.sendimage_upload_success) {
            mCircleLogic.sendPictureWithTxt(viewDelegate.doSendParam((SendPictureOrVideoParam) msg.obj));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            viewDelegate.initData(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtil.getInstance().showCustom(this, "确定要放弃本次编辑？", this::finish);
        }
        // Every key returns false without calling super; the back key only opens the dialog, and
        // finish runs only if the user confirms.
        return false;
    }

    /**
     * Sticky delivery lets a topic posted before this screen registered still arrive; removing it
     * stops it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(TopicEvent topicEvent) {
        if (topicEvent != null) {
            EventBus.getDefault().removeStickyEvent(topicEvent);
            viewDelegate.setTopicData(topicEvent);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on pause ends a location request still running if the screen leaves before the
        // callback.
        BdLocationUtil.getInstance().stop();
    }
}
