/*
 * Shows one feedback record. The screen title comes from a string resource, and bindInfo fills the
 * header with the signed-in user's avatar and nickname, the formatted feedback type, the content
 * text and a three-column grid of the record's photos. The view fields are filled by a binding
 * step, which has to finish before bindInfo runs.
 */
package com.misavik.qz.ui.my.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.Feedback;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.adapter.FeedbackDetailPhotoAdapter;

public class FeedbackDetailDelegate extends AppDelegate {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;

    FeedbackDetailPhotoAdapter adapter;


    @Override
    public Object getContentLayout() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText(CommonUtil.getString(R.string.feedback_record_detail_title));

    }

    /**
     * Needs a signed-in user, because the name and avatar come from AccountManager rather than
     * from the feedback; with a null user this fails at user.logo. Each call builds a new adapter
     * and grid layout manager and replaces any earlier ones.
     */
    public void bindInfo(Feedback feedback) {


        UserInfo user = AccountManager.getInstance().getUser();

        ImageLoaderFactory.createDefault().displayCircle(getActivity(), ivAvatar, user.logo);
        tvName.setText(user.nick_name);

        String type = String.format(CommonUtil.getString(R.string.feedback_record_detail_type), feedback.getFeedback_leixing());
        tvType.setText(type);
        tvContent.setText(feedback.getFeedback_content());

        adapter = new FeedbackDetailPhotoAdapter(getActivity(), feedback.getFeedback_imgs(), R.layout.item_feedback_photo);
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(adapter);
    }
}
