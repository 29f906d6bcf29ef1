/*
 * Gives typed access to the activity_sign_in_invite views under a ScrollView root, including a
 * CardView, a RecyclerView and a Switch. The inflate overloads build the view tree and pass it to
 * bind, which resolves every child by id in a fixed order and throws on the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so no public field is ever
 * null.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ActivitySignInInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ScrollView type so callers need no cast.
   */
  private final ScrollView rootView;

  public final CardView cvSignInPerson;

  public final ImageTextView itvSignInInstructions;

  public final RecyclerView rcySignInPerson;

  public final Switch switchNotifition;

  public final TextView tvSignInReminder;

  public final TextView tvSignInReward;

  public final TextView tvSignInRightnow;

  private ActivitySignInInviteBinding(ScrollView rootView, CardView cvSignInPerson,
      ImageTextView itvSignInInstructions, RecyclerView rcySignInPerson, Switch switchNotifition,
      TextView tvSignInReminder, TextView tvSignInReward, TextView tvSignInRightnow) {
    this.rootView = rootView;
    this.cvSignInPerson = cvSignInPerson;
    this.itvSignInInstructions = itvSignInInstructions;
    this.rcySignInPerson = rcySignInPerson;
    this.switchNotifition = switchNotifition;
    this.tvSignInReminder = tvSignInReminder;
    this.tvSignInReward = tvSignInReward;
    this.tvSignInRightnow = tvSignInRightnow;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root gets no layout
   * params from a container.
   */
  public static ActivitySignInInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false; attaching happens here through parent.addView
   * when attachToParent is true, which throws NullPointerException if parent is null.
   */
  public static ActivitySignInInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignInInviteBinding bind(View rootView) {
    // A missing view breaks out with its id so the exception can name it.
    int id;
    // Because id is reassigned before each lookup, at a break it names the view that failed; if
    // only switchNotifition were missing, the four views before it resolve and the three after it
    // are skipped.
    missingId: {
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

      id = R.id.rcy_sign_in_person;
      RecyclerView rcySignInPerson = rootView.findViewById(id);
      if (rcySignInPerson == null) {
        break missingId;
      }

      id = R.id.switchNotifition;
      Switch switchNotifition = rootView.findViewById(id);
      if (switchNotifition == null) {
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

      // The ScrollView cast runs only after every lookup succeeded, so a wrong root type surfaces
      // as ClassCastException instead of the missing-view error.
      return new ActivitySignInInviteBinding((ScrollView) rootView, cvSignInPerson,
          itvSignInInstructions, rcySignInPerson, switchNotifition, tvSignInReminder,
          tvSignInReward, tvSignInRightnow);
    }
    // The message carries the full resource name, for example
    // "com.misavik.qz:id/tv_sign_in_reward", rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
