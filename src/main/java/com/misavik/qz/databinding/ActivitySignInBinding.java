/*
 * Inflates the activity_sign_in layout, or wraps a root that is already inflated, and exposes a
 * set of typed views from it as final public fields. The root itself is a SmartRefreshLayout. It
 * is returned by getRoot and is also stored in refreshLayout, so these are two names for one
 * object. Both inflate overloads end in bind. bind resolves every other view by id in the same
 * order the fields are declared and throws on the first id it cannot find. Only the root is cast
 * instead of looked up.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind stores this same object in refreshLayout as well.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CardView cvSignInGroup;

  @NonNull
  public final CardView cvSignInPerson;

  @NonNull
  public final ImageTextView itvSignInInstructions;

  @NonNull
  public final ImageTextView itvTagMyIntegral;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTeamOther;

  @NonNull
  public final ImageView ivTeamSignInInstructions;

  @NonNull
  public final LinearLayout llSigninRewardTag;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView rcySignInGroup;

  @NonNull
  public final RecyclerView rcySignInPerson;

  /**
   * Not found by id: bind fills it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSigninSuccess;

  @NonNull
  public final Switch switchNotifition;

  @NonNull
  public final TextView tvExitTeam;

  @NonNull
  public final TextView tvInviteFriendsToTeamUp;

  @NonNull
  public final TextView tvNumberOfIntegral;

  @NonNull
  public final TextView tvSignInReminder;

  @NonNull
  public final TextView tvSignInReward;

  @NonNull
  public final TextView tvSignInRightnow;

  @NonNull
  public final TextView tvSigninRewardTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTodayReward;

  /**
   * Only bind calls this, with views already resolved. Nine TextView parameters sit side by side,
   * so the argument order in bind must match this parameter order exactly; the compiler cannot
   * detect two of them swapped.
   */
  private ActivitySignInBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CardView cvSignInGroup, @NonNull CardView cvSignInPerson,
      @NonNull ImageTextView itvSignInInstructions, @NonNull ImageTextView itvTagMyIntegral,
      @NonNull ImageView iv, @NonNull ImageView ivAvatar, @NonNull ImageView ivTeamOther,
      @NonNull ImageView ivTeamSignInInstructions, @NonNull LinearLayout llSigninRewardTag,
      @NonNull LinearLayout llSwitch, @NonNull RecyclerView rcySignInGroup,
      @NonNull RecyclerView rcySignInPerson, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSigninSuccess, @NonNull Switch switchNotifition,
      @NonNull TextView tvExitTeam, @NonNull TextView tvInviteFriendsToTeamUp,
      @NonNull TextView tvNumberOfIntegral, @NonNull TextView tvSignInReminder,
      @NonNull TextView tvSignInReward, @NonNull TextView tvSignInRightnow,
      @NonNull TextView tvSigninRewardTag, @NonNull TextView tvTag,
      @NonNull TextView tvTodayReward) {
    this.rootView = rootView;
    this.cvSignInGroup = cvSignInGroup;
    this.cvSignInPerson = cvSignInPerson;
    this.itvSignInInstructions = itvSignInInstructions;
    this.itvTagMyIntegral = itvTagMyIntegral;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.ivTeamOther = ivTeamOther;
    this.ivTeamSignInInstructions = ivTeamSignInInstructions;
    this.llSigninRewardTag = llSigninRewardTag;
    this.llSwitch = llSwitch;
    this.rcySignInGroup = rcySignInGroup;
    this.rcySignInPerson = rcySignInPerson;
    this.refreshLayout = refreshLayout;
    this.rlSigninSuccess = rlSigninSuccess;
    this.switchNotifition = switchNotifition;
    this.tvExitTeam = tvExitTeam;
    this.tvInviteFriendsToTeamUp = tvInviteFriendsToTeamUp;
    this.tvNumberOfIntegral = tvNumberOfIntegral;
    this.tvSignInReminder = tvSignInReminder;
    this.tvSignInReward = tvSignInReward;
    this.tvSignInRightnow = tvSignInRightnow;
    this.tvSigninRewardTag = tvSigninRewardTag;
    this.tvTag = tvTag;
    this.tvTodayReward = tvTodayReward;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root here; attaching happens in the
    // next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_sign_in_group;
      // findViewById searches rootView and its descendants and returns one match. If two views in
      // the layout shared an id, only the first one reached would be bound.
      CardView cvSignInGroup = rootView.findViewById(id);
      if (cvSignInGroup == null) {
        break missingId;
      }

      // The lookup order follows the field order. For example, if both cv_sign_in_person and
      // iv_avatar are absent, the error names cv_sign_in_person because it is checked first.
      id = R.id.cv_sign_in_person;
      CardView cvSignInPerson = rootView.findViewById(id);
      if (cvSignInPerson == null) {
        break missingId;
      }

      id = R.id.itv_sign_in_instructions;
      ImageTextView itvSignInInstructions = rootView.findViewById(id);
      if (itvSignInInstructions == null) {
        break missingId;
      }

      id = R.id.itv_tag_my_integral;
      ImageTextView itvTagMyIntegral = rootView.findViewById(id);
      if (itvTagMyIntegral == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_team_other;
      ImageView ivTeamOther = rootView.findViewById(id);
      if (ivTeamOther == null) {
        break missingId;
      }

      id = R.id.iv_team_sign_in_instructions;
      ImageView ivTeamSignInInstructions = rootView.findViewById(id);
      if (ivTeamSignInInstructions == null) {
        break missingId;
      }

      id = R.id.ll_signin_reward_tag;
      LinearLayout llSigninRewardTag = rootView.findViewById(id);
      if (llSigninRewardTag == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rcy_sign_in_group;
      // bind sets neither an adapter nor a layout manager on either RecyclerView. Anything beyond
      // what the layout file configures is left to the caller.
      RecyclerView rcySignInGroup = rootView.findViewById(id);
      if (rcySignInGroup == null) {
        break missingId;
      }

      id = R.id.rcy_sign_in_person;
      RecyclerView rcySignInPerson = rootView.findViewById(id);
      if (rcySignInPerson == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast. A root of another type throws
      // ClassCastException at this point, before any of the ids from rl_signin_success onward are
      // checked, so that failure never reaches the missingId path.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_signin_success;
      RelativeLayout rlSigninSuccess = rootView.findViewById(id);
      if (rlSigninSuccess == null) {
        break missingId;
      }

      id = R.id.switchNotifition;
      Switch switchNotifition = rootView.findViewById(id);
      if (switchNotifition == null) {
        break missingId;
      }

      id = R.id.tv_exit_team;
      TextView tvExitTeam = rootView.findViewById(id);
      if (tvExitTeam == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends_to_team_up;
      TextView tvInviteFriendsToTeamUp = rootView.findViewById(id);
      if (tvInviteFriendsToTeamUp == null) {
        break missingId;
      }

      id = R.id.tv_number_of_integral;
      TextView tvNumberOfIntegral = rootView.findViewById(id);
      if (tvNumberOfIntegral == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_reminder;
      TextView tvSignInReminder = rootView.findViewById(id);
      if (tvSignInReminder == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_reward;
      TextView tvSignInReward = rootView.findViewById(id);
      if (tvSignInReward == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_rightnow;
      TextView tvSignInRightnow = rootView.findViewById(id);
      if (tvSignInRightnow == null) {
        break missingId;
      }

      id = R.id.tv_signin_reward_tag;
      TextView tvSigninRewardTag = rootView.findViewById(id);
      if (tvSigninRewardTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_today_reward;
      TextView tvTodayReward = rootView.findViewById(id);
      if (tvTodayReward == null) {
        break missingId;
      }

      // This cast repeats the one done for refreshLayout, so the first argument and the
      // refreshLayout argument are the same object.
      return new ActivitySignInBinding((SmartRefreshLayout) rootView, cvSignInGroup, cvSignInPerson,
          itvSignInInstructions, itvTagMyIntegral, iv, ivAvatar, ivTeamOther,
          ivTeamSignInInstructions, llSigninRewardTag, llSwitch, rcySignInGroup, rcySignInPerson,
          refreshLayout, rlSigninSuccess, switchNotifition, tvExitTeam, tvInviteFriendsToTeamUp,
          tvNumberOfIntegral, tvSignInReminder, tvSignInReward, tvSignInRightnow, tvSigninRewardTag,
          tvTag, tvTodayReward);
    }
    // id still holds the failed lookup, so the message names that resource, for example ending in
    // id/tv_tag when only tv_tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
