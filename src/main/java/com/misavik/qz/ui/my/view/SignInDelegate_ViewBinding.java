/*
 * Binds seventeen views of the sign-in screen from source into a SignInDelegate's fields, then
 * clears them in unbind(). The constructor looks up each view by id and writes it straight into
 * the target's field, so those fields cannot be private and the layout must hold every id. The
 * only state shared by the constructor and unbind() is the target reference. unbind() may run once
 * per binding object.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignInDelegate_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() knows which delegate to clear. Once it is null, the binding counts as
   * already unbound.
   */
  private SignInDelegate target;

  /**
   * Each lookup both finds the view and checks its class. If the id is absent or the view has
   * another type, the helper throws and names the field from the quoted text. A layout edit that
   * drops or retypes a view therefore fails here, at binding time, not later as a null field.
   */
  public SignInDelegate_ViewBinding(SignInDelegate target, View source) {
    this.target = target;

    target.itvSignInInstructions = Utils.findRequiredViewAsType(source, R.id.itv_sign_in_instructions, "field 'itvSignInInstructions'", ImageTextView.class);
    target.tvSignInReminder = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reminder, "field 'tvSignInReminder'", TextView.class);
    target.tvNumberOfIntegral = Utils.findRequiredViewAsType(source, R.id.tv_number_of_integral, "field 'tvNumberOfIntegral'", TextView.class);
    target.tvSignInReward = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reward, "field 'tvSignInReward'", TextView.class);
    target.rcySignInPerson = Utils.findRequiredViewAsType(source, R.id.rcy_sign_in_person, "field 'rcySignInPerson'", RecyclerView.class);
    target.tvSignInRightnow = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_rightnow, "field 'tvSignInRightnow'", TextView.class);
    target.tvTodayReward = Utils.findRequiredViewAsType(source, R.id.tv_today_reward, "field 'tvTodayReward'", TextView.class);
    target.tvSigninRewardTag = Utils.findRequiredViewAsType(source, R.id.tv_signin_reward_tag, "field 'tvSigninRewardTag'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivTeamOther = Utils.findRequiredViewAsType(source, R.id.iv_team_other, "field 'ivTeamOther'", ImageView.class);
    target.tvExitTeam = Utils.findRequiredViewAsType(source, R.id.tv_exit_team, "field 'tvExitTeam'", TextView.class);
    target.llSigninRewardTag = Utils.findRequiredViewAsType(source, R.id.ll_signin_reward_tag, "field 'llSigninRewardTag'", LinearLayout.class);
    target.rcySignInGroup = Utils.findRequiredViewAsType(source, R.id.rcy_sign_in_group, "field 'rcySignInGroup'", RecyclerView.class);
    target.tvInviteFriendsToTeamUp = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends_to_team_up, "field 'tvInviteFriendsToTeamUp'", TextView.class);
    target.rlSigninSuccess = Utils.findRequiredViewAsType(source, R.id.rl_signin_success, "field 'rlSigninSuccess'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id is spelled exactly like the field, unlike the snake_case ids above. Renaming it in
    // the layout needs the same change here.
    target.switchNotifition = Utils.findRequiredViewAsType(source, R.id.switchNotifition, "field 'switchNotifition'", Switch.class);
  }

  @Override
  public void unbind() {
    SignInDelegate target = this.target;
    // A second call fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above even though the delegate is
    // still reachable through the local copy.
    this.target = null;

    // Nulling each field drops the delegate's references to the view tree. Any delegate code that
    // runs after unbind sees null views.
    target.itvSignInInstructions = null;
    target.tvSignInReminder = null;
    target.tvNumberOfIntegral = null;
    target.tvSignInReward = null;
    target.rcySignInPerson = null;
    target.tvSignInRightnow = null;
    target.tvTodayReward = null;
    target.tvSigninRewardTag = null;
    target.ivAvatar = null;
    target.ivTeamOther = null;
    target.tvExitTeam = null;
    target.llSigninRewardTag = null;
    target.rcySignInGroup = null;
    target.tvInviteFriendsToTeamUp = null;
    target.rlSigninSuccess = null;
    target.refreshLayout = null;
    target.switchNotifition = null;
  }
}
