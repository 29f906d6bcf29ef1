/*
 * Binds the views of the activity_protocol layout: three LinearLayout sections, found by ll_duty,
 * ll_secret and ll_user, inside a LinearLayout root. inflate builds the tree and calls bind. bind
 * checks each id in that fixed order and returns the binding only when all three are present.
 * Otherwise it throws an exception naming the first id that was not found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDuty;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llUser;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDuty,
      @NonNull LinearLayout llSecret, @NonNull LinearLayout llUser) {
    this.rootView = rootView;
    this.llDuty = llDuty;
    this.llSecret = llSecret;
    this.llUser = llUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only provides layout params. Attaching happens
    // in the next step, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_duty is checked first. A root missing all three sections reports ll_duty.
      id = R.id.ll_duty;
      LinearLayout llDuty = rootView.findViewById(id);
      if (llDuty == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = rootView.findViewById(id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      // All three sections share one type, so only the order of these arguments ties each field to
      // its id. The cast requires the root to be a LinearLayout.
      return new ActivityProtocolBinding((LinearLayout) rootView, llDuty, llSecret, llUser);
    }
    // getResourceName turns the int id stored last into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
