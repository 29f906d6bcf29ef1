/*
 * Complaint screen where the user picks a reason, types text and may attach photos, then reports
 * the item given by module_type and id. With no photos, commit calls circleLogic.report at once.
 * With photos, commit requests an upload token, onSuccess zips the photos and starts an UploadTask
 * with it, and onResponse sends the report once the upload returns URLs. The progress dialog shown
 * at commit stays up through these steps and is hidden on each failure or on report success.
 */
package com.misavik.qz.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.Callback;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.ReportParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.logic.circle.task.UploadTask;
import com.misavik.qz.ui.common.view.ComplainDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 投诉界面
 */
public class ComplainActivity extends BaseActivity<ComplainDelegate> {

    CircleLogic circleLogic;
    int module_type;
    String id;

    /**
     * Remote URLs of the uploaded photos, set only when an upload succeeds and then passed into
     * the report.
     */
    List<String> urlList;

    @Override
    protected Class<ComplainDelegate> getDelegateClass() {
        return ComplainDelegate.class;
    }

    /**
     * Puts the two extras that onCreate reads back, so the keys "module_type" and "detail_id" must
     * match there.
     */
    public static void actionStart(Activity activity, int module_type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("module_type", module_type);
        bundle.putString("detail_id", id);
        IntentUtil.startActivity(activity, ComplainActivity.class, bundle);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration here is paired with unregistration in onDestroy.
        EventUtils.register(this);
        circleLogic = findLogic(new CircleLogic(this));
        // Assumes the extras are present, as actionStart puts them; getExtras() returns null when
        // an intent carries none.
        module_type = getIntent().getExtras().getInt("module_type");
        id = getIntent().getExtras().getString("detail_id");

        viewDelegate.setOnClickListener(v -> {
            // A click for which ClickChecker.check returns true is dropped, and a logged-out user
            // is sent to the login dialog instead of submitting.
            if (ClickChecker.check(v)) return;
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            if (v.getId() == R.id.tv_commit) {
                // With photos, only the token request is made here and the report follows the
                // upload; with none, the report goes out now with a null URL list.
                if (viewDelegate.getSelectedPhotos().size() > 0) {
                    viewDelegate.showProgress(CommonUtil.getString(R.string.commit), true);
                    circleLogic.getToken();
                } else {
                    viewDelegate.showProgress(CommonUtil.getString(R.string.commit), true);
                    circleLogic.report(new ReportParam(viewDelegate.getSelectId(), viewDelegate.binding.etContent.getText().toString().trim(), null, module_type, id));
                }
            }
        }, R.id.tv_commit);
    }


    @Override
    protected void onSuccess(int what, Object obj, String time) {
        super.onSuccess(what, obj, time);
        if (what == R.id.get_token) {
            String token = (String) obj;
            // The token is captured by the callback, and the zipped list the callback receives is
            // uploaded by a new UploadTask whose outcome reaches onResponse.
            viewDelegate.zip((Callback<List>) list -> new UploadTask(token, list).start());
        }
        if (what == R.id.report) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.complain_success));
            // Closing the screen ends the flow on success; a report failure keeps it open and
            // shows the server's error text instead.
            finish();
        }
    }

    @Override
    protected void onFailure(int what, Object error, String code, String errorString) {
        super.onFailure(what, error, code, errorString);
        if (what == R.id.get_token) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.commit_fail));
        }
        if (what == R.id.report) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(errorString);
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.upload_fail) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(CommonUtil.getString(R.string.commit_fail));
        } else if (msg.what == R.id.upload_success) {
            // Reason and text are read again here, so edits made during the upload are what get
            // reported.
            urlList = (List<String>) msg.obj;
            circleLogic.report(new ReportParam(viewDelegate.getSelectId(), viewDelegate.binding.etContent.getText().toString().trim(), urlList, module_type, id));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> images = null;
        // 233: photo picker, 666: photo preview
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Runs even when data is null, passing a null list to showSelectPhoto.
            viewDelegate.showSelectPhoto(images);
        }
    }


}
