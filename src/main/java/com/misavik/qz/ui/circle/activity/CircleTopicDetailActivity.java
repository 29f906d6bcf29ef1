/*
 * Shows the detail page of the topic whose id is passed as "detail_id". onCreate builds the
 * delegate's fragments for that id, then requests the topic detail, which fills the page through
 * initData. Event-bus messages drive the rest. A login or logout refresh reloads the detail. A
 * topic-attention message sends the follow state to the server, and on success the delegate
 * updates its attention view. Failures of either request are shown as a toast.
 */
package com.misavik.qz.ui.circle.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.param.TopicIsLikeParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.CircleTopicBean;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleTopicDetailDelegate;
import com.misavik.qz.utils.EventUtils;

@Route(path = CircleTopicDetailActivity.PATH)
public class CircleTopicDetailActivity extends BaseActivity<CircleTopicDetailDelegate> {

    static final String PATH = "/qz/CircleTopicDetailActivity";
    @Autowired(name = "detail_id")
    String id;

    private CircleLogic mCircleLogic;

    public static void gotoCircleTopicDetailActivity(String id) {
        ARouter.getInstance().build(PATH)
                .withString("detail_id", id)
                .navigation();
    }

    @Override
    protected Class<CircleTopicDetailDelegate> getDelegateClass() {
        return CircleTopicDetailDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mCircleLogic = findLogic(new CircleLogic(this));
        // Fragments receive the id before the detail request, so they are built whether or not
        // that request succeeds.
        viewDelegate.initFragment(id);
        doQuery();
    }

    private void doQuery() {
        mCircleLogic.topicDetail(id);
    }

    @Override
    protected void onSuccess(int requestId, Object object, String msg) {
        super.onSuccess(requestId, object, msg);
        switch (requestId) {
            case R.id.circle_topic_detail:
                CircleTopicBean circleTopicBean = (CircleTopicBean) object;
                viewDelegate.initData(circleTopicBean);
                break;
            // Reached after topicCollect succeeds; the delegate redraws its attention state.
            case R.id.circle_topic_like:
                viewDelegate.initAttention();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object object, String msg, String errorMessage) {
        super.onFailure(requestId, object, msg, errorMessage);
        switch (requestId) {
            case R.id.circle_topic_detail:
            case R.id.circle_topic_like:
                viewDelegate.showToast(errorMessage);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        // Both a login refresh and a logout refresh reload the detail for the same id.
        if (msg.what == R.id.auth_refresh || msg.what == R.id.auth_logout_refresh) {
            doQuery();
        }
        //关注
        if (msg.what == R.id.msg_topic_attention) {
            // msg.obj must be an Integer; null or another type fails in the cast or unboxing.
            int isLike = (int) msg.obj;
            mCircleLogic.topicCollect(new TopicIsLikeParam(id, isLike));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
