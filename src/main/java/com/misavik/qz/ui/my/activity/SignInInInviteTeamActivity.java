/*
 * Shows a team sign-in screen that can join a team from a password invite, claim a group reward,
 * or share an invite link. Each resume reloads the group sign-in list through MyLogic. Results
 * come back by request id to onSuccess and onFailure, which update the delegate and, after a join
 * or reward attempt, reload again so the screen shows the new state. What the single button does
 * depends on its current text, which the delegate sets. Event-bus messages can also trigger a
 * reload; the activity registers in onCreate and unregisters in onDestroy.
 */
package com.misavik.qz.ui.my.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SignInGroupInfoRes;
import com.misavik.qz.api.my.bean.JoinTeamSuccessAlert;
import com.misavik.qz.api.my.bean.PasswordInvite;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.JoinTeamParam;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.my.view.SignInInviteTeamDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

public class SignInInInviteTeamActivity extends BaseActivity<SignInInviteTeamDelegate> {
    /**
     * Bundle key that start() writes the invite under and onCreate reads it back with, so both
     * sides must use this same constant.
     */
    private static final String PASSWORDINVITE = "passwordInvite";

    MyLogic myLogic;

    @Override
    protected Class<SignInInviteTeamDelegate> getDelegateClass() {
        return SignInInviteTeamDelegate.class;
    }

    /**
     * The invite travels as a Parcelable extra and may be null; in that case joinTeam later
     * returns without sending anything.
     */
    public static void start(Activity activity, PasswordInvite passwordInvite) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PASSWORDINVITE, passwordInvite);
        IntentUtil.startActivity(activity, SignInInInviteTeamActivity.class, bundle);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        myLogic = findLogic(new MyLogic(this));
        // Kept on the delegate so the view and joinTeam share one invite; it is set to null after
        // a successful join.
        viewDelegate.passwordInvite = getIntent().getParcelableExtra(PASSWORDINVITE);
        viewDelegate.setOnClickListener(view -> {
            // A true result from ClickChecker.check drops the tap before any other check runs.
            if (ClickChecker.check(view)) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_sign_in_rightnow) {
                // A logged-out user is sent to full-screen login, and neither the analytics event
                // nor any action happens.
                if (!Utils.checkLogin()) {
                    OneKeyLoginUtil.getInstance().goToFullScreenLogin(SignInInInviteTeamActivity.this);
                    return;
                }

                MobclickAgent.onEvent(SignInInInviteTeamActivity.this, "Sign_Invitation", new UtilMap().putX("frompage", getFromPage()));
                // The action is picked by matching the button label against string resources. The
                // join-team text joins, the finish-challenge text claims the reward, the
                // remind-friends text shares with a final format argument of 1, and any other
                // label shares with 0. Renaming those strings, or changing the labels the delegate
                // sets, changes what a tap does.
                if (CommonUtil.getString(R.string.my_sign_in_join_team).equals(viewDelegate.binding.tvSignInRightnow.getText().toString())) {
                    joinTeam();
                } else if (CommonUtil.getString(R.string.my_signin_group_finish_chanllenge).equals(viewDelegate.binding.tvSignInRightnow.getText().toString())) {
                    groupReward();
                } else if (CommonUtil.getString(R.string.my_signin_remind_friends_to_checkIn).equals(viewDelegate.binding.tvSignInRightnow.getText().toString())) {
                    // The share link is built by formatting the base H5 URL plus the invite path
                    // with the current user's id, the user's logo and the flag 1.
                    ShareManager.showShare(this,
                            new ShareData(
                                    CommonUtil.getString(R.string.signin_invite_team_share_title),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_sec),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_third),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_sub),
                                    String.format(Constant.BASE_H5_URL + Constant.SHARE_SIGNIN_INVITE, AccountManager.getInstance().getUser().user_id, AccountManager.getInstance().getUser().logo, 1),
                                    Utils.getLocalImgPath(this, R.drawable.icon_share_invite),
                                    Utils.getLogoPath(this, R.mipmap.ic_launcher),
                                    true),
                            123, "signin_invite_team_or_remind");
                } else {
                    // Fallback share, identical to the branch above except that the last format
                    // argument is 0.
                    ShareManager.showShare(this,
                            new ShareData(
                                    CommonUtil.getString(R.string.signin_invite_team_share_title),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_sec),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_third),
                                    CommonUtil.getString(R.string.signin_invite_team_share_title_sub),
                                    String.format(Constant.BASE_H5_URL + Constant.SHARE_SIGNIN_INVITE, AccountManager.getInstance().getUser().user_id, AccountManager.getInstance().getUser().logo, 0),
                                    Utils.getLocalImgPath(this, R.drawable.icon_share_invite),
                                    Utils.getLogoPath(this, R.mipmap.ic_launcher),
                                    true),
                            123, "signin_invite_team_or_remind");
                }
            }
        }, R.id.tv_sign_in_rightnow);

        // The load view is shown once here and hidden when the first group-list result reaches
        // onSuccess; onResume issues that query.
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
        // Runs on every resume, including the first one after onCreate, so coming back from login
        // or a share screen refreshes the data.
        doQuery();

    }

    /**
     * Single reload path; its result arrives under my_sign_in_list_group in onSuccess or
     * onFailure.
     */
    private void doQuery() {
        myLogic.mySignInListGroup();
    }

    private void joinTeam() {
        // With no invite, no request is sent and no progress dialog appears.
        if (viewDelegate.passwordInvite == null) {
            return;
        }
        // The progress dialog shown here is hidden again under my_sign_in_join_team in onSuccess
        // or onFailure.
        viewDelegate.showProgress("", false);
        myLogic.joinTeam(new JoinTeamParam(viewDelegate.passwordInvite.getUuid()));
    }

    private void groupReward() {
        viewDelegate.showProgress("", false);
        myLogic.groupReward();
    }


    @Override
    protected void onSuccess(int id, Object result, String msg) {
        super.onSuccess(id, result, msg);
        // After a join, the invite is dropped so a later tap cannot reuse its uuid, and a
        // clear_system_clipboard event is posted. The alert pop-up appears only when the result
        // has non-empty alert text.
        if (id == R.id.my_sign_in_join_team) {
            viewDelegate.passwordInvite = null;
            EventUtils.postMessage(R.id.clear_system_clipboard);
            viewDelegate.hideProgress();
            JoinTeamSuccessAlert joinTeamSuccessAlert = (JoinTeamSuccessAlert) result;
            if (joinTeamSuccessAlert != null && !TextUtils.isEmpty(joinTeamSuccessAlert.getAlert())) {
                viewDelegate.showJoinTeamSuccessNotifitionPop(joinTeamSuccessAlert.getAlert());
            }
            doQuery();
        } else if (id == R.id.my_sign_in_list_group) {
            viewDelegate.hideLoadView();
            viewDelegate.updateGroupInfo((SignInGroupInfoRes) result);
        } else if (id == R.id.my_sign_in_group_reward) {
            viewDelegate.hideProgress();
            viewDelegate.showGroupSignInChallengeNotifitionPop();
            doQuery();
        }
    }

    @Override
    protected void onFailure(int id, Object result, String errorCode, String msg) {
        super.onFailure(id, result, errorCode, msg);
        // A failed join or reward still reloads, so the button label matches the server state
        // again.
        if (id == R.id.my_sign_in_join_team) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
            doQuery();
        } else if (id == R.id.my_sign_in_list_group) {
            // When the list query fails, the content is replaced by an error view whose retry
            // calls doQuery.
            viewDelegate.showLoadError(v ->
                    doQuery());
        } else if (id == R.id.my_sign_in_group_reward) {
            viewDelegate.hideProgress();
            viewDelegate.showToast(msg);
            doQuery();
        }
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        // auth_refresh and event_refresh_invite_data reload the list, while
        // event_refresh_invite_txt only sets the delegate flag isPopPasswordNow.
        if (message.what == R.id.auth_refresh) {
            doQuery();

        } else if (message.what == R.id.event_refresh_invite_txt) {
            viewDelegate.isPopPasswordNow = true;
        } else if (message.what == R.id.event_refresh_invite_data) {
            doQuery();
        }
    }

}
