/*
 * Drives the member centre screen. initWidget binds the layout, builds a fixed nine-item benefits
 * grid and three horizontal lists for gifts, videos and topics, and wires the tap and pull
 * handlers. Those handlers mostly log an analytics event and then open another screen or the login
 * flow. Data arrives later through the public methods: updateUserInfo fills the avatar and name
 * and rebuilds the six level pages, and the bind methods feed the lists and the inspiration card.
 * The picture field links bindDesigninSpirationInfo to the inspiration tap handler, and every
 * level page gets the same benefits list.
 */
package com.misavik.qz.ui.my.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.Topic;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.my.bean.RightsAndInterests;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.databinding.ActivityMemberCenterBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.common.activity.ImageBrowseActivity;
import com.misavik.qz.ui.home.activity.HotTopicActivity;
import com.misavik.qz.ui.home.activity.VideoDetailActivity;
import com.misavik.qz.ui.home.activity.VideoListActivity;
import com.misavik.qz.ui.home.adapter.TopicAdapter;
import com.misavik.qz.ui.my.activity.IntegralActivity;
import com.misavik.qz.ui.my.adapter.IntegralForGiftsListAdapter;
import com.misavik.qz.ui.my.adapter.IntegralLiveListAdapter;
import com.misavik.qz.ui.my.adapter.RightsAndInterestsListAdapter;
import com.misavik.qz.ui.my.fragment.MemberLevelFragment;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.refresh.LoadingRefreshHeader;
import com.misavik.qz.widget.refresh.RefreshCallBack;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 会员中心
 */
public class MemberCentreDelegate extends AppDelegate {
    /**
     * Owns the member centre screen. The four init steps in initWidget must run before the bind
     * methods, because those methods dereference the adapters created there.
     */
    FragmentStatePagerItemAdapter fragmentStatePagerItemAdapter;
    List<Fragment> memberlevelFragments;
    /**
     * Set in initWidget; every view-touching method reads the views through it, so none of them
     * may run before initWidget.
     */
    public ActivityMemberCenterBinding binding;
    /**
     * Holds the nine fixed benefit entries built in initRcyRightsAndInterests; the same list
     * instance feeds the grid and is handed to each level page.
     */
    List<RightsAndInterests> rightsAndInterests;
    RightsAndInterestsListAdapter rightsAndInterestsListAdapter;
    IntegralForGiftsListAdapter integralForGiftsListAdapter;
    IntegralLiveListAdapter integralLiveListAdapter;
    TopicAdapter topicAdapter;
    /**
     * Holds the last value passed to bindDesigninSpirationInfo, including null; the inspiration
     * tap handler builds its image list from it.
     */
    Picture picture;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMemberCenterBinding.bind(getContentView());
        setTitleText(R.string.my_member_centre);
        initRcyRightsAndInterests();
        initRcyIntegralForGifts();
        initRcyIntegralForLive();
        initRcyTopic();
        initClick();
    }

    private void initClick() {
        binding.itvMoreGifts.setOnClickListener(v -> {
            // When ClickChecker.check returns true the tap is dropped; most handlers here use the
            // same guard.
            if (ClickChecker.check(v)) return;
            // A logged-in user gets the event and the points screen; anyone else goes to the
            // full-screen login flow and no event is logged.
            if (Utils.checkLogin()) {
                MobclickAgent.onEvent(getActivity(), "VIP_gift", new UtilMap()
                        .putX("frompage", getFromPage()));
                IntentUtil.startActivity(getActivity(), IntegralActivity.class);
            } else {
                OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
            }
        });

        binding.llDesignInspiration.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            // Nothing happens until bindDesigninSpirationInfo has stored a non-null picture.
            if (picture == null) return;

            MobclickAgent.onEvent(getActivity(), "VIP_recommend_pic", new UtilMap().putX("frompage", getFromPage()));

            // Every image URL of the picture is collected in order, and the browser opens on the
            // first one (position 0).
            ArrayList<String> imgs = new ArrayList<>();
            for (Picture.Imgs i : picture.getImgs()) {
                imgs.add(i.getImg_url());
            }

            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", imgs);
            IntentUtil.startActivity(getActivity(), ImageBrowseActivity.class, bundle);
        });

        binding.itvInspirationMoreLook.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            MobclickAgent.onEvent(getActivity(), "VIP_recommend", new UtilMap().putX("frompage", getFromPage()));
            ARouter.getInstance().build("/qz/PictureListActivity").navigation();
        });

        binding.itvLiveGetKnowledgePoint.setOnClickListener(v -> {
            if (ClickChecker.check(v)) return;
            MobclickAgent.onEvent(getActivity(), "VIP_recommend", new UtilMap().putX("frompage", getFromPage()));
            VideoListActivity.gotoVideoListActivity();
        });

        binding.itvTopic.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "VIP_recommend", new UtilMap().putX("frompage", getFromPage()));
            HotTopicActivity.gotoHotTopicActivity();
        });
    }

    private void initMemberLevel() {
        // A fresh list of six pages is built on every call, one for each level from 1 to 6, and
        // each gets the shared benefits list.
        memberlevelFragments = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            memberlevelFragments.add(MemberLevelFragment.newInstances(i + 1, rightsAndInterests));
        }

        // The first call creates the pager adapter; later calls swap in the new pages and notify
        // instead of creating another adapter.
        if (fragmentStatePagerItemAdapter == null) {
            fragmentStatePagerItemAdapter = new FragmentStatePagerItemAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager(), memberlevelFragments);
            binding.viewPagerMemberLevel.setAdapter(fragmentStatePagerItemAdapter);
        } else {
            fragmentStatePagerItemAdapter.setDataSource(memberlevelFragments);
            fragmentStatePagerItemAdapter.notifyDataSetChanged();
        }
        // Page indexes start at 0 while user levels start at 1, so a level 3 user lands on page
        // index 2.
        binding.viewPagerMemberLevel.setCurrentItem(AccountManager.getInstance().getUser().level - 1);
        // With six pages the limit is 5, so every page besides the visible one stays created.
        binding.viewPagerMemberLevel.setOffscreenPageLimit(memberlevelFragments.size() - 1);
    }

    public void updateUserInfo() {
        // An empty or missing logo shows the default avatar. Otherwise the logo loads as a circle,
        // with the default drawable passed for both fallback slots.
        if (!TextUtils.isEmpty(AccountManager.getInstance().getUser().logo)) {
            ImageLoaderFactory.createDefault()
                    .displayCircle(getActivity(), binding.ivAvatar, AccountManager.getInstance().getUser().logo,
                            R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
        }

        binding.tvName.setText(String.format(CommonUtil.getString(R.string.my_member_name),
                AccountManager.getInstance().getUser().nick_name));

        // The level pages are rebuilt on every user refresh so they follow the current level.
        initMemberLevel();
    }

    public void bindDesigninSpirationInfo(Picture picture) {
        // The field is stored before the null check, so a null clears the tap target but leaves
        // the image and texts already shown.
        this.picture = picture;

        if (picture == null) return;
        // Only the first image is shown, so the picture needs at least one image; corner radius is
        // 5 dp converted to pixels.
        ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(),
                binding.ivInspirationImg, picture.getImgs().get(0).getImg_url(), APKUtil.dip2px(getActivity(), 5));
        // The count gets the suffix 图, so a count of 12 shows as 12图.
        binding.tvInspirationPicCount.setText(picture.getImg_num() + "图");
        binding.tvInspirationTitle.setText(picture.getTitle());
    }

    public void bindVideoInfo(List<Video> resultList) {
        // A null or empty result is ignored and the earlier rows stay on screen.
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        integralLiveListAdapter.setDataSource(resultList);
        integralLiveListAdapter.notifyDataSetChanged();
    }

    public void bindTopicInfo(List<Topic> resultList) {
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        topicAdapter.setDataSource(resultList);
        topicAdapter.notifyDataSetChanged();
    }

    public void bindIntegralGoods(List<GoodBean> beanList) {
        // Unlike the video and topic binds there is no empty check, so whatever list arrives
        // replaces the rows.
        integralForGiftsListAdapter.setDataSource(beanList);
        integralForGiftsListAdapter.notifyDataSetChanged();
    }

    private void initRcyRightsAndInterests() {
        rightsAndInterests = new ArrayList<>();

        // Ids run from 1 to 9 in display order; with the three grid columns below they fill three
        // rows.
        rightsAndInterests.add(new RightsAndInterests(1, R.drawable.vip_img1, CommonUtil.getString(R.string.my_member_appointment_renovation_service)));
        rightsAndInterests.add(new RightsAndInterests(2, R.drawable.vip_img2, CommonUtil.getString(R.string.my_member_coupon)));
        rightsAndInterests.add(new RightsAndInterests(3, R.drawable.vip_img3, CommonUtil.getString(R.string.my_member_onine_service)));
        rightsAndInterests.add(new RightsAndInterests(4, R.drawable.vip_img4, CommonUtil.getString(R.string.my_member_rights_and_interests4)));
        rightsAndInterests.add(new RightsAndInterests(5, R.drawable.vip_img5, CommonUtil.getString(R.string.my_member_rights_and_interests5)));
        rightsAndInterests.add(new RightsAndInterests(6, R.drawable.vip_img6, CommonUtil.getString(R.string.my_member_rights_and_interests6)));
        rightsAndInterests.add(new RightsAndInterests(7, R.drawable.vip_img7, CommonUtil.getString(R.string.my_member_rights_and_interests7)));
        rightsAndInterests.add(new RightsAndInterests(8, R.drawable.vip_img8, CommonUtil.getString(R.string.my_member_rights_and_interests8)));
        rightsAndInterests.add(new RightsAndInterests(9, R.drawable.vip_img9, CommonUtil.getString(R.string.my_member_rights_and_interests9)));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvRightsAndInterests.setLayoutManager(layoutManager);
        rightsAndInterestsListAdapter = new RightsAndInterestsListAdapter(getActivity());
        binding.rvRightsAndInterests.setAdapter(rightsAndInterestsListAdapter);
        rightsAndInterestsListAdapter.setDataSource(rightsAndInterests);
    }

    /**
     * 积分换礼
     */
    private void initRcyIntegralForGifts() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcyMoreGifts.setLayoutManager(layoutManager);

        integralForGiftsListAdapter = new IntegralForGiftsListAdapter(getActivity());
        binding.rcyMoreGifts.setAdapter(integralForGiftsListAdapter);
        binding.hrl.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 1);
        binding.hrl.setRefreshCallback(new RefreshCallBack() {

            @Override
            public void onLeftRefreshing() {

            }

            @Override
            public void onRightRefreshing() {
                // The pull is closed at once, and the jump is posted to run 500 ms later on the
                // view's message queue.
                binding.hrl.onRefreshComplete();
                binding.hrl.postDelayed(() -> {
                    // Login is checked when the delayed task runs, not when the pull starts.
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(getActivity(), IntegralActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
                    }
                }, 500);
            }
        });
    }

    /**
     * 积分直播
     */
    private void initRcyIntegralForLive() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcyLive.setLayoutManager(layoutManager);

        integralLiveListAdapter = new IntegralLiveListAdapter(getActivity());
        binding.rcyLive.setAdapter(integralLiveListAdapter);
        binding.rcyLive.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View itemView, int position) {
                // The tapped row's video id opens its detail screen; position is the adapter
                // position that the touch listener reports.
                VideoDetailActivity.gotoVideoDetailActivity(integralLiveListAdapter.getItem(position).getVedio_id());
            }
        });
        binding.hrlLive.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 1);
        binding.hrlLive.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {

            }

            @Override
            public void onRightRefreshing() {
                binding.hrlLive.onRefreshComplete();
                // Uses the same close-then-delay pattern as the gifts list, here leading to the
                // full video list.
                binding.hrlLive.postDelayed(() -> VideoListActivity.gotoVideoListActivity(), 500);
            }
        });
    }

    /**
     * 会员话题
     */
    private void initRcyTopic() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcyTopic.setLayoutManager(layoutManager);

        // Rows come later from bindTopicInfo; this screen passes its own item layout to the shared
        // topic adapter.
        topicAdapter = new TopicAdapter(getActivity(), null, R.layout.item_member_centertopic);
        binding.rcyTopic.setAdapter(topicAdapter);
        binding.hrlTopic.setRefreshHeader(new LoadingRefreshHeader(getActivity()), 1);
        binding.hrlTopic.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {

            }

            @Override
            public void onRightRefreshing() {
                binding.hrlTopic.onRefreshComplete();
                // Uses the same close-then-delay pattern, here leading to the hot topic screen.
                binding.hrlTopic.postDelayed(() -> HotTopicActivity.gotoHotTopicActivity(), 500);
            }
        });
    }
}
