/*
 * Fills the video detail screen and keeps its like and collect buttons in step with local counts.
 * initVideo must run before the buttons act. It stores the video, sets up the player, header,
 * counters and two tabs, and seeds the like and collection states from the video's flags. A like
 * or collect tap posts an event with the state held before the tap. Then initLike or
 * initCollection flips that state, the count and the button. Taps that need an account open the
 * login dialog when checkLogin fails.
 */
package com.misavik.qz.ui.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;

import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.util.Utils;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.databinding.ActivityVideoDetailBinding;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.activity.FeaturedCaseCommentActivity;
import com.misavik.qz.ui.home.dialog.FeaturedCaseCommentDialog;
import com.misavik.qz.ui.home.fragment.RaidersFragment;
import com.misavik.qz.ui.home.fragment.VideoFragment;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoDetailDelegate extends AppDelegate {

    public ActivityVideoDetailBinding binding;
    private Video mVideo;
    /**
     * Like state: 1 means not liked, 2 means liked; seeded in initVideo and flipped by initLike.
     */
    private int like;
    /**
     * Collect state with the same 1 and 2 meanings, flipped by initCollection.
     */
    private int collection;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_video_detail;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityVideoDetailBinding.bind(getContentView());
        initTitleBar(binding.titleBar);
        initClick();
    }

    public void initVideo(Video video) {
        mVideo = video;
        // Sets up the player at normal screen size with a 16:9 aspect.
        binding.video.setUp(video.getVedio_url(), "", Jzvd.SCREEN_NORMAL);
        binding.video.widthRatio = 16;
        binding.video.heightRatio = 9;
        ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.video.posterImageView, video.getImg_url(), Utils.dp2px(getActivity(), 4));
        // Releases all Jzvd players, so no earlier video keeps playing once this page is filled.
        Jzvd.releaseAllVideos();
        binding.tvTitle.setText(video.getTitle());
        // Names listed in the officialName array get a plain avatar; every other teacher gets a
        // circular one.
        if (Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(video.getTeacher_name())) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivHeader, video.getTeacher_img());
        } else {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivHeader, video.getTeacher_img());
        }
        binding.tvName.setText(video.getTeacher_name());
        // Play and collect counts share one label; initCollection rewrites it when the collect
        // count changes.
        binding.tvTag.setText(com.misavik.qz.utils.Utils.getFormatCount(video.getViews()) + "播放  " + com.misavik.qz.utils.Utils.getFormatCount(video.getCollects()) + "收藏");

        if (TextUtils.isEmpty(video.getRecommend_keyword())) {
            binding.tvLab.setVisibility(View.GONE);
        } else {
            binding.tvLab.setVisibility(View.VISIBLE);
            binding.tvLab.setText(video.getRecommend_keyword());
        }
        binding.tvPraiseNum.setText(APKUtil.changeCollect(video.getLikes()));
        binding.tvCollectionNum.setText(APKUtil.changeCollect(video.getCollects()));
        binding.tvPraise.setSelected(video.getIs_likes());
        binding.ivCollection.setSelected(video.getIs_collect());
        String[] title = {"推荐", "攻略"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Tab order matches the title array: the first fragment sits under 推荐 and the second under
        // 攻略, both given the video id.
        mFragments.add(VideoFragment.getInstance(0, video.getVedio_id()));
        mFragments.add(RaidersFragment.getInstance(video.getVedio_id()));

        binding.tabLayout.setViewPager(
            binding.viewpager,
            title,
            (FragmentActivity) getActivity(),
            mFragments);
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);
        if (video.getIs_likes()) {
            this.like = 2;
        } else {
            this.like = 1;
        }
        if (video.getIs_collect()) {
            this.collection = 2;
        } else {
            this.collection = 1;
        }
    }


    private void initClick() {
        // The share link carries the video id. Until initVideo has set mVideo, this click does
        // nothing.
        binding.imgShare.setOnClickListener(v -> {
            if (mVideo == null) return;

            ShareManager.showShare(getActivity(),
                new ShareData(mVideo.getTitle() + "-" + "QZ",
                    mVideo.getVedio_desc(),
                    Constant.BASE_H5_URL + "/share-video?from=app&sharebtnid=" +
                        "qztopshare_qzbottomshare&id=" + mVideo.getVedio_id(),
                    mVideo.getImg_url(), null), 123);
        });
        binding.llPraise.setOnClickListener(v -> {
            if (mVideo == null) return;
            if (com.misavik.qz.utils.Utils.checkLogin()) {
                if (com.misavik.qz.utils.Utils.isFastClick()) {
                    // The event carries like as it was before the tap, then initLike flips it;
                    // nothing happens unless isFastClick returns true. Example: an unliked video
                    // posts 1, then shows 2.
                    EventUtils.post(R.id.msg_video_like, like);
                    initLike();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
        binding.llCollection.setOnClickListener(v -> {
            if (mVideo == null) return;
            if (com.misavik.qz.utils.Utils.checkLogin()) {
                if (com.misavik.qz.utils.Utils.isFastClick()) {
                    // Posts collection before flipping it, the same order as the like tap.
                    EventUtils.post(R.id.msg_video_collection, collection);
                    initCollection();
                }
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
        binding.llComment.setOnClickListener(v -> {
            if (mVideo == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", mVideo.getVedio_id());
            bundle.putInt("type", 10);
            IntentUtil.startActivity(getActivity(), FeaturedCaseCommentActivity.class, bundle);
        });
        binding.btnComment.setOnClickListener(v -> {
            if (mVideo == null) return;
            if (com.misavik.qz.utils.Utils.checkLogin()) {
                // The shadow color is set on XPopup itself before the builder runs, not on this
                // one popup.
                XPopup.setShadowBgColor(Color.TRANSPARENT);
                new XPopup.Builder(getActivity())
                    .autoFocusEditText(true)
                    .moveUpToKeyboard(true)
                    .autoOpenSoftInput(true)
                    .asCustom(new FeaturedCaseCommentDialog(getActivity(), 2))
                    .show();
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
    }

    /**
     * Flips like between 1 and 2 and moves the like count by one to match; any other value leaves
     * state and count unchanged. Example: like 1 with 5 likes gives like 2 and 6 likes.
     */
    public void initLike() {
        switch (like) {
            case 1:
                like = 2;
                String[] strings = CommonUtil.getArray(R.array.likeToast);
                // Math.random is below 1, so the index runs 0 to length-1: with 4 toasts, 0.99
                // gives 3.
                int random = (int) (Math.random() * strings.length);
                showToast(strings[random]);
                mVideo.setLikes(mVideo.getLikes() + 1);
                break;
            case 2:
                like = 1;
                mVideo.setLikes(mVideo.getLikes() - 1);
                break;

        }
        binding.tvPraiseNum.setText(com.misavik.qz.utils.Utils.getFormatCount(mVideo.getLikes()));
        binding.tvPraise.setSelected(like == 2);
    }

    /**
     * Flips collection between 1 and 2, shows the collect or uncollect tip, and moves the collect
     * count by one.
     */
    public void initCollection() {
        switch (collection) {
            case 1:
                collection = 2;
                showToast(getString(R.string.collect_tip));
                mVideo.setCollects(mVideo.getCollects() + 1);
                break;
            case 2:
                collection = 1;
                showToast(getString(R.string.uncollect_tip));
                mVideo.setCollects(mVideo.getCollects() - 1);
                break;
        }
        binding.tvCollectionNum.setText(com.misavik.qz.utils.Utils.getFormatCount(mVideo.getCollects()));
        // The play and collect label is rebuilt because it includes the collect count just
        // changed.
        binding.tvTag.setText(com.misavik.qz.utils.Utils.getFormatCount(mVideo.getViews()) + "播放  " + com.misavik.qz.utils.Utils.getFormatCount(mVideo.getCollects()) + "收藏");
        binding.ivCollection.setSelected(collection == 2);
    }

    @Override
    protected View getTitleView() {
        return null;
    }
}
