/*
 * Drives the sign-in team screen's single action button, tvSignInRightnow, from a
 * SignInGroupInfoRes, and shows the challenge popups. updateGroupInfo first shows any sign notice
 * popup. It then drops a pending team invite when the user is already in a group, and picks the
 * button's text, colour, background and clickability from the MySignStatus flags and
 * passwordInvite. Finally setInviteFriendsToTeam may override that with the join label when
 * isPopPasswordNow is set. infoList1 is stored by updateGroupInfo and read later by
 * showGroupSignInChallengeNotifitionPop, so that call needs an earlier update with a non-empty
 * list.
 */
package com.misavik.qz.ui.my.view;

import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SignInGroupInfoRes;
import com.misavik.qz.api.my.bean.MySignStatus;
import com.misavik.qz.api.my.bean.PasswordInvite;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignNotice;
import com.misavik.qz.databinding.ActivitySigninInviteTeamBinding;
import com.misavik.qz.ui.my.dialog.SignInChallengeGroupNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInChallengeNotifitionPop;
import com.misavik.qz.ui.my.dialog.SignInJoinTeamSuccessNotifitionPop;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class SignInInviteTeamDelegate extends AppDelegate {

    public ActivitySigninInviteTeamBinding binding;
    /**
     * Set from outside; updateGroupInfo reads it to decide whether to offer joining a team, and
     * sets it to null once the user is found to be in a group already.
     */
    public PasswordInvite passwordInvite;
    /**
     * One-shot flag: when true, the next setInviteFriendsToTeam call forces the join label and
     * resets this to false.
     */
    public boolean isPopPasswordNow = false;
    /**
     * Member list from the latest updateGroupInfo; the score of its last element feeds the group
     * success popup.
     */
    List<SignInListPersonAndGroup> infoList1;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_signin_invite_team;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivitySigninInviteTeamBinding.bind(getContentView());

        setTitleText(CommonUtil.getString(R.string.my_sign_in_reward_title));


    }

    public void updateGroupInfo(SignInGroupInfoRes signInGroupInfoRes) {
        infoList1 = signInGroupInfoRes.getSignInListPersonAndGroups();
        MySignStatus status = signInGroupInfoRes.getMySignStatus();
        SignNotice signNotice = signInGroupInfoRes.getSignNotice();
        // The notice popup comes first and does not depend on the button state set below; a null
        // notice or empty message shows nothing.
        if (signNotice != null && !TextUtils.isEmpty(signNotice.getMsg())){
            showGroupFailedSignInChallengeNotifitionPop(signNotice.getMsg());
        }

        // 已经在小队中了
        if (status != null && status.getIs_group()){
            // An invite to join is dropped when the user is already grouped: a toast is shown, the
            // invite is cleared and clear_system_clipboard is posted. Because passwordInvite
            // becomes null here, the checks below fall into the status ladder rather than the join
            // label.
            if (this.passwordInvite != null && this.passwordInvite.isInviteJoinTeam()){
                showToast(getString(R.string.my_signin_had_team));
                this.passwordInvite = null;
                EventUtils.postMessage(R.id.clear_system_clipboard);
            }
        }

        // The join label in the outer else is used only when a join-team invite is pending and
        // Utils.checkLogin() returns false.
        if (this.passwordInvite == null || !this.passwordInvite.isInviteJoinTeam() ||
            Utils.checkLogin()) {
            // Otherwise the join label is chosen only when status exists, the user is not in a
            // group and a join-team invite is pending; every other case walks the status ladder
            // below.
            if (status == null || status.getIs_group() || this.passwordInvite == null ||
                    !this.passwordInvite.isInviteJoinTeam()) {
                // Challenge completed but group reward not yet taken: red, clickable button.
                if (status != null && status.getIs_group() && status.getIs_completed() && !status.getIs_reward_group()) {
                    binding.tvSignInRightnow.setText(getString(R.string.my_signin_group_finish_chanllenge));
                    binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
                    binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_23dp);
                    binding.tvSignInRightnow.setClickable(true);

                } else if (status != null && status.getIs_group() && status.getIs_completed() && status.getIs_reward_group()) {
                    // Completed and rewarded: same red look, but not clickable.
                    binding.tvSignInRightnow.setText(getString(R.string.my_signin_group_finish_chanllenge_reward));
                    binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
                    binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_23dp);
                    binding.tvSignInRightnow.setClickable(false);

                } else if (status != null && status.getIs_group() && !status.getIs_sign_group()) {
                    // In a group and not yet signed: remind label; is_sign_notice decides between
                    // red clickable and grey disabled, both with the 15dp shape.
                    binding.tvSignInRightnow.setText(getString(R.string.my_signin_remind_friends_to_checkIn));

                    if (status.getIs_sign_notice()) {
                        binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
                        binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_15dp);
                        binding.tvSignInRightnow.setClickable(true);

                    } else {
                        binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_cccccc));
                        binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_f2f2f2_15dp);
                        binding.tvSignInRightnow.setClickable(false);
                    }

                } else if (status != null && status.getIs_group() && status.getIs_sign_group()) {
                    // Group already signed: grey and disabled.
                    binding.tvSignInRightnow.setText(getString(R.string.my_signin_remind_friends_to_checkIn));
                    binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_cccccc));
                    binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_f2f2f2_23dp);
                    binding.tvSignInRightnow.setClickable(false);

                } else {
                    // Fallback when there is no status or the user is not in a group: red,
                    // clickable invite label.
                    binding.tvSignInRightnow.setText(getString(R.string.my_signin_invite_team_to_friend));
                    binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
                    binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_23dp);
                    binding.tvSignInRightnow.setClickable(true);
                }
            } else {
                binding.tvSignInRightnow.setText(getString(R.string.my_sign_in_join_team));
                binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
                binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_23dp);
                binding.tvSignInRightnow.setClickable(true);
            }
        } else {
            binding.tvSignInRightnow.setText(getString(R.string.my_sign_in_join_team));
            binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_23dp);
            binding.tvSignInRightnow.setClickable(true);
        }

        // Runs last so the isPopPasswordNow override wins over anything chosen above.
        setInviteFriendsToTeam();
    }

    public void setInviteFriendsToTeam(){
        if (this.isPopPasswordNow) {
            // Uses the 15dp red shape, unlike the 23dp shape of the join label in updateGroupInfo.
            binding.tvSignInRightnow.setText(getString(R.string.my_sign_in_join_team));
            binding.tvSignInRightnow.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.tvSignInRightnow.setBackgroundResource(R.drawable.shape_ff5353_15dp);
            binding.tvSignInRightnow.setClickable(true);
            this.isPopPasswordNow = false;
        }
    }

    public void showGroupFailedSignInChallengeNotifitionPop(String title) {
        // Tapping outside does not dismiss this popup; the same holds for the other two popups
        // below.
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new SignInChallengeGroupNotifitionPop(getActivity(), title)).show();
    }

    public void showGroupSignInChallengeNotifitionPop() {
        // Takes infoList1.get(size - 1): with three entries, the score at index 2 is shown. A null
        // or empty infoList1 throws here.
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new SignInChallengeNotifitionPop(getActivity(), infoList1.get(infoList1.size() - 1).getScore(), CommonUtil.getString(R.string.my_signin_group_success))).show();
    }

    public void showJoinTeamSuccessNotifitionPop(String title) {
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(new SignInJoinTeamSuccessNotifitionPop(getActivity(), title)).show();
    }
}
