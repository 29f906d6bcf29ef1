/*
 * Shows one user's profile and lets a logged-in user follow or unfollow them, then posts the new
 * follow state on the bus. Profile info is fetched on every onResume, after each follow result and
 * on each refresh message. type records which action was last sent, so onSuccess can build the
 * bean it posts.
 */
package com.misavik.qz.ui.circle.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.PersonalDelegate;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

@Route(path = PersonalActivity.PATH)
public class PersonalActivity extends BaseActivity<PersonalDelegate> {
    final static String PATH = "/qz/PersonalActivity";

    private CircleLogic mCircleLogic;
    /**
     * Injected from "user_id". onCreate passes it to initView, and every myInfo request uses it.
     */
    @Autowired(name = "user_id")
    String userId;
    /**
     * Starts at 0. It becomes 1 when a follow is clicked and 2 when an unfollow is confirmed,
     * always before doFocus is called, and onSuccess reads it.
     */
    private int type;

    public static void gotoPersonalActivity(String userId) {
        ARouter.getInstance()
                .build(PATH)
                .withString("user_id", userId)
                .navigation();
    }

    @Override
    protected Class<PersonalDelegate> getDelegateClass() {
        return PersonalDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The delegate is initialised with userId before the logic and the click handler are set
        // up.
        viewDelegate.initView(userId);
        mCircleLogic = findLogic(new CircleLogic(this));
        // Each click passes ClickChecker and then the login check. A logged-out user is sent to
        // the login dialog and nothing is sent.
        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_attention:
                // Two views lead to a follow. Here doAttention and doParam are separate calls, and
                // doParam(1) builds the request.
                case R.id.tv_attention_below:
                    type = 1;
                    viewDelegate.doAttention(1);
                    mCircleLogic.doFocus(viewDelegate.doParam(1));
                    break;
                case R.id.tv_attention:
                case R.id.tv_unAttention_below:
                    // Two views lead to an unfollow. type, the view call and the request all
                    // change only inside the confirm callback.
                    DialogUtil.getInstance().showCustom(this, "",
                                                        "确定不爱了吗？",
                                                        "再考虑一下",
                                                        "确定",
                                                        () -> {
                                                            type = 2;
                                                            viewDelegate.doAttention(2);
                                                            mCircleLogic.doFocus(viewDelegate.doParam(2));
                                                        });
                    break;
                default:
                    break;
            }
        }, R.id.tv_attention, R.id.tv_unAttention_below, R.id.ll_attention, R.id.tv_attention_below);
    }

    /**
     * Runs on every resume, including the first one after onCreate, so onCreate sends no info
     * request of its own.
     */
    @Override
    public void onResume() {
        super.onResume();
        getInfo();
    }

    private void getInfo() {
        mCircleLogic.myInfo(userId);
    }

    @Override
    protected void onSuccess(int requestId, Object successBean, String msg) {
        super.onSuccess(requestId, successBean, msg);
        switch (requestId) {
            case R.id.circle_my_info:
                InfoBean bean = (InfoBean) successBean;
                viewDelegate.initInfo(bean);
                break;
            case R.id.circle_do_focus:
                // Fetches the profile again so it shows the new follow state.
                getInfo();
                FocusStatusBean bean2 = (FocusStatusBean) successBean;
                // A new bean carries only the uuid and been_fans, so listeners get the user's id
                // and the new state, not a full post.
                CircleListBean bean3 = new CircleListBean();
                bean3.setUuid(userId);
                // Example: after a follow when is_focus_me() is 1, been_fans is 3. Otherwise it equals type,
                // which is 1 after the follow path and 2 after the dialog path.
                if (type == 1 && bean2.is_focus_me() == 1) {
                    bean3.set_been_fans(3);
                } else {
                    bean3.set_been_fans(type);
                }
                EventUtils.post(R.id.msg_circle_refresh_list, bean3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object failureObj, String errorCode, String errorMsg) {
        super.onFailure(requestId, failureObj, errorCode, errorMsg);
        switch (requestId) {
            case R.id.circle_do_focus:
            // A failed follow or a failed profile fetch shows the server's message as a toast.
            case R.id.circle_my_info:
                viewDelegate.showToast(errorMsg);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            // A refresh message from any sender fetches the profile again and passes the bean to
            // refreshData.
            case R.id.msg_circle_refresh_list:
                getInfo();
                viewDelegate.refreshData((CircleListBean) msg.obj);
                break;
            default:
                break;
        }
    }
}
