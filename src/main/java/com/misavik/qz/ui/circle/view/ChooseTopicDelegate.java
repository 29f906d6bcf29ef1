/*
 * Shows the topic screen by placing a CircleTopicFragment, built with the isChooseTopicType flag,
 * into the frame_content container.
 */
package com.misavik.qz.ui.circle.view;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.ui.circle.fragment.CircleTopicFragment;

public class ChooseTopicDelegate extends AppDelegate {
    public boolean isChooseTopicType;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_schoose_topic;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText("话题");

        // The flag is read only here, so setChooseTopicType has to be called before initWidget;
        // later calls don't reach the fragment that was already created.
        FragmentTransaction transaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_content, CircleTopicFragment.getInstance(isChooseTopicType));
        transaction.commitAllowingStateLoss();
    }

    public void setChooseTopicType(boolean isChooseTopicType) {
        this.isChooseTopicType = isChooseTopicType;
    }
}
