/*
 * Runs the main screen: four content fragments share one container, and bottom tab clicks or
 * switchTag choose which one is visible. The currentFragment field is the shared state.
 * switchFragment updates it, then changeBg reads it to set the tab icons, so changeBg must run
 * after each switch. initBadge also reads it to ignore counts while the message tab is open.
 * initFragment must run before any click, because switchFragment uses the fragment fields it
 * fills. The circle tab opens a release dialog instead of switching, and showAdDialog shows one of
 * two popups depending on the data.
 */
package com.misavik.qz.ui.main.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.misavik.common.framework.logic.permissions.PermissionMgr;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.AppDroid;
import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.PopBean;
import com.misavik.qz.databinding.ActivityMainBinding;
import com.misavik.qz.ui.circle.dialog.CircleReleaseDialog;
import com.misavik.qz.ui.circle.dialog.CircleReleaseGuideDialog;
import com.misavik.qz.ui.fragment.decoration.DecorationFragment;
import com.misavik.qz.ui.main.dialog.AdCustomDialog;
import com.misavik.qz.ui.main.dialog.DiscoveryVoucherDialog;
import com.misavik.qz.ui.main.fragment.HomeFragment;
import com.misavik.qz.ui.main.fragment.MessageFragment;
import com.misavik.qz.ui.main.fragment.MyFragment;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainDelegate extends NoTitleBarDelegate {
    public ActivityMainBinding binding;
    HomeFragment homeFragment;
    DecorationFragment decorationFragment;
    MessageFragment mMessageFragment;
    public MyFragment myFragment;
    /**
     * The fragment currently shown; switching, icon highlighting and badge updates all compare
     * against it by reference.
     */
    Fragment currentFragment;
    Badge badge;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMainBinding.bind(getContentView());
        initFragment();
        setOnClickListener(v -> {
            // When the checker returns true, the click is dropped before any tab logic runs.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.ll_home://首页
                    switchFragment(currentFragment, homeFragment);
                    changeBg();
                    break;
                case R.id.ll_decoration://装修
                    // The location request runs only while the flag is false; only the second
                    // callback sets the flag, after which later taps skip the check. The tab still
                    // switches whatever the callback outcome.
                    if (!AppDroid.ifPerFirst) {
                        PermissionMgr.checkLocationPermission(getActivity(), s -> {
                        }, s -> AppDroid.ifPerFirst = true);
                    }
                    MobclickAgent.onEvent(getActivity(), "Zhuangxiu_homepage");
                    switchFragment(currentFragment, decorationFragment);
                    changeBg();
                    break;
                case R.id.ll_circle://图圈
                    showReleaseDialog();
                    break;
                case R.id.rl_message://消息
                    MobclickAgent.onEvent(getDelContext(), "main_newsicon", new UtilMap().putX("frompage", getFromPage()));
                    // Reset to zero before switching, while currentFragment is not yet the message
                    // fragment, so the early return in initBadge does not swallow it.
                    initBadge(0);
                    switchFragment(currentFragment, mMessageFragment);
                    changeBg();
                    break;
                case R.id.ll_my://我的
                    MobclickAgent.onEvent(getDelContext(), "main_mypage", new UtilMap().putX("frompage", getFromPage()));
                    switchFragment(currentFragment, myFragment);
                    changeBg();
                    break;
            }
        }, R.id.ll_home, R.id.ll_decoration, R.id.ll_circle, R.id.rl_message, R.id.ll_my);
    }

    public void initBadge(int count) {
        // While the message tab is showing, incoming counts are ignored.
        if (currentFragment == mMessageFragment) return;
        // The badge view is built once on first use and reused, so style settings are applied a
        // single time.
        if (badge == null)
            badge = new QBadgeView(getActivity())
                    .bindTarget(binding.llMessagechild)
                    .setShowShadow(false)
                    .setBadgeTextSize(12, true)
                    .setBadgePadding(1, true)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.color_ff5353))
                    .setBadgeTextColor(getResources().getColor(R.color.color_ffffff))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .stroke(getResources().getColor(R.color.color_ffffff), 1, true);
        // Worked cases: count 7 shows the number with offset 5; 42 shows " 42 " with offset 5; 150
        // shows " 99+ " with offset 0, since the wider text needs no shift. Counts below 10,
        // including 0 and negatives, take the number branch.
        if (count < 10)
            badge.setBadgeNumber(count).setGravityOffset(5, 12, true);
        else if (count > 99)
            badge.setBadgeText(" 99+ ").setGravityOffset(0, 12, true);
        else
            badge.setBadgeText(" " + count + " ").setGravityOffset(5, 12, true);
    }

    /**
     * Does nothing when the target is already current. The previous fragment is hidden rather than
     * removed, so each tab keeps its state between visits.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
            // A fragment is added to the container on its first visit only; later visits just show
            // it again.
            if (!to.isAdded()) {
                // commitAllowingStateLoss lets the switch commit even after the activity has saved
                // its state, at the risk that the change is lost on restore.
                transaction.hide(from).add(R.id.ll_fragment, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    private void initFragment() {
        homeFragment = new HomeFragment();
        decorationFragment = new DecorationFragment();
        mMessageFragment = new MessageFragment();
        myFragment = new MyFragment();

        // Home is placed with replace so it is already added, and the first switch back to it
        // takes the show branch.
        currentFragment = homeFragment;

        ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.ll_fragment, currentFragment).commitAllowingStateLoss();

        changeBg();
        //发圈引导
        if (!CommonUtil.getSysBoolMap("key_circle_publish_guide", false)) {
            new CircleReleaseGuideDialog(getActivity()).show();
            CommonUtil.addSysBoolMap("key_circle_publish_guide", true);
        }
    }

    void changeBg() {
        // Shrinks the chosen icon from full size to 60% about its centre over 300 ms; the other
        // icons only swap drawables.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        //更改进度指针的显示
        setPublishProgressVisibility(currentFragment == homeFragment ? View.VISIBLE : View.GONE);
        if (currentFragment == homeFragment) {
            binding.ivHome.startAnimation(animation);
            binding.ivHome.setImageResource(R.drawable.ic_home_selected);
            binding.ivDecoration.setImageResource(R.drawable.ic_decoration_unselected);
            binding.ivMessage.setImageResource(R.drawable.ic_message_unselected);
            binding.ivMy.setImageResource(R.drawable.ic_my_unselected);
        } else if (currentFragment == decorationFragment) {
            binding.ivDecoration.startAnimation(animation);
            binding.ivHome.setImageResource(R.drawable.ic_home_unselected);
            binding.ivDecoration.setImageResource(R.drawable.ic_decoration_selected);
            binding.ivMessage.setImageResource(R.drawable.ic_message_unselected);
            binding.ivMy.setImageResource(R.drawable.ic_my_unselected);
        } else if (currentFragment == mMessageFragment) {
            binding.ivMessage.startAnimation(animation);
            binding.ivHome.setImageResource(R.drawable.ic_home_unselected);
            binding.ivDecoration.setImageResource(R.drawable.ic_decoration_unselected);
            binding.ivMessage.setImageResource(R.drawable.ic_message_selected);
            binding.ivMy.setImageResource(R.drawable.ic_my_unselected);
        } else if (currentFragment == myFragment) {
            binding.ivMy.startAnimation(animation);
            binding.ivHome.setImageResource(R.drawable.ic_home_unselected);
            binding.ivDecoration.setImageResource(R.drawable.ic_decoration_unselected);
            binding.ivMessage.setImageResource(R.drawable.ic_message_unselected);
            binding.ivMy.setImageResource(R.drawable.ic_my_selected);
        }
    }

    /**
     * Tag mapping: 0 is home, 1 is decoration, 3 is messages; any other value, including 2, opens
     * the my page.
     */
    public void switchTag(int tag) {
        if (tag == 0)
            switchFragment(currentFragment, homeFragment);
        else if (tag == 1)
            switchFragment(currentFragment, decorationFragment);
        else if (tag == 3)
            switchFragment(currentFragment, mMessageFragment);
        else
            switchFragment(currentFragment, myFragment);
        changeBg();
    }

    private void showReleaseDialog() {
        Activity activity = getActivity();
        // Fails fast with a NullPointerException when the delegate is detached, instead of
        // building a dialog with no activity.
        Objects.requireNonNull(activity);
        new CircleReleaseDialog(activity).show();
    }

    public void showAdDialog(PopBean data) {
        CenterPopupView rightDialog;
        // Type 1 selects the voucher dialog; every other type gets the generic ad dialog.
        if (data.getType() != 1) {
            rightDialog = new AdCustomDialog(getActivity(), data);
        } else {
            rightDialog = new DiscoveryVoucherDialog(getActivity(), data);
        }
        // Touches outside the popup do not close it, so the user has to dismiss it through the
        // dialog itself.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(rightDialog)
                .show();
    }

    private void setPublishProgressVisibility(int visibility) {
        binding.layoutPublishProgress.setVisibility(visibility);
    }
}
