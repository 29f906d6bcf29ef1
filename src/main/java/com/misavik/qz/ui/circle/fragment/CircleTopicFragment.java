/*
 * Loads the topic tags once when created and hands them to the delegate, together with a flag from
 * the arguments, so that it can build its topic pages; a failed load only shows the server
 * message.
 */
package com.misavik.qz.ui.circle.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.api.circle.bean.CircleTopicTagsBean;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.CircleTopicDelegate;

public class CircleTopicFragment extends BaseFragment<CircleTopicDelegate> {

    /**
     * Read from the arguments, defaulting to false when absent, and passed unchanged to the
     * delegate.
     */
    private boolean isChooseTopicType;
    private CircleLogic mCircleLogic;

    @Override
    protected Class getDelegateClass() {
        return CircleTopicDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        isChooseTopicType = getArguments().getBoolean("isChooseTopicType",false);
        mCircleLogic = findLogic(new CircleLogic(this));
        // Requested once per onCreate; the reply arrives in onSuccess under
        // R.id.circle_topic_tags.
        mCircleLogic.topicTags();
    }

    @Override
    protected void onSuccess(int what, Object data, String msg) {
        super.onSuccess(what, data, msg);
        if (what == R.id.circle_topic_tags) {
            CircleTopicTagsBean bean = (CircleTopicTagsBean) data;
            viewDelegate.initFragments(isChooseTopicType,bean.getTags());
        }
    }

    @Override
    protected void onFailure(int what, Object data, String errorCode, String errorMsg) {
        super.onFailure(what, data, errorCode, errorMsg);
        if (what == R.id.circle_topic_tags) {
            viewDelegate.showToast(errorMsg);
        }
    }

    /**
     * The flag is stored in the arguments so that onCreate can read it back.
     */
    public static CircleTopicFragment getInstance(boolean isChooseTopicType) {
        CircleTopicFragment circleTopicFragment = new CircleTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChooseTopicType", isChooseTopicType);
        circleTopicFragment.setArguments(bundle);
        return circleTopicFragment;
    }

}
