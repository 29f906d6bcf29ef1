/*
 * Full-screen viewer for the images of one circle post, opened at a given image position with the
 * post bean carried in the intent. Clicks on the follow controls require login and send follow or
 * unfollow through CircleLogic, and results are posted as events so list screens can refresh. Like
 * and collect requests reach this screen as messages and are passed to CircleLogic unchanged.
 */
package com.misavik.qz.ui.circle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.ViewLargerImageDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

public class ViewLargerImageActivity extends BaseActivity<ViewLargerImageDelegate> {

    /**
     * Runs the focus, like and collect requests; its results come back through onSuccess by
     * request id.
     */
    private CircleLogic mCircleLogic;

    @Override
    protected Class getDelegateClass() {
        return ViewLargerImageDelegate.class;
    }

    public static void actionStart(Activity context, int position, CircleListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.PICTURE_SELECT_POSITION, position);
        bundle.putSerializable(Constant.INTENT_SEND_PICTURE_DETAILS_DATA, bean);
        IntentUtil.startActivity(context, ViewLargerImageActivity.class, bundle);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        // Without a position extra the viewer opens at the first image, index 0.
        viewDelegate.updateDataUI((CircleListBean) (getIntent().
                getSerializableExtra(Constant.INTENT_SEND_PICTURE_DETAILS_DATA)), getIntent().getIntExtra(Constant.PICTURE_SELECT_POSITION, 0));

        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            // A logged-out user gets the login dialog and the tap is dropped, so no focus request
            // leaves without a login.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (v.getId()) {
                case R.id.ll_attention:
                    // The follow row sends doAttention(1) at once; the followed label sends
                    // doAttention(2) only after the user confirms the dialog.
                    mCircleLogic.doFocus(viewDelegate.doAttention(1));
                    break;
                case R.id.tv_attention:
                    DialogUtil.getInstance().showCustom(this, "", "确定不爱了吗？", "再考虑一下", "确定", () -> mCircleLogic.doFocus(viewDelegate.doAttention(2)));


                    break;
            }

        }, R.id.ll_attention, R.id.tv_attention);
    }

    @Override
    protected void onSuccess(int id, Object obj, String msg) {
        super.onSuccess(id, obj, msg);
        switch (id) {
            case R.id.circle_do_focus:
                FocusStatusBean bean = (FocusStatusBean) obj;
                // The been-fans flag changes only in one case: if it was 1 and the response says
                // the other user follows back, for example is_focus_me 1, it becomes 3; any other
                // pair leaves it as it was.
                if (viewDelegate.mBean.is_been_fans() == 1 && bean.is_focus_me() == 1) {
                    viewDelegate.mBean.set_been_fans(3);
                }
                // The whole post bean is posted, so listeners refresh from this screen's copy of
                // the post.
                EventUtils.post(R.id.msg_circle_refresh_list, viewDelegate.mBean);
                break;
            case R.id.circle_do_collect:
                EventUtils.postMessage(R.id.circle_collect_refresh);
        }
    }

    @Override
    protected void onFailure(int id, Object obj, String msg, String errMsg) {
        super.onFailure(id, obj, msg, errMsg);

    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            // A posted post bean replaces the delegate's data, for example after the follow state
            // changes.
            case R.id.msg_circle_refresh_list:
                viewDelegate.refreshData((CircleListBean) msg.obj);
                break;
            // Like and collect use the same DoLikeParam type and differ only in which CircleLogic
            // call they reach.
            case R.id.msg_circle_big_picture_like:
                mCircleLogic.doLikes((DoLikeParam) msg.obj);
                break;
            case R.id.msg_circle_big_picture_collect:
                mCircleLogic.doCollect((DoLikeParam) msg.obj);
                break;
        }
    }
}
