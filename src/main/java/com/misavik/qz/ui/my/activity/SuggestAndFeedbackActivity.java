/*
 * Collects feedback text, a type, a phone number and up to three picked photos, then submits them
 * through MyLogic. Without photos, the submit button sends the feedback directly. With photos it
 * first asks for an upload token; the delegate's zip callback then yields a list that an
 * UploadTask receives, and the upload_success message carries the URL list into the final feedback
 * request. The progress dialog shown on submit is hidden on feedback success or failure, on token
 * failure, or on upload_fail. On resume, a logged-in user's reply count drives the feedback dot,
 * and a logged-out user gets it cleared.
 */
package com.misavik.qz.ui.my.activity;

import android.content.Intent;
import android.os.Message;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.MyMsgNotice;
import com.misavik.qz.api.my.param.FeedBackParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.SuggestAndFeedbackDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.GlideImageLoader;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * function: 意见反馈
 */
public class SuggestAndFeedbackActivity extends BaseActivity<SuggestAndFeedbackDelegate> {
    MyLogic myLogic;
    /**
     * Holds the URLs from the last upload_success message, which are passed into FeedBackParam.
     */
    List<String> urlList;

    @Override
    protected Class<SuggestAndFeedbackDelegate> getDelegateClass() {
        return SuggestAndFeedbackDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        myLogic = findLogic(new MyLogic(this));
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                // The feedback record screen needs login; without it, dialog login opens instead.
                case R.id.ll_right:
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(this, FeedbackRecordActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.tv_commit:
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                        return;
                    }
                    // When the delegate's checkFeedback returns false, nothing is submitted and no
                    // progress dialog appears.
                    if (!viewDelegate.checkFeedback()) {
                        return;
                    }
                    // With photos, only the token is requested here and the feedback request is
                    // sent later from onResponse. Without photos, the request goes out now with a
                    // null URL list.
                    if (viewDelegate.getSelectedPhotos().size() > 0) {
                        viewDelegate.showProgress(CommonUtil.getString(R.string.feedback_commit), true);
                        myLogic.getToken();
                    } else {
                        viewDelegate.showProgress(CommonUtil.getString(R.string.feedback_commit), true);
                        myLogic.feedback(new FeedBackParam(viewDelegate.binding.etContent.getText().toString().trim(), viewDelegate.getType(), viewDelegate.binding.etMobileNum.getText().toString(), null));
                    }
                    break;
            }

        }, R.id.tv_commit, R.id.iv_back, R.id.ll_right);
        // Configures the picker on each creation, before the user can open it from the delegate.
        initImagePicker();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (Utils.checkLogin()) {
            // The reply count arrives as home_feedback_notice and is passed to showFeedBackDot; a
            // failure clears the dot with null.
            myLogic.getFeedbackReplycount();
        } else {
            viewDelegate.showFeedBackDot(null);
        }
    }


    @Override
    protected void onSuccess(int id, Object result, String msg) {
        super.onSuccess(id, result, msg);
        if (id == R.id.comment_get_token) {
            String token = (String) result;
            // The token is captured into the UploadTask along with the list the zip callback
            // returns. The progress dialog stays up until onResponse handles upload_success or
            // upload_fail.
            viewDelegate.zip(new Callback<List>() {
                @Override
                public void call(List o) {
                    new UploadTask(token, o).start();
                }
            });
        } else if (id == R.id.my_feedback) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.feedback_commit_success));
            // The screen closes only after the server accepts the feedback.
            finish();
        } else if (id == R.id.home_feedback_notice) {
            viewDelegate.showFeedBackDot((MyMsgNotice) result);
        }
    }

    @Override
    protected void onFailure(int id, Object result, String errorCode, String msg) {
        super.onFailure(id, result, errorCode, msg);
        // A token failure ends the photo path with the generic failure text rather than the server
        // message.
        if (id == R.id.comment_get_token) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.feedback_commit_fail));
        } else if (id == R.id.my_feedback) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
        } else if (id == R.id.home_feedback_notice) {
            viewDelegate.showFeedBackDot(null);
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        if (message.what == R.id.upload_fail) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.feedback_commit_fail));
        } else if (message.what == R.id.upload_success) {
            // The text and phone fields are read again at this point, so edits made during the
            // upload are included in what is sent.
            urlList = (List) message.obj;
            myLogic.feedback(new FeedBackParam(viewDelegate.binding.etContent.getText().toString().trim(),
                    viewDelegate.getType(), viewDelegate.binding.etMobileNum.getText().toString(), urlList));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
    //-----------------------选择图片

    private void initImagePicker() {
        // Sets up the shared ImagePicker instance with Glide loading, a camera button, no
        // cropping, rectangular saving and multi-select capped at three images.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(false);//不裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setMultiMode(true);//多选
        imagePicker.setSelectLimit(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == SuggestAndFeedbackDelegate.REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // A single returned item with addTime 0 gets addTime from its file's lastModified
                // in seconds and is put in front of the current images; for example, 12,345 ms
                // becomes 12. Any other result replaces the list.
                if (images != null && images.size() == 1 && images.get(0).addTime == 0) {
                    images.get(0).addTime = (new File(images.get(0).path).lastModified() / 1000);
                    viewDelegate.images.add(0, images.get(0));
                } else {
                    viewDelegate.images = images;
                }
                // The path list is rebuilt from the full image list, so the display matches what
                // would be uploaded.
                List<String> selPath = new ArrayList<>();
                for (int i = 0; i < viewDelegate.images.size(); i++) {
                    selPath.add(viewDelegate.images.get(i).path);
                }
                LogUtil.d(selPath);
                viewDelegate.showSelectPhoto(selPath);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == SuggestAndFeedbackDelegate.REQUEST_CODE_PREVIEW) {
                // Coming back from preview, the returned list replaces the images; the display is
                // rebuilt only when that list is non-null.
                viewDelegate.images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (viewDelegate.images != null) {
                    List<String> selPath = new ArrayList<>();
                    for (int i = 0; i < viewDelegate.images.size(); i++) {
                        selPath.add(viewDelegate.images.get(i).path);
                    }
                    viewDelegate.showSelectPhoto(selPath);
                }
            }
        }
    }
}
