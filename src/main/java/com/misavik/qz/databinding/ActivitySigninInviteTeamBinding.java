/*
 * Inflates the activity_signin_invite_team layout and binds its ScrollView root together with one
 * TextView. Both inflate overloads pass through bind, which either finds that single TextView by
 * id or throws, naming the missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivitySigninInviteTeamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvSignInRightnow;

  private ActivitySigninInviteTeamBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvSignInRightnow) {
    this.rootView = rootView;
    this.tvSignInRightnow = tvSignInRightnow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninInviteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninInviteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the flag below decides whether the
    // root is actually added to it.
    View root = inflater.inflate(R.layout.activity_signin_invite_team, parent, false);
    // attachToParent set to true with a null parent throws here, so a parent is required when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninInviteTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, a failed lookup can only leave id equal to
      // R.id.tv_sign_in_rightnow.
      id = R.id.tv_sign_in_rightnow;
      TextView tvSignInRightnow = rootView.findViewById(id);
      if (tvSignInRightnow == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, or it throws ClassCastException after the lookup has
      // succeeded.
      return new ActivitySigninInviteTeamBinding((ScrollView) rootView, tvSignInRightnow);
    }
    // The thrown message for this layout therefore always ends in id/tv_sign_in_rightnow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
