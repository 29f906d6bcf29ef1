/*
 * Drives the sign-in reward screen: it binds the layout, fills two seven-column day grids
 * (personal and group) from lists of SignInListPersonAndGroup, and switches labels, avatars and
 * button states from server results. The personal list sets the reward text and the check-in
 * button state, and it records today's personal entry. showSignInSuccessNotifitionPop later reads
 * that entry. updateGroupInfo first refreshes the group grid, which records today's group entry
 * for the group challenge popup, and then works out the team button from MySignStatus together
 * with any pending PasswordInvite. The isPopPasswordNow flag can override that button state once.
 * Every popup is an XPopup that touching outside does not dismiss.
 */
package com.misavik.qz.ui.my.view;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SignInGroupInfoRes;
import com.misavik.qz.api.my.bean.MySignStatus;
import com.misavik.qz.api.my.bean.PasswordInvite;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignInSuccess;
import com.misavik.qz.api.my.bean.SignNotice;
import com.misavik.qz.databinding.ActivitySignInBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.activity.SignInInInviteTeamActivity;
import com.misavik.qz.ui.my.activity.SignInInstructionsActivity;
import com.misavik.qz.ui.my.adapter.SignInDateAdapter;
import com.misavik.qz.ui.my.dialog.CloseSignInNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInChallengeGroupNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInChallengeNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInJoinTeamSuccessNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInSuccessNotifitionPop;
import com.misavik.qz.ui.my.dialog.TurnOnSignInSystemNotifitionPop;
import com.misavik.qz.utils.Utils;

import java.util.List;

/**
 * View delegate for the sign-in activity; initWidget must run before any update method, because
 * binding and both adapters are created there.
 */
public class SignInDelegate extends AppDelegate {
    public ActivitySignInBinding binding;
    SignInDateAdapter signInDateAdapterPerson;
    SignInDateAdapter signInDateAdapterGroup;
    /**
     * Today's entry from the last non-empty personal list; reset on each such call and read when a
     * sign-in succeeds.
     */
    SignInListPersonAndGroup signInListPersonToday;
    /**
     * Today's entry from the group list, set only when logged in and never reset, so an older
     * match stays if a later list has none.
     */
    SignInListPersonAndGroup signInListGroupToday;
    public CloseSignInNotifitionPop closeSignInNotifitionPop; // 关闭通知的弹窗
    public PasswordInvite passwordInvite; // 小组签到链接携带信息
    public boolean isSignInNotifition = false; // 签到通知
    public boolean isPopPasswordNow = false; // 如果口令弹窗时，优先展示口令窗口，如口令窗口关闭后再展示其他弹窗

    @Override
    public Object getContentLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding is created from the inflated content view before anything touches binding
        // fields, so it must come first.
        binding = ActivitySignInBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.my_sign_in_reward_title));
        initClickListener();
        initRecycleView();
        // Shows placeholder reward and score text until real data arrives through
        // setPersonSignInList and updateIntegral.
        updateInfoDefault();
        initDialog();
    }

    private void initDialog() {
        closeSignInNotifitionPop = new CloseSignInNotifitionPop(getActivity());
    }

    private void initRecycleView() {
        // Seven columns put one row per week of dates; the group grid below uses the same layout.
        binding.rcySignInPerson.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // Both grids pass false to the adapter, while the instructions screen passes true.
        signInDateAdapterPerson = new SignInDateAdapter(getActivity(), false);
        binding.rcySignInPerson.setAdapter(signInDateAdapterPerson);

        binding.rcySignInGroup.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        signInDateAdapterGroup = new SignInDateAdapter(getActivity(), false);
        binding.rcySignInGroup.setAdapter(signInDateAdapterGroup);
    }

    public void updateIntegral() {
        // Reads the score from the cached user in AccountManager, so it shows whatever was last
        // stored there.
        binding.tvNumberOfIntegral.setText(String.valueOf(AccountManager.getInstance().getUser().score));
    }

    public void updateInfoDefault() {
        // The reward template is filled with the placeholder string here and later with a day
        // count, then rendered as HTML.
        binding.tvSignInReward.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.my_sign_in_reward), CommonUtil.getString(R.string.my_sign_integral_placeholder))));
        binding.tvNumberOfIntegral.setText(CommonUtil.getString(R.string.my_sign_integral_placeholder));
    }

    /**
     * 设置个人签到列表
     *
     * @param signInListPersonAndGroups
     */
    public void setPersonSignInList(List<SignInListPersonAndGroup> signInListPersonAndGroups) {
        signInDateAdapterPerson.setDataSource(signInListPersonAndGroups);
        signInDateAdapterPerson.notifyDataSetChanged();
        // The padding is deferred with post, so it is applied on a later UI-thread pass after the
        // data refresh; the left padding equals the adapter's getViewWidth at that moment.
        binding.rcySignInPerson.post(new Runnable() {
            @Override
            public void run() {
                binding.rcySignInPerson.setPadding(signInDateAdapterPerson.getViewWidth(), 0, 0, 0);
            }
        });
        // On null or empty input the grid is cleared but the reward text, tag and check-in button
        // keep their previous state.
        if (signInListPersonAndGroups == null || signInListPersonAndGroups.size() == 0)
            return;
        SignInListPersonAndGroup tommorowSign = null;
        // Cleared so that today's entry from an earlier list cannot survive when the new list has
        // no match.
        signInListPersonToday = null;

        for (int i = 0; i < signInListPersonAndGroups.size(); i++) {
            // Today's entry is the one whose getDate(false) equals the fixed marker string; if
            // several match, the last one wins.
            if ("\u4eca\u65e5".equals(signInListPersonAndGroups.get(i).getDate(false))) {
                signInListPersonToday = signInListPersonAndGroups.get(i);
            }
            // Keeps only the first entry not yet signed.
            if (tommorowSign == null && !signInListPersonAndGroups.get(i).getIs_sign()) {
                tommorowSign = signInListPersonAndGroups.get(i);
            }
        }
        if (tommorowSign != null) {
            // Counts the entries from the first unsigned one to the end of the list, both
            // included. Example: 7 entries with the first unsigned at index 3 give 7 - 3 = 4.
            int days = signInListPersonAndGroups.size() - signInListPersonAndGroups.indexOf(tommorowSign);
            binding.tvSignInReward.setText(Html.fromHtml(String.format(CommonUtil.getString(R.string.my_sign_in_reward), days)));
            // If today is already signed, the tag shows the next day's reward, taken as the sum
            // score of the entry right after today.
            if (signInListPersonToday != null && signInListPersonToday.getIs_sign()) {
                binding.tvSigninRewardTag.setText(CommonUtil.getString(R.string.my_sign_in_tomorrow_reward));
                binding.tvTodayReward.setText(String.valueOf(signInListPersonAndGroups.get(signInListPersonAndGroups.indexOf(signInListPersonToday) + 1).getSum_score()));
            } else if (signInListPersonToday != null) {
                binding.tvSigninRewardTag.setText(CommonUtil.getString(R.string.my_sign_in_tody_reward));
                binding.tvTodayReward.setText(String.valueOf(signInListPersonToday.getSum_score()));
            }
            // The tag row shows only when today's entry was found, whichever tag text was set.
            binding.llSigninRewardTag.setVisibility(signInListPersonToday != null ? View.VISIBLE : View.GONE);
        } else {
            // Every entry is signed, so the fixed completion text replaces the day count.
            binding.tvSignInReward.setText(CommonUtil.getString(R.string.my_signin_success_reward2));
            binding.llSigninRewardTag.setVisibility(View.GONE);
        }

        // The check-in button follows whether today is signed; a missing entry counts as not
        // signed.
        checkUserCheckIn(signInListPersonToday != null && signInListPersonToday.getIs_sign());
    }

    /**
     * 设置小组签到列表
     *
     * @param signInListPersonAndGroups
     */
    public void setGroupSignInList(List<SignInListPersonAndGroup> signInListPersonAndGroups) {

        signInDateAdapterGroup.setDataSource(signInListPersonAndGroups);
        signInDateAdapterGroup.notifyDataSetChanged();
        binding.rcySignInGroup.post(new Runnable() {
            @Override
            public void run() {
                binding.rcySignInGroup.setPadding(signInDateAdapterGroup.getViewWidth(), 0, 0, 0);
            }
        });
        // Logged-out users still get the grid but no today's group entry is recorded.
        if (!Utils.checkLogin())
            return;
        for (int i = 0; i < signInListPersonAndGroups.size(); i++) {
            if ("\u4eca\u65e5".equals(signInListPersonAndGroups.get(i).getDate(false))) {
                signInListGroupToday = signInListPersonAndGroups.get(i);
            }
        }
    }

    //点击事件监听
    private void initClickListener() {
        setOnClickListener(v -> {
            // A click is ignored when ClickChecker.check returns true.
            if (ClickChecker.check(v)) return;
            switch (v.getId()) {
                case R.id.itv_sign_in_instructions: // 签到说明规则
                    IntentUtil.startActivity(getActivity(), SignInInstructionsActivity.class);
                    break;
                case R.id.iv_team_sign_in_instructions: // 组队签到说明
                    // Passes the current invite along, which may be null.
                    SignInInInviteTeamActivity.start(getActivity(), passwordInvite);
                    break;
            }
        }, R.id.itv_sign_in_instructions, R.id.iv_team_sign_in_instructions);
    }

    /**
     * 显示开启系统通知按钮提醒窗口
     */
    public void showTurnOnSystemNotifitionDialog() {
        TurnOnSignInSystemNotifitionPop turnOnSignInSystemNotifitionPop = new TurnOnSignInSystemNotifitionPop(getActivity());
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(turnOnSignInSystemNotifitionPop)
                .show();
    }

    /**
     * 同步签到通知开关状态
     */
    public void changeNotifitionSwitch() {
        // Only reflects isSignInNotifition in the switch, so the flag must be updated before this
        // call.
        binding.switchNotifition.setChecked(isSignInNotifition);
    }

    /**
     * 显示关闭签到系统通知提醒窗口
     */
    public void showCloseSingnInNotifitionDialog() {
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(closeSignInNotifitionPop)
                .show();
    }

    /**
     * 显示签到挑战结果，达成
     */
    public void showSignInChallengeNotifitionPop(int score) {
        SignInChallengeNotifitionPop signInChallengeNotifitionPop = new SignInChallengeNotifitionPop(getActivity(), score,
                () -> IntentUtil.startActivity(getActivity(), IntegralTaskActivity.class));
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(signInChallengeNotifitionPop)
                .show();
    }

    /**
     * 显示签到挑战结果，达成
     */
    public void showGroupSignInChallengeNotifitionPop() {
        // Uses the score of today's group entry recorded by setGroupSignInList, so that list must
        // have been set first.
        SignInChallengeNotifitionPop signInChallengeNotifitionPop = new SignInChallengeNotifitionPop(getActivity(), signInListGroupToday.getScore(), CommonUtil.getString(R.string.my_signin_group_success));
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(signInChallengeNotifitionPop)

                .show();
    }

    /**
     * 组挑战失败，提示用户可以挑战下一轮
     */
    public void showGroupFailedSignInChallengeNotifitionPop(String text) {
        SignInChallengeGroupNotifitionPop signInChallengeGroupNotifitionPop = new SignInChallengeGroupNotifitionPop(getActivity(), text);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(signInChallengeGroupNotifitionPop)
                .show();
    }


    /**
     * 显示加入组队成功弹窗
     *
     * @param s
     */
    public void showJoinTeamSuccessNotifitionPop(String s) {
        SignInJoinTeamSuccessNotifitionPop signInJoinTeamSuccessNotifitionPop = new SignInJoinTeamSuccessNotifitionPop(getActivity(), s);
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(signInJoinTeamSuccessNotifitionPop)
                .show();
    }

    public void showSignInSuccessNotifitionPop(SignInSuccess signInSuccess) {
        // The success layout is shown before any popup, whichever popup follows.
        checkUserCheckIn(true);
        // When today's circle equals its current circle, the challenge popup with the extra score
        // is shown instead of the regular success popup.
        if (signInListPersonToday != null && signInListPersonToday.getCircle() == signInListPersonToday.getCur_circle()) {
            showSignInChallengeNotifitionPop(signInListPersonToday.getExtra_score());
            return;
        }
        // Regular success popup with the current and next score from the server response.
        SignInSuccessNotifitionPop signInSuccessNotifitionPop = new SignInSuccessNotifitionPop(getActivity(), signInSuccess.getCur_score(), signInSuccess.getNext_score());
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(signInSuccessNotifitionPop)
                .show();
    }

    /**
     * 用户是否签到
     *
     * @param isCheckIn
     */
    public void checkUserCheckIn(boolean isCheckIn) {
        // Exactly one of the success layout and the check-in button is visible at any time.
        binding.rlSigninSuccess.setVisibility(isCheckIn ? View.VISIBLE : View.GONE);
        binding.tvSignInRightnow.setVisibility(isCheckIn ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新组信息
     *
     * @param signInGroupInfoRes
     */
    public void updateGroupInfo(SignInGroupInfoRes signInGroupInfoRes) {
        // The group grid is refreshed first, which also updates today's group entry.
        setGroupSignInList(signInGroupInfoRes.getSignInListPersonAndGroups());
        MySignStatus mySignStatus = signInGroupInfoRes.getMySignStatus();
        SignNotice signNotice = signInGroupInfoRes.getSignNotice();
        //组团失败时提示
        if (signNotice != null && !TextUtils.isEmpty(signNotice.getMsg())) {
            showGroupFailedSignInChallengeNotifitionPop(signNotice.getMsg());
        }
        if (mySignStatus != null && mySignStatus.getIs_group()) {
            binding.tvExitTeam.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the exit label keeps its space in the layout.
            binding.tvExitTeam.setVisibility(View.INVISIBLE);
        }

        // The user's own avatar goes in first; a pending invite can overwrite it further down.
        if (Utils.checkLogin() && !TextUtils.isEmpty(AccountManager.getInstance().getUser().logo)) {
            ImageLoaderFactory.createDefault().displayCircle(getActivity(),
                    binding.ivAvatar, AccountManager.getInstance().getUser().logo, R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
        } else {
            binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
        }

        // Outside a team, the partner slot shows the team icon; inside one, it shows the group
        // profile avatar or the default.
        if (mySignStatus == null || !mySignStatus.getIs_group()) {
            binding.ivTeamOther.setImageResource(R.drawable.icon_my_signin_team);
        } else {
            if (mySignStatus.getGroup_profile() != null && !TextUtils.isEmpty(mySignStatus.getGroup_profile().getAvatar())) {
                ImageLoaderFactory.createDefault().displayCircle(getActivity(),
                        binding.ivTeamOther, mySignStatus.getGroup_profile().getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                binding.ivTeamOther.setImageResource(R.drawable.icon_avatar_default);
            }
        }

        //接口返回是否有加入组队
        if ((mySignStatus != null && mySignStatus.getIs_group())) {
            if (passwordInvite != null && passwordInvite.isInviteJoinTeam()) {
                //当接口返回用户在组，同时passwordCode里面是口令组口
                showToast(getString(R.string.my_signin_had_team));
                // The invite is dropped when the user is already in a team, so the join-team
                // branch below cannot fire on this call or later ones.
                passwordInvite = null; //清空口令口令码
            }
        }

        // Join-team state applies when an invite is pending and the user is either logged out or
        // reported as not in a team; a logged-in user with null status falls through to the last
        // branch.
        if ((passwordInvite != null && passwordInvite.isInviteJoinTeam() && !Utils.checkLogin())   //当还未执行过登录，同时passwordCode是口令码不做一次邀请用户加入组口
                || ((mySignStatus != null && !mySignStatus.getIs_group()) && (passwordInvite != null && passwordInvite.isInviteJoinTeam()))) { //当用户不在组，同时有passwordCode口令码
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_sign_in_join_team));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(true);
            //组队头像
            LogUtil.w(passwordInvite.getInvite_img());
            // In join-team state the avatar slot shows the inviter image, replacing the user's
            // avatar set earlier.
            if (!TextUtils.isEmpty(passwordInvite.getInvite_img())) {
                ImageLoaderFactory.createDefault().displayCircle(getActivity(),
                        binding.ivAvatar, passwordInvite.getInvite_img(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default);
            } else {
                binding.ivAvatar.setImageResource(R.drawable.icon_avatar_default);
            }

        } else if (mySignStatus != null && mySignStatus.getIs_group() && mySignStatus.getIs_completed() && !mySignStatus.getIs_reward_group()) {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_signin_group_finish_chanllenge));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(true);
        } else if (mySignStatus != null && mySignStatus.getIs_group() && mySignStatus.getIs_completed() && mySignStatus.getIs_reward_group()) {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_signin_group_finish_chanllenge_reward));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(false);
        } else if (mySignStatus != null && mySignStatus.getIs_group() && !mySignStatus.getIs_sign_group()) {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_signin_remind_friends_to_checkIn));
            if (mySignStatus.getIs_sign_notice()) {
                binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
                binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
                binding.tvInviteFriendsToTeamUp.setClickable(true);
            } else {
                binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_cccccc));
                binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_f2f2f2_15dp);
                binding.tvInviteFriendsToTeamUp.setClickable(false);
            }
        } else if (mySignStatus != null && mySignStatus.getIs_group() && mySignStatus.getIs_sign_group()) {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_signin_remind_friends_to_checkIn));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_cccccc));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_f2f2f2_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(false);
        } else {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_sign_in_invite_friends_to_team_up));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(true);
        }
        //口令弹窗优先级低，如果口令码弹窗已关闭，重置按钮状态
        setInviteFriendsToTeam();
    }

    /**
     * 口令弹窗关闭后 设置邀请好友组队按钮 状态
     */
    public void setInviteFriendsToTeam() {
        // Applies only once; the flag is cleared afterwards, so later calls leave the button as
        // updateGroupInfo set it.
        if (isPopPasswordNow) {
            binding.tvInviteFriendsToTeamUp.setText(getString(R.string.my_sign_in_join_team));
            binding.tvInviteFriendsToTeamUp.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvInviteFriendsToTeamUp.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvInviteFriendsToTeamUp.setClickable(true);
            isPopPasswordNow = false;
        }
    }
}
