/*
 * Shows owner comments for the id passed in the intent extra detail_id, and opens ReviewActivity
 * with that id so the user can write a new one. Comments load once in onCreate and reload on retry
 * and whenever a comment_publish_refresh message reaches onResponse; ReviewActivity posts that
 * message after a successful submit. Registration with EventUtils in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.OwnerCommentRes;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.OwnerCommentListDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class OwnerCommentListActivity extends BaseActivity<OwnerCommentListDelegate> {

    DecorationLogic logic;
    /**
     * Item id sent with every comment request and passed on to ReviewActivity.
     */
    String id;

    @Override
    protected Class<OwnerCommentListDelegate> getDelegateClass() {
        return OwnerCommentListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        logic = findLogic(new DecorationLogic(this));
        id = getIntent().getStringExtra("detail_id");
        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickChecker.check(v)) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tv_comment:
                        // Logged-in users go straight to ReviewActivity; other users get the
                        // one-key login dialog and stay on this screen.
                        if (Utils.checkLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("detail_id", id);
                            IntentUtil.startActivity(OwnerCommentListActivity.this, ReviewActivity.class, bundle);
                        } else {
                            OneKeyLoginUtil.getInstance().goToDialogLogin(OwnerCommentListActivity.this);
                        }
                        break;
                }
            }
        }, R.id.tv_comment);
        // The loading view shown here is hidden again in both onSuccess and onFailure.
        viewDelegate.showLoadView();
        logic.getOwnerComment(id);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        // The loading view is hidden for any request id before the switch, not only for the
        // comment request.
        viewDelegate.hideLoadView();
        switch (requestId){
            case R.id.decoration_ownerComment:
                OwnerCommentRes result = (OwnerCommentRes) data;
                viewDelegate.bindInfo(id, result);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String errorCode, String msg) {
        super.onFailure(requestId, data, errorCode, msg);
        viewDelegate.hideLoadView();
        switch (requestId){
            case R.id.decoration_ownerComment:
                viewDelegate.showLoadError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry reloads directly, without showing the loading view again.
                        logic.getOwnerComment(id);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.comment_publish_refresh:
                // Reloading here picks up a review that ReviewActivity has just submitted for this
                // item.
                logic.getOwnerComment(id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
