/*
 * Drives the topic detail screen. initWidget binds the layout and wires the clicks. initFragment
 * sets up the collapsing header and the hot and new tabs for a topic id, and initData fills the
 * header from a CircleTopicBean. Follow taps on any of four views post the pending like value as
 * an event, and initAttention then shows a toast, stores the value in the bean, broadcasts the
 * bean and flips the buttons. initWidget must run first because every other step uses binding, and
 * initData must run before initAttention, which reads mCircleTopicBean.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.CircleTopicBean;
import com.misavik.qz.bean.event.TopicEvent;
import com.misavik.qz.databinding.ActivityCircleTopicDetailBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.circle.dialog.CircleReleaseDialog;
import com.misavik.qz.ui.circle.fragment.CircleTopicHotFragment;
import com.misavik.qz.ui.circle.fragment.CircleTopicNewFragment;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;

public class CircleTopicDetailDelegate extends NoTitleBarDelegate {
    /**
     * True while the header sits at scroll offset 0, so the status bar and icon states are
     * reapplied only when crossing between resting and scrolled.
     */
    private boolean isWhite = true;
    private ActivityCircleTopicDetailBinding binding;
    /**
     * Value sent with the next follow tap: 1 requests a follow, 2 requests an unfollow. initData
     * derives it from is_like and initAttention flips it after each change.
     */
    private int like;
    CircleTopicBean mCircleTopicBean;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_circle_topic_detail;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCircleTopicDetailBinding.bind(getContentView());
        initClick();
    }

    private void initClick() {
        // 返回
        binding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        //二次关注按钮
        binding.llAttentionSecond.setOnClickListener(v -> msgTopicAttention());
        //关注按钮
        binding.llAttention.setOnClickListener(v -> msgTopicAttention());
        //二次关注文字按钮
        binding.tvAttentionSecond.setOnClickListener(v -> msgTopicAttention());
        //关注字按钮
        binding.tvAttention.setOnClickListener(v -> msgTopicAttention());
        //分享按钮
        binding.ivShare.setOnClickListener(v -> {
            // Sharing needs a logged-in user, otherwise the login dialog opens instead; it is also
            // skipped until initData has supplied the topic, because the link is built from its
            // id.
            if (!Utils.checkLogin()) {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                return;
            }
            if (mCircleTopicBean == null) {
                return;
            }
            ShareData shareData = new ShareData(
                    mCircleTopicBean.getTitle(),
                    "来QZ发现更多家的美好",
                    Constant.BASE_H5_URL + "/share-pin-topic" + "?id=" + mCircleTopicBean.getId(),
                    mCircleTopicBean.getImg_url());
            ShareManager.showShare(getActivity(), shareData, 0, "SHARE_CIRCLE_TOPIC");
        });

        binding.addTopic.setOnClickListener(v -> {
            // showReleaseDialog reads the topic's tag id, id and title, so taps before initData
            // are ignored.
            if (mCircleTopicBean == null) {
                return;
            }
            showReleaseDialog();
        });
    }

    //关注
    private void msgTopicAttention() {
        // Logged-in users post the follow event carrying the current like value (1 or 2); others
        // get the login dialog.
        if (Utils.checkLogin()) {
            EventUtils.post(R.id.msg_topic_attention, like);
        } else {
            OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
        }
    }

    public void initFragment(String id) {
        //124 顶部悬浮窗 和 appbar 高度
        final double mHeight = AbScreenUtils.dp2px(getActivity(), 82 + 42);
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            double scrollY = Math.abs(verticalOffset);
            // Leaving offset 0 switches to dark status bar text and selects the back and share
            // icons; the next branch undoes both on returning to 0.
            if (isWhite && scrollY > 0) {
                isWhite = false;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(!isWhite)
                        .init();
                binding.ivBack.setSelected(true);
                binding.ivShare.setSelected(true);
            }
            if (!isWhite && scrollY == 0) {
                isWhite = true;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(!isWhite)
                        .init();
                binding.ivBack.setSelected(false);
                binding.ivShare.setSelected(false);
            }
            // Alpha grows linearly with scroll: 62dp of scroll gives 0.5, 124dp gives 1, and
            // further scrolling gives values above 1.
            float alpha = (float) (scrollY / mHeight);
            binding.viewBg.setAlpha(alpha);
            binding.tvTitle.setAlpha(alpha);
            binding.llAttention.setAlpha(alpha);
            binding.tvAttention.setAlpha(alpha);
        });

        String[] mTitles = {"热门", "最新"};
        // Titles and fragments are paired by index, and both tabs get the same topic id.
        ArrayList<Fragment> mFragments = new ArrayList<Fragment>() {{
            add(CircleTopicHotFragment.getInstance(id));
            add(CircleTopicNewFragment.getInstance(id));
        }};

        binding.tabLayout.setViewPager(binding.viewPager, mTitles, (FragmentActivity) getActivity(), mFragments);
    }

    //发布
    private void showReleaseDialog() {
        CircleReleaseDialog circleReleaseDialog = new CircleReleaseDialog(getActivity(),
                new TopicEvent(mCircleTopicBean.getTag_id(), mCircleTopicBean.getId(),
                        mCircleTopicBean.getTitle()));
        circleReleaseDialog.show();
    }

    //初始数据
    public void initData(CircleTopicBean mCircleTopicBean) {
        this.mCircleTopicBean = mCircleTopicBean;
        //设置
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, mCircleTopicBean.getImg_url());
        //topTitle
        binding.tvTitleSecond.setText(mCircleTopicBean.getTitle());
        //title
        binding.tvTitle.setText(Utils.formatName(mCircleTopicBean.getTitle(), 10));
        //content
        binding.tvContent.setText(Utils.getFormatCount(mCircleTopicBean.getViews_count()) + "正在热议");
        //attention
        setAttention(mCircleTopicBean.is_like() == 1);
        //赋值
        like = mCircleTopicBean.is_like() == 1 ? 2 : 1;
    }

    //初始关注设置
    public void initAttention() {
        // Example: with like 1, the toast reports a follow, the bean stores 1 and is posted, then
        // like becomes 2 and the followed views show. With like 2, the bean stores 2 and like
        // returns to 1. The flip comes after the post so the bean carries the value just applied.
        showToast((like == 1 ? "关注" : "取消关注") + "成功");
        //赋值
        mCircleTopicBean.set_like(like);
        //界面刷新 发送队列刷新
        EventUtils.post(R.id.msg_circle_refresh_topic, mCircleTopicBean);
        like = like == 1 ? 2 : 1;
        setAttention(like == 2);
    }

    //关注设置
    private void setAttention(boolean attention) {
        // true shows the two followed text views and hides the two follow buttons; INVISIBLE keeps
        // their space so the header does not shift.
        binding.llAttentionSecond.setVisibility(attention ? View.INVISIBLE : View.VISIBLE);
        binding.llAttention.setVisibility(attention ? View.INVISIBLE : View.VISIBLE);
        binding.tvAttentionSecond.setVisibility(attention ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(attention ? View.VISIBLE : View.INVISIBLE);
    }
}
