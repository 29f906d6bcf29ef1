/*
 * Wraps layout popup_custom_turnon_signin_notifition, exposing the LinearLayout ll_top and two
 * TextViews, tv_close_remind and tv_continue_remind, beside the LinearLayout root. inflate creates
 * the tree and always finishes through bind. Callers holding an existing tree call bind directly.
 * Either way the instance exists only when all three views were found.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class PopupCustomTurnonSigninNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCloseRemind;

  @NonNull
  public final TextView tvContinueRemind;

  /**
   * The constructor is private so bind stays the single way to build an instance, keeping every
   * field non-null.
   */
  private PopupCustomTurnonSigninNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvCloseRemind,
      @NonNull TextView tvContinueRemind) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvCloseRemind = tvCloseRemind;
    this.tvContinueRemind = tvContinueRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomTurnonSigninNotifitionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false. The returned root has no layout params
    // from a parent and no parent of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomTurnonSigninNotifitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so the caller must supply a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_custom_turnon_signin_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomTurnonSigninNotifitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Checks run in order: ll_top, then tv_close_remind, then tv_continue_remind. If ll_top and
    // tv_continue_remind are both absent, only ll_top is reported.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_close_remind;
      TextView tvCloseRemind = rootView.findViewById(id);
      if (tvCloseRemind == null) {
        break missingId;
      }

      id = R.id.tv_continue_remind;
      TextView tvContinueRemind = rootView.findViewById(id);
      if (tvContinueRemind == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type. A different root throws
      // ClassCastException after all three lookups pass.
      return new PopupCustomTurnonSigninNotifitionBinding((LinearLayout) rootView, llTop,
          tvCloseRemind, tvContinueRemind);
    }
    // This runs only after a break. id then holds the failed ID, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
