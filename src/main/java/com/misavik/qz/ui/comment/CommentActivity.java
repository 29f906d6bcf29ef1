/*
 * Lets a logged-in user write a comment, optionally with photos, and publish it. With no photos
 * selected, a tap on the comment button goes straight to commentAdd. With photos, it first asks
 * for a token, zips the selected photos through the delegate, uploads them with UploadTask, and
 * sends commentAdd with the returned URLs only when an upload_success message arrives. The
 * progress dialog shown at the tap stays up through that whole chain; only the final success or a
 * failing step hides it. A successful add posts comment_publish_refresh and closes the screen.
 */
package com.misavik.qz.ui.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.misavik.common.framework.ui.widget.CommonDialog;
import com.misavik.common.framework.ui.widget.CommonTitleBar;
import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.logic.comment.CommentLogic;
import com.misavik.qz.ui.comment.view.CommentDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentDelegate> {
    CommentLogic commentLogic;
    /**
     * Raw type taken from the launch extras; it is mapped to the value sent to the server only
     * when a commentAdd request is built.
     */
    int commentTypes;
    String id;
    /**
     * URLs returned by the photo upload, kept so the commentAdd sent after upload_success can
     * carry them.
     */
    List<String> urlList;

    @Override
    protected Class<CommentDelegate> getDelegateClass() {
        return CommentDelegate.class;
    }

    /**
     * Packs the four values under the keys onCreate reads back; the id travels as "detail_id", so
     * a key changed here must also change in onCreate.
     */
    public static void actionStart(Activity activity, int commentTypes, String commentTitle, String commentLogo, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("commentTypes", commentTypes);
        bundle.putString("detail_id", id);
        bundle.putString("commentTitle", commentTitle);
        bundle.putString("commentLogo", commentLogo);
        IntentUtil.startActivity(activity, CommentActivity.class, bundle);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration here is paired with unregister in onDestroy.
        EventUtils.register(this);
        commentLogic = findLogic(new CommentLogic(this));
        Bundle extras = getIntent().getExtras();
        // Without extras the screen is finished, but finish() does not return, so the listeners
        // below are still set while commentTypes stays 0 and id stays null.
        if (extras != null) {
            commentTypes = extras.getInt("commentTypes");
            id = extras.getString("detail_id");
            String commentLogo = extras.getString("commentLogo");
            String commentTitle = extras.getString("commentTitle");
            viewDelegate.bindInfo(commentLogo, commentTitle, commentTypes);
        } else {
            finish();
        }
        viewDelegate.setOnTitleBarClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onLeftTClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        viewDelegate.setOnClickListener(view -> {
            // The login check runs first, so a logged-out tap opens the login dialog and never
            // reaches click throttling or content validation.
            if (!Utils.checkLogin()){
                OneKeyLoginUtil.getInstance().goToDialogLogin(CommentActivity.this);
                return;
            }
            if (ClickChecker.check(view)) {
                return;
            }
            if (view.getId() == R.id.tv_comment) {
                if (!viewDelegate.checkComment()) {
                    return;
                }
                // Any selected photo sends the request down the token and upload path; only a text
                // comment is added directly here.
                if (viewDelegate.getSelectedPhotos().size() > 0) {
                    viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                    commentLogic.getToken();
                } else {
                    viewDelegate.showProgress(CommonUtil.getString(R.string.publish_tip), true);
                    // Types 0 and 1 are both sent as 1 and any other value passes through, for
                    // example 0 gives 1, 1 gives 1 and 3 gives 3; onResponse repeats this mapping,
                    // so the two must stay in step.
                    commentLogic.commentAdd(new CommentAddParam(
                            this.id,
                            viewDelegate.binding.etContent.getText().toString().trim(),
                            null,
                            commentTypes == 0 || commentTypes == 1 ? 1 : commentTypes));
                }
            }
        }, R.id.tv_comment);
    }

    @Override
    protected void onSuccess(int whatCode, Object msg, String pack_name) {
        super.onSuccess(whatCode, msg, pack_name);
        switch (whatCode) {
            case R.id.comment_get_token:
                // The token arrives as a String; zip hands the compressed files to the callback,
                // and the upload's outcome comes back later through onResponse as upload_success
                // or upload_fail rather than here.
                String token = (String) msg;
                viewDelegate.zip(new Callback<List<File>>() {
                    @Override
                    public void call(List<File> files) {
                        UploadTask uploadTask = new UploadTask(token, files);
                        uploadTask.start();
                    }
                });
                break;
            case R.id.comment_add:
                // This is the final step of both publish paths, so it is where the progress shown
                // at the tap is cleared.
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.publish_success));
                EventUtils.postMessage(R.id.comment_publish_refresh);
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int whatCode, Object msg, String pack_name, String message) {
        super.onFailure(whatCode, msg, pack_name, message);
        switch (whatCode) {
            case R.id.comment_get_token:
                // A token failure ends the photo path before any upload starts, so the progress
                // must be hidden here.
                viewDelegate.hideProgress();
                viewDelegate.showToast(CommonUtil.getString(R.string.publish_fail));
                break;
            case R.id.comment_add:
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            // photos stays null when the result carries no intent, and that null is still passed
            // to showSelectPhoto.
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            viewDelegate.showSelectPhoto(photos);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // A failed upload stops the chain: no commentAdd is sent and the user can tap again.
        if (msg.what == R.id.upload_fail) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.publish_fail));
        } else if (msg.what == R.id.upload_success) {
            // msg.obj is cast to the list of uploaded URLs; the comment text is read again at this
            // moment, so edits made during the upload are included.
            urlList = (List<String>) msg.obj;
            commentLogic.commentAdd(new CommentAddParam(
                    id,
                    viewDelegate.binding.etContent.getText().toString().trim(),
                    urlList,
                    commentTypes == 0 || commentTypes == 1 ? 1 : commentTypes));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The title bar's left button also routes here, so every back action asks for confirmation
        // first; only the right (yes) button finishes, and the left button just closes the dialog.
        CommonDialog commonDialog = new CommonDialog(this, CommonUtil.getString(R.string.publish_title), CommonUtil.getString(R.string.publish_content), CommonUtil.getString(R.string.btn_no), CommonUtil.getString(R.string.btn_yes), new CommonDialog.OnClickCallBack() {
            @Override
            public void rightClick() {
                finish();
            }

            @Override
            public void leftClick() {

            }
        });
        commonDialog.show();
    }
}
