/*
 * Drives the profile page: it binds the fragment layout, sends taps to other screens, fades the
 * top bar as the page scrolls, and fills the profile, counters, home card and check-in label from
 * data that callers pass in. initWidget must run first, because it creates binding, which every
 * other method uses, and it sets topImageHeight and drawable, which onScrollChanged reads. Most
 * tap targets open their screen only when Utils.checkLogin() passes and otherwise open a login
 * dialog. The scroll listener is attached only after the first layout pass. checkIn is shared
 * state: it is set by the sign-in popup path, cleared on a logged-out refresh and shown by
 * checkUserCheckIn.
 */
package com.misavik.qz.ui.main.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.DecorationAssistant;
import com.misavik.qz.api.my.bean.QZBPersonInfoBean;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignInSuccess;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentMyBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.circle.activity.AttentionActivity;
import com.misavik.qz.ui.circle.activity.LikeActivity;
import com.misavik.qz.ui.circle.activity.PersonalActivity;
import com.misavik.qz.ui.my.activity.CardCenterActivity;
import com.misavik.qz.ui.my.activity.CollectionActivity;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.activity.MemberCentreActivity;
import com.misavik.qz.ui.my.activity.PersonalInfoActivity;
import com.misavik.qz.ui.my.activity.SettingActivity;
import com.misavik.qz.ui.my.activity.SuggestAndFeedbackActivity;
import com.misavik.qz.ui.my.adapter.DecorationAssistantAdapter;
import com.misavik.qz.ui.my.dialog.SignInChallengeNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInSuccessNotifitionPop;
import com.misavik.qz.ui.my.dialog.TurnOnSystemNotifitionPop;
import com.misavik.qz.ui.tao.activity.TaoGoodthingActivity;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.ObservableScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll callback itself, so this object's onScrollChanged is what gets registered
 * on the scroll view.
 */
public class MyDelegate extends NoTitleBarDelegate implements ObservableScrollView.OnScrollChangeListener {


    /**
     * Null until initWidget binds it, so calling any other method before initWidget would throw.
     */
    public FragmentMyBinding binding;


    /**
     * Kept as a public field so code outside this class can reach the adapter after
     * initDecorationAssistantRecycleView has created it.
     */
    public DecorationAssistantAdapter decorationAssistantAdapter;


    /**
     * True while the status bar uses dark font, so onScrollChanged calls ImmersionBar only when
     * the page crosses a band edge and not on every scroll event.
     */
    boolean changeStatusBar;

    /**
     * Scroll distance over which the top bar fades: 200dp in pixels minus ImmersionBar's action
     * bar height. For example, with 600px for 200dp and a 168px bar it is 432. If it comes out
     * zero or negative, the fade band can never match and any y above 0 goes straight to the
     * opaque branch, so no division by zero happens.
     */
    public int topImageHeight;

    /**
     * Vertical gradient from transparent to translucent dark, used as the top bar background while
     * the page sits at the top; built once in initWidget.
     */
    Drawable drawable;

    /**
     * Whether the user has checked in; checkUserCheckIn turns it into the label text.
     */
    public boolean checkIn = false;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentMyBinding.bind(getContentView());
        topImageHeight = AbScreenUtils.dp2px(getActivity(), 200) - ImmersionBar.getActionBarHeight(getActivity());
        // The ready check returns true only when the scroll view is at scrollY 0, so the header
        // stretch is tied to the page being at its top.
        binding.flexible.setHeader(binding.ivTopbg)
                .setReadyListener(() -> binding.observableScrollView.getScrollY() == 0)
                .setRefreshable(true);
        // One listener serves every id listed after the lambda; when ClickChecker.check returns
        // true the tap is dropped before any routing.
        setOnClickListener(view -> {
            if (ClickChecker.check(view))
                return;
            switch (view.getId()) {
                // The existing-home row and the add button share one route; the analytics event
                // and the stored pair key are recorded only for logged-in users, and this case
                // uses the activity's class name as frompage instead of getFromPage().
                case R.id.ll_have_home:
                case R.id.bltv_add_my_home:  //添加小区

                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(), "my_Home_click", new UtilMap().putX("frompage", getActivity().getClass().getName()));
                        CommonUtil.addSysMap("key_um_pair_name", "my_Home_click");
                        ARouter.getInstance().build("/qz/MyHomeActivity").navigation();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;

                case R.id.itv_my_cash_voucher:  //现金券
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(),"Account_integral", new UtilMap().putX("frompage", getFromPage()));
                        IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;
                case R.id.itv_my_card_voucher:   //卡券
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(),"Account_cards", new UtilMap().putX("frompage", getFromPage()));
                        CardCenterActivity.gotoCardCenterActivity();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;

                // No login check here, so this screen opens for guests too.
                case R.id.itv_my_tao_things:  //淘好物
                    MobclickAgent.onEvent(getActivity(), "thw_tab", new UtilMap().putX("frompage", getFromPage()));
                    IntentUtil.startActivity(getActivity(), TaoGoodthingActivity.class);
                    break;

                case R.id.itv_my_feedback: //意见反馈
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(),"Account_feedback", new UtilMap().putX("frompage", getFromPage()));
                        IntentUtil.startActivity(getActivity(), SuggestAndFeedbackActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;

                // Settings also opens without a login check.
                case R.id.iv_setting:
                    MobclickAgent.onEvent(getActivity(), "Setup_click", new UtilMap().putX("frompage", getFromPage()));
                    IntentUtil.startActivity(getActivity(), SettingActivity.class);
                    break;

                case R.id.tv_growthValue:
                case R.id.itv_level:
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(), "My_entrance", new UtilMap().putX("frompage", getFromPage()));
                        IntentUtil.startActivity(getActivity(), MemberCentreActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }

                    break;

                case R.id.itv_my_personality_tag:
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(getActivity(), "Account_tag", new UtilMap().putX("frompage", getFromPage()));
                        ARouter.getInstance().build("/My/MyPersonalizeLabelActivity").navigation();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }

                    break;

                case R.id.ll_collection:  //收藏
                    // This event fires before the login check, so it is logged even when the login
                    // dialog opens instead.
                    MobclickAgent.onEvent(getActivity(), "My_collection", new UtilMap().putX("frompage", getFromPage()));
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(getActivity(), CollectionActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;
                // No analytics event is sent for the liked list.
                case R.id.ll_liked:  //点赞
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(getActivity(), LikeActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;

                // Avatar and nickname send guests to the full-screen login, not the dialog that
                // the other targets use.
                case R.id.iv_avatar:
                case R.id.tv_nickName:  // 个人信息
                    if (Utils.checkLogin()) {
                        IntentUtil.startActivity(getActivity(), PersonalInfoActivity.class);
                    } else {
                        OneKeyLoginUtil.getInstance().goToFullScreenLogin((FragmentActivity) getActivity());
                    }
                    break;

                case R.id.ll_my_release:
                case R.id.tv_my_homepage://我的主页
                    if (Utils.checkLogin()) {
                        // Uses the current user's id, which is read only after checkLogin has
                        // passed.
                        PersonalActivity.gotoPersonalActivity(AccountManager.getInstance().getUser().user_id);
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
                    }
                    break;

                default:
                    break;
            }
        }, R.id.ll_have_home, R.id.tv_growthValue, R.id.itv_level, R.id.iv_setting, R.id.bltv_add_my_home, R.id.ll_collection, R.id.ll_liked, R.id.ll_my_release,
                R.id.itv_my_cash_voucher, R.id.itv_my_card_voucher,  R.id.itv_my_personality_tag, R.id.itv_my_tao_things, R.id.itv_my_feedback,
                R.id.tv_nickName, R.id.iv_avatar, R.id.tv_my_homepage);

        // Runs before initScrollListener; the scroll listener itself is registered only inside a
        // later layout callback, after initWidget has built drawable.
        initDecorationAssistantRecycleView();

        initScrollListener();

        drawable = new DrawableCreator.Builder()
                .setGradientAngle(90)
                .setGradientColor(CommonUtil.getColor(com.misavik.qz.R.color.transparent),
                        CommonUtil.getColor(com.misavik.qz.R.color.com_60000000)).build();
        initClick();
    }


    /**
     * The follow row has its own listener outside the shared one, so it gets no ClickChecker
     * filtering.
     */
    private void initClick(){
        binding.llAttention.setOnClickListener(v -> {    //关注的人
            if (Utils.checkLogin()) {
                AttentionActivity.gotoAttentionActivity(AccountManager.getInstance().getUser().user_id);
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
    }

    /**
     * 监听滑动
     */
    private void initScrollListener() {
        // Registration waits for a layout pass so the scroll listener is attached only once the
        // views have been laid out.
        binding.ivAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call because global layout fires on every layout pass;
                // without this the scroll listener would be registered again each time.
                binding.ivAvatar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.observableScrollView.setScrollViewListener(MyDelegate.this::onScrollChanged);
            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // Three bands of y: at or above the top, within the header height, and past it. At the top
        // the gradient returns, the icons are deselected and fully opaque, and the status bar goes
        // back to light font if it had been dark.
        if (y <= 0) {    //设置标题的背景颜色
            if (changeStatusBar) {
                changeStatusBar = false;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(false)
                        .init();
            }
            binding.llTopbar.setBackground(drawable);
            binding.ivScan.setSelected(false);
            binding.ivScan.setImageAlpha(255);
            binding.ivSetting.setSelected(false);
            binding.ivSetting.setImageAlpha(255);
        } else if (y > 0 && y <= topImageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // Opacity grows in step with distance. Example: topImageHeight 432 and y 108 give
            // scale 0.25 and alpha 63.75, cast to 63, so the white bar and both icons are drawn at
            // alpha 63; at y 432 alpha reaches 255.
            float scale = (float) y / topImageHeight;
            float alpha = (255 * scale);
            binding.llTopbar.setBackgroundColor((Color.argb((int) alpha, 255, 255, 255)));
            // Selected state switches the icons to their other drawable state while the bar turns
            // white.
            binding.ivScan.setSelected(true);
            binding.ivScan.setImageAlpha((int) alpha);
            binding.ivSetting.setSelected(true);
            binding.ivSetting.setImageAlpha((int) alpha);
        } else {    //滑动到banner下面设置普通颜色
            // Past the header the bar is opaque white and the status bar switches to dark font
            // once, guarded by changeStatusBar.
            if (!changeStatusBar) {
                changeStatusBar = true;
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(true)
                        .init();
            }
            binding.llTopbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            binding.ivScan.setImageAlpha(255);
            binding.ivSetting.setImageAlpha(255);
        }
    }

    /**
     * 提示用户开启推送
     */
    public void initshowFirstNotifitionPop() {
        // The stored flag makes the prompt appear at most once. It is written only when the dialog
        // is actually shown, so while notifications are already enabled the check runs again on
        // each call.
        if (!CommonUtil.getSysBoolMap("first_notifition_dialog", false)) {
            if (!NotificationUtils.isNotificationEnabled(getActivity())) {
                // dismissOnTouchOutside(false) keeps the dialog open until it is closed from
                // inside.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .asCustom(new TurnOnSystemNotifitionPop(getActivity())).show();
                CommonUtil.addSysBoolMap("first_notifition_dialog", true);
            }
        }
    }


    /**
     * 装修助手
     */
    public void initDecorationAssistantRecycleView() {
        // Ten fixed entries with ids 1 to 10; only the first passes 1 as its last argument, the
        // rest pass 0.
        List<DecorationAssistant> list1 = new ArrayList<>();
        list1.add(new DecorationAssistant(1, CommonUtil.getString(R.string.my_decoration_assistant_qizuangbao), R.drawable.icon_my_qizuangbao, 1));
        list1.add(new DecorationAssistant(2, CommonUtil.getString(R.string.my_decoration_assistant_looking_for_decoration), R.drawable.icon_my_looking_for_decoration, 0));
        list1.add(new DecorationAssistant(3, CommonUtil.getString(R.string.my_decoration_assistant_all_room_customization), R.drawable.icon_my_all_room_customization, 0));
        list1.add(new DecorationAssistant(4, CommonUtil.getString(R.string.my_decoration_free_room_measurement), R.drawable.icon_my_free_room_measurement, 0));
        list1.add(new DecorationAssistant(5, CommonUtil.getString(R.string.my_live), R.drawable.icon_decoration_site, 0));
        list1.add(new DecorationAssistant(6, CommonUtil.getString(R.string.my_decoration_assistant_demo), R.drawable.ic_my_assistant_demo, 0));
        list1.add(new DecorationAssistant(7, CommonUtil.getString(R.string.my_decoration_assistant_look), R.drawable.ic_my_assistant_look, 0));
        list1.add(new DecorationAssistant(8, CommonUtil.getString(R.string.my_decoration_assistant_vr), R.drawable.ic_my_assistant_vr, 0));
        list1.add(new DecorationAssistant(9, CommonUtil.getString(R.string.my_decoration_assistant_top), R.drawable.ic_my_assistant_top, 0));
        list1.add(new DecorationAssistant(10, CommonUtil.getString(R.string.my_decoration_assistant_shop), R.drawable.ic_my_assistant_shop, 0));
        // Five columns, so the ten entries form two rows of five.
        binding.rcyDecorationAssistant.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        decorationAssistantAdapter = new DecorationAssistantAdapter(getActivity(), list1);
        binding.rcyDecorationAssistant.setAdapter(decorationAssistantAdapter);
    }

    /**
     * Refreshes the header from AccountManager's user when logged in, and resets it to guest
     * defaults otherwise.
     */
    public void updateDefaultInfo() {
        if (Utils.checkLogin()) {
            UserInfo user = AccountManager.getInstance().getUser();
            // An empty logo sets the default avatar directly; otherwise the image is loaded
            // circle-cropped, with the default as placeholder and error image.
            if (!TextUtils.isEmpty(user.logo)) {    //头像
                ImageLoaderFactory.createDefault().displayCircle(getActivity(), binding.ivAvatar, user.logo, R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
            }

            // The cover loads even when the URL is empty, falling back to the default background.
            ImageLoaderFactory.createDefault().display(getActivity(), binding.ivTopbg, user.person_homepage_cover_url, R.drawable.bg_my_signature, R.drawable.bg_my_signature);

            // An empty nickname hides the view instead of showing blank text.
            if (TextUtils.isEmpty(user.nick_name)) {    //昵称
                binding.tvNickName.setVisibility(View.GONE);
            } else {
                binding.tvNickName.setVisibility(View.VISIBLE);
                binding.tvNickName.setText(user.nick_name);
            }
            binding.llLevelInfo.setVisibility(View.VISIBLE);
            binding.itvLevel.setText(String.valueOf(user.level));
            // The my_growth_value format string receives user.growth as its argument.
            binding.tvGrowthValue.setText(String.format(CommonUtil.getString(R.string.my_growth_value),user.growth));

        } else {
            binding.tvNickName.setVisibility(View.VISIBLE);
            binding.tvNickName.setText(R.string.my_login);
            binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
            binding.ivTopbg.setImageResource(R.drawable.bg_my_signature);

            binding.llLevelInfo.setVisibility(View.GONE);
            // Clears the flag before redrawing so a guest sees the not-checked-in label; the
            // logged-in branch leaves the label as it was.
            checkIn = false;
            checkUserCheckIn();

        }

    }


    public void checkUserCheckIn() {
        // Reads only the flag and fetches nothing, so callers must set checkIn before calling.
        binding.tvCheckIn.setText(checkIn ? R.string.my_checkedin : R.string.my_checkin);
    }


    public void setMyHomeMsg(QZBPersonInfoBean bean) {
        // A null bean shows zero for all four counters and the no-home card, then returns before
        // any bean field is read.
        if (bean == null) {  //我的家
            binding.llNoHome.setVisibility(View.VISIBLE);
            binding.llHaveHome.setVisibility(View.GONE);

            binding.tvAttention.setText(String.valueOf(0));

            binding.tvMyRelease.setText(String.valueOf(0));
            binding.tvCollectionNum.setText(String.valueOf(0));
            binding.tvLikedNum.setText(String.valueOf(0));
            return;
        }

        // The follow count is the sum of three focus counts; for example 3 people, 2 topics and 1
        // decoration show 6.
        binding.tvAttention.setText(String.valueOf(bean.getFocus_num().getMyFocusNum() + bean.getFocus_num().getMyTopicNum() + bean.getFocus_num().getMyDecorateNum()));
        binding.tvMyRelease.setText(String.valueOf(bean.getFabu_num()));
        binding.tvCollectionNum.setText(String.valueOf(bean.getCollect_num()));
        binding.tvLikedNum.setText(String.valueOf(bean.getLike_num()));


        // The home card appears only when home info exists and its xiaoqu is non-empty; otherwise
        // the empty card shows even though the counters above were filled.
        if (bean.getMyhomeinfo() != null && !TextUtils.isEmpty(bean.getMyhomeinfo().getXiaoqu())) {     //我的家
            binding.llNoHome.setVisibility(View.GONE);
            binding.llHaveHome.setVisibility(View.VISIBLE);
            binding.tvMyhomeName.setText(bean.getMyhomeinfo().getXiaoqu());
            // Joins huxing and mianji with a spaced bar and a square-metre sign, for example a
            // mianji of 89 ends the text with "89㎡".
            binding.tvMyhomeType.setText(bean.getMyhomeinfo().getHuxing() + "  |  " + bean.getMyhomeinfo().getMianji() + "㎡");
        } else {
            binding.llNoHome.setVisibility(View.VISIBLE);
            binding.llHaveHome.setVisibility(View.GONE);
        }


    }

    /*********************签到***********************/
    public void showSignInSuccessNotifitionPop(SignInSuccess signInSuccess, SignInListPersonAndGroup signInListPersonAndGroup) {
        // The flag is set and the label redrawn before either dialog opens, so the label changes
        // whichever dialog is chosen.
        checkIn = true;
        checkUserCheckIn();
        // The challenge dialog is chosen only when the list object exists and its circle equals
        // cur_circle; otherwise, including a null list, the success dialog shows the current and
        // next score from signInSuccess.
        if (signInListPersonAndGroup != null && (signInListPersonAndGroup.getCircle() == signInListPersonAndGroup.getCur_circle())) {
            showSignInChallengeNotifitionPop(signInListPersonAndGroup.getExtra_score());
        } else {
            //签到成功
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false)
                    .asCustom(new SignInSuccessNotifitionPop(getActivity(), signInSuccess.getCur_score(),signInSuccess.getNext_score())).show();
        }


    }

    /**
     * 挑战成功
     */
    public void showSignInChallengeNotifitionPop(int score) {
        // This dialog cannot be dismissed by a tap outside it; its click callback opens
        // IntegralTaskActivity.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new SignInChallengeNotifitionPop(getActivity(), score, new SignInChallengeNotifitionPop.ClickListener() {
                    @Override
                    public void click() {
                        IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class);
                    }
                })).show();
    }

}
