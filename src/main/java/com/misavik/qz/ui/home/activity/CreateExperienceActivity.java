/*
 * Publishes a new experience post, or edits an existing one when a detail id arrives in the launch
 * extras. A publish click validates the form, then either submits at once with the delegate's
 * remote image URLs or requests an upload token. The token result compresses the local images and
 * starts an UploadTask, and its success message merges the remote URLs with the uploaded ones
 * before sending the create or edit request. Every CircleLogic result returns through onSuccess or
 * onFailure, keyed by a resource id, and the id field decides create versus edit at both decision
 * points.
 */
package com.misavik.qz.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.TagRes;
import com.misavik.qz.api.circle.param.CreateExperienceParam;
import com.misavik.qz.api.circle.param.EditExperienceParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.EditExperienceRes;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.ui.home.view.CreateExperienceDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.photoPicker.PhotoPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布体验
 */
public class CreateExperienceActivity extends BaseActivity<CreateExperienceDelegate> {
    /**
     * Obtained in onCreate through findLogic; every request this screen makes goes through it, and
     * each outcome comes back via onSuccess or onFailure.
     */
    CircleLogic circleLogic;
    /**
     * 默认-1表示新建，编辑时为传入的详情id
     */
    String id = "-1";
    /**
     * Image list sent with the request: on the direct create path it is the delegate's remote
     * URLs, and after an upload it is those remote URLs followed by the uploaded results.
     */
    List<String> urlList;

    @Override
    protected Class<CreateExperienceDelegate> getDelegateClass() {
        return CreateExperienceDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the registration lasts exactly as long
        // as this activity.
        EventUtils.register(this);
        circleLogic = findLogic(new CircleLogic(this));
        viewDelegate.setOnClickListener(v -> {
            // When ClickChecker.check returns true, the click is dropped before any validation or
            // request runs.
            if (ClickChecker.check(v)) {
                return;
            }
            if (v.getId() == R.id.tv_publish) {
                if (viewDelegate.check()) {
                    //发布体验
                    viewDelegate.showProgress(CommonUtil.getString(R.string.create_experience_ing), false);
                    // Only a new post with no local images skips the upload. An edit always
                    // fetches a token first, so its request is sent from onResponse after the
                    // upload finishes.
                    if ("-1".equals(id)) {
                        if (viewDelegate.getlocalUrl().size() > 0) {
                            //获取上传token
                            circleLogic.getToken();
                        } else {
                            urlList = viewDelegate.getNetUrl();
                            circleLogic.createExperience(new CreateExperienceParam(
                                    viewDelegate.binding.etTitle.getText().toString().trim(),
                                    viewDelegate.binding.etContent.getText().toString().trim(),
                                    viewDelegate.getSelectTag(), urlList));
                        }
                    } else {
                        //获取上传token
                        circleLogic.getToken();
                    }
                }
            }
        }, R.id.tv_publish);
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftTClick(View view) {

            }
        });

        // Any extras at all switch the screen to edit mode, and id falls back to "-1" if detail_id
        // is absent. Edit mode loads the existing post, while create mode loads only the tag list.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("detail_id", "-1");
            viewDelegate.setTitleText(CommonUtil.getString(R.string.create_experience_edit_title));
            viewDelegate.showLoadView();
            circleLogic.getExperience(id);
        } else {
            viewDelegate.setTitleText(CommonUtil.getString(R.string.create_experience_title));
            circleLogic.experienceCategoryList();
        }
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        // what is the resource id of the CircleLogic request that completed.
        switch (what) {
            case R.id.circle_createExperience:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.create_experience_success));
                finish();
                break;
            case R.id.circle_editExperience:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.create_experience_edit_success));
                //通知刷新
                EventUtils.postMessage(R.id.circle_experience_refresh);
                finish();
                break;
            case R.id.circle_getExperience:
                //编辑详情
                viewDelegate.hideLoadView();
                // The existing post's data fills the form so it can be changed and resubmitted.
                EditExperienceRes res = (EditExperienceRes) obj;
                viewDelegate.bindInfo(res);
                break;
            case R.id.circle_experienceCategory_list:
                TagRes result = (TagRes) obj;
                viewDelegate.bindTag(result.getList());
                break;
            case R.id.get_token:
                //token
                String token = (String) obj;
                //多图压缩
                viewDelegate.zip((Callback<List>) localData -> {
                    new UploadTask(token, localData).start();
                });
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String errMsg) {
        super.onFailure(what, obj, msg, errMsg);
        // The load view is hidden for every failure, including request ids not handled below.
        viewDelegate.hideLoadView();
        switch (what) {
            case R.id.circle_createExperience:
            case R.id.circle_editExperience:
            // A failed token request ends the publish attempt the same way as a failed create or
            // edit.
            case R.id.get_token:
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.create_experience_fail));
                break;
            case R.id.circle_getExperience:
                //编辑详情
                viewDelegate.hideLoadView();
                // The retry reuses the current id, so it reloads the same post.
                viewDelegate.showLoadError((v) -> {
                    circleLogic.getExperience(id);
                });
                break;
            case R.id.circle_experienceCategory_list:
                // A failed tag load shows a retry that requests only the category list again.
                viewDelegate.showLoadError((v) -> {
                    circleLogic.experienceCategoryList();
                });
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> photos = null;
        // PhotoPicker.REQUEST_CODE is the only request code handled here. A null intent still
        // calls showSelectPhoto, passing null.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            viewDelegate.showSelectPhoto(photos);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back action and the title bar's left button both lead here, so leaving always
        // asks for confirmation. Only the right (yes) button finishes; the left callback does
        // nothing.
        CommonDialog dialog = new CommonDialog(this, CommonUtil.getString(R.string.create_experience_tip),
                CommonUtil.getString(R.string.create_experience_content),
                CommonUtil.getString(R.string.btn_no),
                CommonUtil.getString(R.string.btn_yes), new CommonDialog.OnClickCallBack() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                finish();
            }
        });
        dialog.show();

    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        if (message.what == R.id.upload_fail) {
            //上传失败
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.create_experience_fail));
        } else if (message.what == R.id.upload_success) {
            //上传成功
            List result = (List) message.obj;
            urlList = new ArrayList<>();
            urlList.addAll(viewDelegate.getNetUrl());
            urlList.addAll(result);
            // Progress is hidden before the create or edit request is sent, so that request runs
            // without the indicator.
            viewDelegate.hideProgress();
            // This is the same create-versus-edit choice as at the publish click, based on the id
            // set in onCreate.
            if ("-1".equals(id)) {
                circleLogic.createExperience(new CreateExperienceParam(viewDelegate.binding.etTitle.getText().toString().trim(),
                        viewDelegate.binding.etContent.getText().toString().trim(),
                        viewDelegate.getSelectTag(), urlList));
            } else {
                circleLogic.editExperience(new EditExperienceParam(id,
                        viewDelegate.binding.etTitle.getText().toString().trim(),
                        viewDelegate.binding.etContent.getText().toString().trim(),
                        viewDelegate.getSelectTag(), urlList));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
