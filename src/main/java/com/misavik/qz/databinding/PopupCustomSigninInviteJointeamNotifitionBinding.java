/*
 * Binds the four children of the popup_custom_signin_invite_jointeam_notifition layout to typed
 * final fields on a LinearLayout root. Callers get a binding from either inflate overload, both of
 * which pass the new view to bind, or by calling bind on an existing root. bind looks up cancel,
 * iv_team_invite, send and tv in that order and throws a NullPointerException naming the first one
 * missing. Only when all are found does the private constructor run, which keeps every public
 * field non-null.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class PopupCustomSigninInviteJointeamNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivTeamInvite;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tv;

  /**
   * Called only by bind after every lookup returned a view; arguments follow field order.
   */
  private PopupCustomSigninInviteJointeamNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView ivTeamInvite, @NonNull TextView send,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivTeamInvite = ivTeamInvite;
    this.send = send;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomSigninInviteJointeamNotifitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomSigninInviteJointeamNotifitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params for the root; adding it to parent is left to
    // the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_custom_signin_invite_jointeam_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomSigninInviteJointeamNotifitionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break from any step leaves id naming the
    // absent view for the message below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_team_invite;
      ImageView ivTeamInvite = rootView.findViewById(id);
      if (ivTeamInvite == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new PopupCustomSigninInviteJointeamNotifitionBinding((LinearLayout) rootView, cancel,
          ivTeamInvite, send, tv);
    }
    // For example, if send is missing, cancel and iv_team_invite are found, the third lookup
    // breaks before tv is tried, and the message ends in id/send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
