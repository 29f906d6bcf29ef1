/*
 * Lets a logged-in user rate an item with three star scores, a step, a location, text and optional
 * photos, then submits it through DecorationLogic.review. Without photos the review is sent at
 * once. With photos, getToken runs first; its success zips the selected photos and starts an
 * UploadTask with the token, and upload_success in onResponse then sends the review with the
 * returned URLs. The publish button is disabled on click and re-enabled only on a failure. A
 * successful submit posts comment_publish_refresh and closes the screen.
 */
package com.misavik.qz.ui.decoration.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.misavik.common.util.Callback;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.param.ReviewParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.ReviewDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReviewActivity extends BaseActivity<ReviewDelegate>{

    DecorationLogic logic;
    /**
     * Item id from the detail_id extra, sent with the review.
     */
    String id;
    /**
     * URLs from the last upload_success message, sent as the review's photo list.
     */
    List<String> urlList;

    @Override
    protected Class<ReviewDelegate> getDelegateClass() {
        return ReviewDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        id = getIntent().getStringExtra("detail_id");
        logic = findLogic(new DecorationLogic(this));

        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs before the switch, so any registered click from a
                // logged-out user opens the login dialog instead.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToDialogLogin(ReviewActivity.this);
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_publish:
                        // Disabling the button first stops a second tap from starting another
                        // submit while this one runs; each failure path below turns it back on.
                        viewDelegate.binding.tvPublish.setEnabled(false);
                        if (viewDelegate.getSelectedPhotos().size() > 0) {
                            viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                            // Photos need an upload token first, and the review itself is sent
                            // later from onResponse once the upload succeeds.
                            logic.getToken();
                        } else {
                            viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                            // The argument order must match the photo path in onResponse: the
                            // three star marks as strings (design, service, then rbGravityScore),
                            // the selected step, the id, the trimmed location, the trimmed
                            // content, then the photo URLs, which are null here because no photo
                            // was picked.
                            logic.review(new ReviewParam(
                                    String.valueOf(viewDelegate.binding.rbDesignScore.getStarMark()),
                                    String.valueOf(viewDelegate.binding.rbServiceScore.getStarMark()),
                                    String.valueOf(viewDelegate.binding.rbGravityScore.getStarMark()),
                                    viewDelegate.getSelectStep(),
                                    id,
                                    viewDelegate.binding.etLocation.getText().toString().trim(),
                                    viewDelegate.binding.etContent.getText().toString().trim(),
                                    null
                                    ));
                        }
                        break;
                }
            }
        }, R.id.tv_publish);

        // The step list is requested on create; if it fails, the load error is shown with a retry.
        logic.getStepList();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        switch (requestId){
            case R.id.decoration_review:
                viewDelegate.hideProgress();
                viewDelegate.showToast("提交成功，通过审核后即可展示");
                // OwnerCommentListActivity reloads its comments when it handles this message in
                // onResponse.
                EventUtils.postMessage(R.id.comment_publish_refresh);
                finish();
                break;
            case R.id.decoration_stepList:
                viewDelegate.bindStepInfo((List) data);
                break;
            case R.id.get_token:
                String token = (String) data;
                // The delegate zips the photos first, and the resulting files go to UploadTask
                // with the token. onResponse handles upload_success and upload_fail to finish or
                // abort the submit.
                viewDelegate.zip(new Callback<List<File>>() {
                    @Override
                    public void call(List<File> data) {
                        new UploadTask(token, data).start();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String errorCode, String msg) {
        super.onFailure(requestId, data, errorCode,msg);
        switch (requestId){
            case R.id.decoration_review:
            // A failed token request is handled like a failed review: the progress is hidden, a
            // toast is shown, and the publish button is re-enabled for another try.
            case R.id.get_token:
                viewDelegate.hideProgress();
                viewDelegate.showToast("网络不给力，请重新发布");
                viewDelegate.binding.tvPublish.setEnabled(true);
                break;
            case R.id.decoration_stepList:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logic.getStepList();
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes are treated alike. The picked photo paths come from the
                // SELECTED_PHOTOS extra, and a missing result intent passes null to
                // showSelectPhoto.
                case 233:
                case 666:
                    //从相册中选择照片
                    ArrayList<String> selectedPhotosSet = null;
                    if (data != null) {
                        selectedPhotosSet = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    viewDelegate.showSelectPhoto(selectedPhotosSet);
                    break;
            }
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // A failed upload restores the screen the same way as a failed review, so the user can
        // publish again.
        if (msg.what == R.id.upload_fail){
            viewDelegate.hideProgress();
            viewDelegate.showToast("网络不给力，请重新发布");
            viewDelegate.binding.tvPublish.setEnabled(true);
        } else if (msg.what == R.id.upload_success){
            // The unchecked cast expects msg.obj to be the uploaded URL list; it is stored in
            // urlList and sent as the last review argument.
            urlList = (List<String>) msg.obj;
            logic.review(new ReviewParam(
                    String.valueOf(viewDelegate.binding.rbDesignScore.getStarMark()),
                    String.valueOf(viewDelegate.binding.rbServiceScore.getStarMark()),
                    String.valueOf(viewDelegate.binding.rbGravityScore.getStarMark()),
                    viewDelegate.getSelectStep(),
                    id,
                    viewDelegate.binding.etLocation.getText().toString().trim(),
                    viewDelegate.binding.etContent.getText().toString().trim(),
                    urlList));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
