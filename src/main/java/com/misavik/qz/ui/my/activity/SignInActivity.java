/*
 * Check-in screen for personal sign-in, team challenges and the sign-in reminder switch. Every
 * resume, pull-to-refresh and refresh event runs doQuery. doQuery asks MyLogic for the profile
 * (only when logged in), the team list and the personal list. Each reply is handled separately in
 * onSuccess or onFailure by request id. The shared flag isSignInList turns the "sign in now"
 * button into two steps: a personal-list query, then signInRightNow when that reply succeeds. The
 * team invite comes from the launch extras or onNewIntent, and is cleared after a successful join
 * or quit, or on the clipboard-clear event. The reminder switch is kept in step with the system
 * notification permission and the stored user's is_sign_notice.
 */
package com.misavik.qz.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SignInGroupInfoRes;
import com.misavik.qz.api.my.bean.JoinTeamSuccessAlert;
import com.misavik.qz.api.my.bean.PasswordInvite;
import com.misavik.qz.api.my.bean.SignInSuccess;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.JoinTeamParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.my.dialog.CloseSignInNotifitionPop;
import com.misavik.qz.ui.my.dialog.ExitTeamCustomDialog;
import com.misavik.qz.ui.my.view.SignInDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.DialogUtil;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.NotificationUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 签到
 */
@Route(path = "/qz/SignInActivity")
public class SignInActivity extends BaseActivity<SignInDelegate> {
    private static final int JOIN_TEAM = 1;
    private static final int REMIND_SIGNIN = 2;
    static final String PATH = "/qz/SignInActivity";
    /**
     * Extras key for the Parcelable invite, read in both onCreate and onNewIntent.
     */
    private static final String PASSWORDINVITE = "passwordInvite";

    public static void gotoSignInActivity() {
        // Launches without extras, so passwordInvite is null and the join button's joinTeam
        // returns early.
        ARouter.getInstance().build(PATH).navigation();
    }

    /**
     * 活动启动
     */
    public static void start(Activity activity, PasswordInvite passwordInvite){
        Bundle bundle = new Bundle();
        bundle.putParcelable(PASSWORDINVITE, passwordInvite);
        IntentUtil.startActivity(activity, SignInActivity.class, bundle);
    }

    @Override
    protected Class<SignInDelegate> getDelegateClass() {
        return SignInDelegate.class;
    }

    MyLogic myLogic;
   @Override
   protected void onCreate() {
      super.onCreate();

       // Registered here and unregistered in onDestroy; events arrive in onResponse.
       EventUtils.register(this);

       myLogic = findLogic(new MyLogic(this));

       // Default content shows until the first replies from doQuery arrive.
       viewDelegate.updateInfoDefault();

       initClickListener();

       viewDelegate.passwordInvite = getIntent().getParcelableExtra(PASSWORDINVITE);

       // Runs once per creation, using the stored user's is_sign_notice.
       checkSystemNotifitionAndSignInNotifition();

       // Hidden by a successful team-list reply; a failed one replaces it with a retry view.
       viewDelegate.showLoadView();
   }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void onResume() {
       super.onResume();
       // The first data load happens here rather than in onCreate. It also runs on every return to
       // this screen.
       doQuery();
    }

    private void doQuery() {
        if (Utils.checkLogin()) {
            //用户信息
            myLogic.getProfile();
        }
        //签到
        myLogic.mySignInListGroup();
        // The personal-list reply normally fills the list. If isSignInList is set, the reply is
        // used as the first step of signing in instead.
        myLogic.mySignInListPerson();
    }

    /**
      * 加入团队
      */
   private void joinTeam() {
      // passwordInvite is cleared after a join or quit succeeds and on the clipboard-clear event;
      // with none there is nothing to join.
      if (viewDelegate.passwordInvite == null) {
         return;
      }
      // onSuccess for join does not hide this progress. The team-list reply from the following
      // doQuery hides it.
      viewDelegate.showProgress("", false);
      myLogic.joinTeam(new JoinTeamParam(viewDelegate.passwordInvite.getUuid()));
   }

    /**
     * 退出团队
     */
   final void quitTeam() {
      // As with join, a successful quit leaves hiding the progress to the team-list reply of the
      // re-query.
      viewDelegate.showProgress("", false);
      myLogic.quitTeam();
   }

    /**
     * 完成挑战 领奖
     */
   private void groupReward()  {
      // The reward popup shows on success, and the re-query refreshes the team state.
      viewDelegate.showProgress("", false);
       myLogic.groupReward();
   }

    /**
     * 修改签到提醒
     */
   private void updateSignInNotifition(boolean isOpen)  {
       if (isOpen) {
           // Analytics are logged only when the reminder is being turned on.
           MobclickAgent.onEvent(this, "Topic_click", new UtilMap().putX("frompage", getClass().getName()));
       }

       viewDelegate.showProgress("", true);
       // The requested value is stored before the request. Success saves it to the user; failure
       // resets it to false.
       viewDelegate.isSignInNotifition = isOpen;
      myLogic.mySetCheckInReminder(viewDelegate.isSignInNotifition);
   }

    /**
     * 检查系统通知 以及 签到提醒 如果否 两者都关闭通知 显示开启结果
     */
    private void checkSystemNotifitionAndSignInNotifition() {
        // Logged-out users have no stored flag to read, so the switch is left untouched.
        if (!Utils.checkLogin()) {
            return;
        }
       if (!NotificationUtils.isNotificationEnabled(this)) {
            // When system notifications are off but the stored reminder is on, a request is sent
            // to turn the reminder off. For example, if is_sign_notice is true and permission is
            // denied, mySetCheckInReminder(false) is sent, and the switch updates only when that
            // reply arrives.
            if (AccountManager.getInstance().getUser().getIs_sign_notice()) {
                updateSignInNotifition(false);
            } else {//显示结果
                viewDelegate.isSignInNotifition = AccountManager.getInstance().getUser().getIs_sign_notice();
                viewDelegate.changeNotifitionSwitch();
            }
       } else {
            //显示结果
            viewDelegate.isSignInNotifition = AccountManager.getInstance().getUser().getIs_sign_notice();
            viewDelegate.changeNotifitionSwitch();
       }
    }

    private void initClickListener() {
        viewDelegate.setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            switch (v.getId()) {
                case R.id.tv_invite_friends_to_team_up:
                    if (Utils.checkLogin()) {
                        MobclickAgent.onEvent(this, "Sign_Invitation", new UtilMap().putX("frompage", getFromPage()));
                        //加入团队 领取奖励 邀请好友一起挑战
                        if (CommonUtil.getString(R.string.my_sign_in_join_team).equals(viewDelegate.binding.tvInviteFriendsToTeamUp.getText().toString())) {
                            joinTeam();
                        } else if (CommonUtil.getString(R.string.my_signin_group_finish_chanllenge).equals(viewDelegate.binding.tvInviteFriendsToTeamUp.getText().toString())) {
                            groupReward();
                        } else if (CommonUtil.getString(R.string.my_signin_remind_friends_to_checkIn).equals(viewDelegate.binding.tvInviteFriendsToTeamUp.getText().toString())) {//分享

                            // The two share branches differ only in the last format argument, 1
                            // here and 0 below, which goes into the shared H5 link.
                            ShareManager.showShare(SignInActivity.this, new ShareData(CommonUtil.getString(R.string.signin_invite_team_share_title),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_sec),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_third),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_sub),
                                            String.format(Constant.BASE_H5_URL + Constant.SHARE_SIGNIN_INVITE, AccountManager.getInstance().getUser().user_id, AccountManager.getInstance().getUser().logo, 1),
                                            Utils.getLocalImgPath(this, R.drawable.icon_share_invite),
                                            Utils.getLogoPath(this, R.mipmap.ic_launcher), true),
                                    123,"signin_invite_team_or_remind" );
                        } else {
                            //邀请好友组队分享
                            ShareManager.showShare(SignInActivity.this, new ShareData(CommonUtil.getString(R.string.signin_invite_team_share_title),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_sec),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_third),
                                            CommonUtil.getString(R.string.signin_invite_team_share_title_sub),
                                            String.format(Constant.BASE_H5_URL + Constant.SHARE_SIGNIN_INVITE, AccountManager.getInstance().getUser().user_id, AccountManager.getInstance().getUser().logo, 0),
                                            Utils.getLocalImgPath(this, R.drawable.icon_share_invite),
                                            Utils.getLogoPath(this, R.mipmap.ic_launcher), true),
                                    123,"signin_invite_team_or_remind" );
                        }
                    } else {
                        // Logged-out users get the login dialog instead of any team action.
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                    }
                    break;
                case R.id.ll_switch:
                    if (!Utils.checkLogin()) {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(this);
                        return;
                    }
                    // With system notifications on, a checked switch asks for confirmation through
                    // closeSignInNotifitionPop, and an unchecked one enables the reminder. With
                    // them off, the user is sent toward system settings, and onActivityResult
                    // handles REQUEST_SETTING_NOTIFICATION on return.
                    if (NotificationUtils.isNotificationEnabled(this)) {
                        if (viewDelegate.binding.switchNotifition.isChecked()) {
                            viewDelegate.showCloseSingnInNotifitionDialog();
                        } else {
                            updateSignInNotifition(true);
                        }
                    } else {
                        viewDelegate.showTurnOnSystemNotifitionDialog();
                    }
                    break;
                case R.id.tv_sign_in_rightnow:
                    if (Utils.checkLogin()) {
                        viewDelegate.showProgress("", true);
                        // Makes the next personal-list reply trigger signInRightNow instead of
                        // updating the list.
                        isSignInList = true;
                        myLogic.mySignInListPerson();
                    } else {
                        OneKeyLoginUtil.getInstance().goToDialogLogin(SignInActivity.this);
                    }
                    break;
                case R.id.tv_exit_team:
                    // Quitting runs only from the dialog's confirm callback.
                    DialogUtil.getInstance().showCustomCircle(this, CommonUtil.getString(R.string.my_signin_exitteam_dialog_title),
                            CommonUtil.getString(R.string.my_signin_exitteam_dialog_subtitle), new ExitTeamCustomDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    quitTeam();
                                }
                            });
                    break;
                default:
                    break;
            }
        }, R.id.tv_sign_in_rightnow, R.id.ll_switch, R.id.tv_exit_team, R.id.tv_invite_friends_to_team_up);

        viewDelegate.closeSignInNotifitionPop.setClickListener(new CloseSignInNotifitionPop.ClickListener() {
            @Override
            public void click() {
                // The confirmation popup's click turns the reminder off.
                updateSignInNotifition(false);
            }
        });

        viewDelegate.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh is called when the team-list reply arrives, on success or failure.
                doQuery();
            }
        });
    }
    /**
     * Set only by the sign-in button and cleared by the next personal-list reply, whether it
     * succeeds or fails.
     */
    boolean isSignInList = false;
    @Override
   protected void onSuccess(int requestCode, Object result, String method) {
      super.onSuccess(requestCode, result, method);
      switch (requestCode) {
         case R.id.my_sign_in_list_group:
            // The team-list reply ends the load view, the pull-to-refresh, and any progress left
            // by join, quit or reward.
            viewDelegate.hideProgress();
            viewDelegate.hideLoadView();
             viewDelegate.binding.refreshLayout.finishRefresh();
            viewDelegate.updateGroupInfo((SignInGroupInfoRes) result);
            break;

          case R.id.my_sign_in_list_person:
              if (isSignInList) {
                  isSignInList = false;
                  // Progress stays visible here and is hidden by the my_sign_in_rightnow reply.
                  myLogic.signInRightNow();
              } else {
                  // Cast as a raw List; the element type is whatever MyLogic returned.
                  viewDelegate.setPersonSignInList((List) result);
              }
            break;
          case R.id.my_sign_in_quit_team://退出团队
             // Clearing the invite makes later join taps no-ops until a new invite arrives.
             viewDelegate.passwordInvite = null;
             doQuery();
              break;
         case R.id.my_sign_in_join_team://加入团队
             viewDelegate.passwordInvite = null;
             JoinTeamSuccessAlert joinTeamSuccessAlert = (JoinTeamSuccessAlert) result;
             // The popup appears only for a non-null reply with non-empty alert text.
             if (joinTeamSuccessAlert != null && !TextUtils.isEmpty(joinTeamSuccessAlert.getAlert())) {
                 viewDelegate.showJoinTeamSuccessNotifitionPop(joinTeamSuccessAlert.getAlert());
             }
             doQuery();
            break;
         case R.id.my_sign_in_rightnow://立即签到
            viewDelegate.hideProgress();
            doQuery();
            // The list is re-queried first, then the success popup shows with the returned data.
            viewDelegate.showSignInSuccessNotifitionPop((SignInSuccess) result);
            break;
         case R.id.my_sign_in_checkin_reminder://签到提醒后
            viewDelegate.hideProgress();
             // Saves the value that was requested, since the server accepted it.
             AccountManager.getInstance().getUser().setIs_sign_notice(viewDelegate.isSignInNotifition);
            // The requested value picks the toast, before the switch is updated to it.
            if (!viewDelegate.isSignInNotifition) {
                viewDelegate.showToast(CommonUtil.getString(R.string.my_signin_close_notifition_hint));
            } else {
                viewDelegate.showToast(CommonUtil.getString(R.string.my_signin_open_notifition_hint));
            }
            viewDelegate.changeNotifitionSwitch();
            break;
         case R.id.my_sign_in_group_reward://点击完成挑战领取奖励
            viewDelegate.hideProgress();
             viewDelegate.showGroupSignInChallengeNotifitionPop();
            doQuery();
            break;
          case R.id.my_profile:
              UserInfo old = AccountManager.getInstance().getUser();
              UserInfo userInfo = (UserInfo) result;
              // The stored user's jwt_token is copied into the profile reply before it replaces
              // the stored user, and logout is reset to false.
              userInfo.jwt_token = old.jwt_token;
              userInfo.logout = false;
              AccountManager.getInstance().saveUser(userInfo);
              viewDelegate.updateIntegral();
              break;
         default:
            break;
      }
   }

    @Override
   protected void onFailure(int requestCode, Object result, String method, String message) {
      super.onFailure(requestCode, result, method, message);
      switch (requestCode) {
         case R.id.my_sign_in_list_group://获取团队签到信息
            viewDelegate.hideProgress();
             // The retry view reruns the full doQuery.
             viewDelegate.showLoadError(v -> doQuery());
             viewDelegate.showToast(message);
             viewDelegate.binding.refreshLayout.finishRefresh();
            break;
         case R.id.my_sign_in_list_person://个人签到列表
            // Failures of background list queries are silent. Only a failure started by the
            // sign-in button shows a toast.
            if (isSignInList) {
                isSignInList = false;
                viewDelegate.hideProgress();
                viewDelegate.showToast(message);
            }
            break;
         case R.id.my_sign_in_rightnow://立即签到
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
            break;
         case R.id.my_sign_in_join_team://加入团队
         case R.id.my_sign_in_quit_team://退出团队
         case R.id.my_sign_in_group_reward://完成挑战领取奖励
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
            // Re-queries after a failed join, quit or reward so the screen reflects the server
            // state.
            doQuery();
            break;
         case R.id.my_sign_in_checkin_reminder://签到提醒
            viewDelegate.hideProgress();
            viewDelegate.showToast(message);
            // Any failure leaves the switch off, whatever value was requested.
            viewDelegate.isSignInNotifition = false;
            viewDelegate.changeNotifitionSwitch();
            break;
      }
   }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == NotificationUtils.REQUEST_SETTING_NOTIFICATION) {
            // The server is told the current system permission first. Only when it is now granted
            // is the reminder also switched on.
            myLogic.setSystemNotice(NotificationUtils.isNotificationEnabled(SignInActivity.this));

            if (NotificationUtils.isNotificationEnabled(SignInActivity.this)) {
                updateSignInNotifition(true);
            }
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        if (message.what == R.id.auth_refresh) {
            doQuery();
        } else if (message.what == R.id.clear_system_clipboard) {
            // Drops the pending invite so the join button has nothing to join.
            viewDelegate.passwordInvite = null;
        } else if (message.what == R.id.event_refresh_invite_txt) {
            viewDelegate.isPopPasswordNow = true;
        } else if (message.what == R.id.event_refresh_invite_data) {
            doQuery();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's invite replaces the old one, possibly with null, before re-querying.
        viewDelegate.passwordInvite = intent.getParcelableExtra(PASSWORDINVITE);
        doQuery();
    }
}
