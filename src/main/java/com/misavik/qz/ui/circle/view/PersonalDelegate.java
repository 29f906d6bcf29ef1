/*
 * Drives a user's profile screen: a collapsing app bar header, two tabs for the user's posts and
 * collections, and the follow controls. initWidget binds the layout and wires the scroll and click
 * listeners. initView must then supply the userId that the tabs and click handlers read. initInfo,
 * doAttention and refreshData fill the header and switch the follow views as results arrive. The
 * isWhite flag is shared across scroll callbacks, so the status bar style changes only when the
 * offset crosses zero.
 */
package com.misavik.qz.ui.circle.view;

import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.widget.ToastHelper;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityPersonalBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.circle.activity.AttentionActivity;
import com.misavik.qz.ui.circle.activity.FansActivity;
import com.misavik.qz.ui.circle.fragment.CircleCollectionFragment;
import com.misavik.qz.ui.circle.fragment.PersonalIssueFragment;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 功能描述 发现->个人主页
 */
public class PersonalDelegate extends NoTitleBarDelegate {

    /**
     * Tracks whether the header is at rest with an offset of 0. It starts true, matching a fully
     * expanded app bar.
     */
    private boolean isWhite = true;//初始化透明
    public ActivityPersonalBinding binding;
    private String userId;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_personal;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The binding is built from the content view that is already set. Every later method
        // relies on it, so it exists only from this point on.
        binding = ActivityPersonalBinding.bind(getContentView());

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            final double abs = Math.abs(verticalOffset);
            // Each branch runs only when the offset crosses between zero and non-zero, so
            // ImmersionBar is not re-initialised on every scroll frame. Once the header has
            // scrolled, the status bar uses dark text and the back icon is selected.
            if (isWhite && abs > 0) {
                isWhite = false;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(!isWhite)
                        .init();
                binding.ivBack.setSelected(true);
            }

            if (!isWhite && abs == 0) {
                isWhite = true;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(!isWhite)
                        .init();
                binding.ivBack.setSelected(false);
            }

            // The fade ratio is the scrolled distance divided by the header height minus 68 dp.
            // For example, a 300 px header with 68 dp at density 2 (136 px) leaves 164, so an
            // offset of -82 gives alpha 0.5.
            float alpha = (float) (abs / (binding.llHeight.getHeight() - AbScreenUtils.dp2px(getActivity(), 68)));
            binding.viewBg.setAlpha(alpha);
            binding.tvTitle.setAlpha(alpha);
            binding.tvEditBar.setAlpha(alpha);
            binding.llAttention.setAlpha(alpha);
            binding.tvAttention.setAlpha(alpha);
        });

        // The ready check returns true only when the app bar uses an AppBarLayout.Behavior whose
        // top-and-bottom offset is 0. Any other behavior gives false.
        binding.flexible.setHeader(binding.ivBanner).setReadyListener(() -> {
            CoordinatorLayout.LayoutParams layoutParams = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams());
            return (layoutParams.getBehavior() instanceof AppBarLayout.Behavior) && ((AppBarLayout.Behavior) layoutParams.getBehavior()).getTopAndBottomOffset() == 0;
        });

        initClick();
    }

    private void initClick() {
        // Both edit buttons act the same way: a logged-in user opens the personal info screen, and
        // anyone else is sent to the full-screen one-key login.
        binding.tvEdit.setOnClickListener(v -> {
            if(Utils.checkLogin()){
                IntentUtil.startActivity(getActivity(), PersonalInfoActivity.class);
            }else{
                OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
            }
        });
        binding.tvEditBar.setOnClickListener(v -> {
            if(Utils.checkLogin()){
                IntentUtil.startActivity(getActivity(), PersonalInfoActivity.class);
            }else{
                OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
            }
        });

        // These handlers read the userId field at click time, so they see whatever initView last
        // stored, and null before initView runs.
        binding.tvAttentionNum.setOnClickListener(v -> AttentionActivity.gotoAttentionActivity(userId));
        binding.item1.setOnClickListener(v -> AttentionActivity.gotoAttentionActivity(userId));
        binding.tvFansNum.setOnClickListener(v -> FansActivity.gotoFansActivity(userId));
        binding.item2.setOnClickListener(v -> FansActivity.gotoFansActivity(userId));
        binding.ivBack.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * Tab titles and fragments are paired by position, so the two arrays must keep the same length
     * and order.
     */
    public void initView(String userId) {
        this.userId = userId;
        String[] str = {"动态", "收藏"};
        ArrayList<Fragment> list = new ArrayList<Fragment>() {
            {
                add(PersonalIssueFragment.getInstance(userId));
                add(CircleCollectionFragment.getInstance(userId));
            }
        };

        binding.tabLayout.setViewPager(binding.viewPager, str, (FragmentActivity) getActivity(), list);
    }

    public void initInfo(InfoBean bean) {
        final UserInfo userInfo = AccountManager.getInstance().getUser();
        // Java precedence reads this as (logged in and same id) or empty userId, so an empty id is
        // always treated as the user's own page.
        if (userInfo != null && userInfo.user_id.equals(userId) || TextUtils.isEmpty(userId)) {
            //自己主页
            binding.tvEditBar.setVisibility(View.INVISIBLE);
            binding.tvEdit.setVisibility(View.INVISIBLE);
            binding.tvAttention.setVisibility(View.INVISIBLE);
            binding.tvAttentionBelow.setVisibility(View.INVISIBLE);
        } else {//陌生人展示
            binding.tvEditBar.setVisibility(View.INVISIBLE);
            binding.tvEdit.setVisibility(View.INVISIBLE);
            // A userId of "0" hides every follow control. Otherwise only focus value 2 shows the
            // followed views, and any other value shows the follow button and the unfollowed view.
            if ("0".equals(userId)) {
                //异常处理
                binding.llAttention.setVisibility(View.INVISIBLE);
                binding.tvAttention.setVisibility(View.INVISIBLE);
                binding.tvAttentionBelow.setVisibility(View.INVISIBLE);
                binding.tvUnAttentionBelow.setVisibility(View.INVISIBLE);
            } else {
                binding.llAttention.setVisibility(bean.getFocus() == 2 ? View.VISIBLE : View.INVISIBLE);
                binding.tvAttention.setVisibility(bean.getFocus() == 2 ? View.INVISIBLE : View.VISIBLE);
                binding.tvAttentionBelow.setVisibility(bean.getFocus() == 2 ? View.VISIBLE : View.INVISIBLE);//-1：uid错误,0:自己，1：未关注，2：已关注
                binding.tvUnAttentionBelow.setVisibility(bean.getFocus() == 2 ? View.INVISIBLE : View.VISIBLE);
            }
        }

        // Nicknames listed in the officialName array get a plain avatar, and all other avatars are
        // cropped to a circle.
        final boolean isOfficialName = Arrays.asList(CommonUtil.getArray(R.array.officialName)).contains(bean.getNickname());

        if (isOfficialName) {
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivHead, bean.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        }

        binding.tvName.setText(bean.getNickname());
        binding.tvTitle.setText(bean.getNickname());
        // The count shown is the sum of getMyFocusNum, getMyTopicNum and getMyDecorateNum, so 3 +
        // 2 + 1 gives 6 before formatting.
        binding.tvAttentionNum.setText(Utils.getFormatCount(bean.getMyFocusNum() + bean.getMyTopicNum() + bean.getMyDecorateNum()));
        binding.tvFansNum.setText(Utils.getFormatCount(bean.getMyFansNum()));
        binding.tvSignature.setText(bean.getDescription());
        // The signature row collapses entirely (GONE) when the description is empty or null.
        binding.tvSignature.setVisibility(TextUtils.isEmpty(bean.getDescription()) ? View.GONE : View.VISIBLE);
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, bean.getPersonHomepageCoverUrl(), R.drawable.bg_my_signature, R.drawable.bg_my_signature);
    }

    public void doAttention(int focus) {
        // The toast uses the attention string only for focus 1 and unAttention for any other
        // value. The view toggling below follows the same value-2 rule as initInfo.
        ToastHelper.showToast(getActivity(), CommonUtil.getString(focus == 1 ? R.string.attention : R.string.unAttention));
        //-1：uid错误,0:自己，1：未关注，2：已关注
        binding.llAttention.setVisibility(focus == 2 ? View.VISIBLE : View.INVISIBLE);
        binding.tvAttention.setVisibility(focus == 2 ? View.INVISIBLE : View.VISIBLE);
        binding.tvAttentionBelow.setVisibility(focus == 2 ? View.VISIBLE : View.INVISIBLE);//-1：uid错误,0:自己，1：未关注，2：已关注
        binding.tvUnAttentionBelow.setVisibility(focus == 2 ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Builds the follow request for this profile's userId with the given focus value.
     */
    public DoFocusParam doParam(int focus) {
        return new DoFocusParam(userId, focus);
    }


    public void refreshData(CircleListBean bean) {
        // Only an update for the same user as this profile is applied. is_been_fans follows the
        // same value-2 rule as initInfo.
        if (bean.getUuid().equals(userId)) {
            //刷新关注状态
            binding.llAttention.setVisibility(bean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);
            binding.tvAttention.setVisibility(bean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
            binding.tvAttentionBelow.setVisibility(bean.is_been_fans() == 2 ? View.VISIBLE : View.INVISIBLE);//-1：uid错误,0:自己，1：未关注，2：已关注
            binding.tvUnAttentionBelow.setVisibility(bean.is_been_fans() == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

}
