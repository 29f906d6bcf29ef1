/*
 * Binds the ImageTextView and RecyclerView that a SignInInstructionsDelegate uses by id from
 * source, and clears both in unbind(). A second unbind() throws.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public class SignInInstructionsDelegate_ViewBinding implements Unbinder {
  private SignInInstructionsDelegate target;

  public SignInInstructionsDelegate_ViewBinding(SignInInstructionsDelegate target, View source) {
    this.target = target;

    // The lookup throws at construction if either id is missing from the layout or refers to
    // another view type.
    target.itv = Utils.findRequiredViewAsType(source, R.id.itv, "field 'itv'", ImageTextView.class);
    target.rcySignIn = Utils.findRequiredViewAsType(source, R.id.rcy_sign_in, "field 'rcySignIn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignInInstructionsDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itv = null;
    target.rcySignIn = null;
  }
}
