/*
 * Fills the five view fields of a SignInInviteDelegate by id from source and nulls them in
 * unbind(). Every lookup is required, so each id must exist in whatever layout source holds.
 * unbind() may be called once, and a second call throws.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public class SignInInviteDelegate_ViewBinding implements Unbinder {
  private SignInInviteDelegate target;

  public SignInInviteDelegate_ViewBinding(SignInInviteDelegate target, View source) {
    this.target = target;

    // The lookup throws on a missing id or a view of another class, and names the field from the
    // quoted text.
    target.itvSignInInstructions = Utils.findRequiredViewAsType(source, R.id.itv_sign_in_instructions, "field 'itvSignInInstructions'", ImageTextView.class);
    target.tvSignInReminder = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reminder, "field 'tvSignInReminder'", TextView.class);
    target.rcySignInPerson = Utils.findRequiredViewAsType(source, R.id.rcy_sign_in_person, "field 'rcySignInPerson'", RecyclerView.class);
    target.tvSignInRightnow = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_rightnow, "field 'tvSignInRightnow'", TextView.class);
    target.tvSignInReward = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_reward, "field 'tvSignInReward'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInInviteDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call hit the check above.
    this.target = null;

    target.itvSignInInstructions = null;
    target.tvSignInReminder = null;
    target.rcySignInPerson = null;
    target.tvSignInRightnow = null;
    target.tvSignInReward = null;
  }
}
