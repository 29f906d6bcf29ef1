/*
 * Binds the single TextView field of a SignInInviteTeamDelegate by id from source and clears it in
 * unbind(). unbind() throws if the binding was already cleared.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class SignInInviteTeamDelegate_ViewBinding implements Unbinder {
  private SignInInviteTeamDelegate target;

  public SignInInviteTeamDelegate_ViewBinding(SignInInviteTeamDelegate target, View source) {
    this.target = target;

    // Throws at construction if the layout lacks this id or the view there is not a TextView.
    target.tvSignInRightnow = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_rightnow, "field 'tvSignInRightnow'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInInviteTeamDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignInRightnow = null;
  }
}
