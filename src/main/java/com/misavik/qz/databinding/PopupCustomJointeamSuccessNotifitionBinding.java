/*
 * Binds the four children of the popup_custom_jointeam_success_notifition layout to typed final
 * fields on a LinearLayout root. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root. bind searches for iv, iv_close, ll_top and tv_content in
 * that order and throws at the first ID not found. Only a full set of views reaches the private
 * constructor, so a returned binding never holds a null field.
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

public final class PopupCustomJointeamSuccessNotifitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments follow the field order; bind passes them only after all four lookups succeeded.
   */
  private PopupCustomJointeamSuccessNotifitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull LinearLayout llTop,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomJointeamSuccessNotifitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root stays detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomJointeamSuccessNotifitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields correct layout params without attaching.
    // attachToParent true then adds the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_custom_jointeam_success_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomJointeamSuccessNotifitionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding the ID just searched for, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // R.id.iv_close also appears in other layouts. The search is limited to this root and its
      // descendants, so only a view inside this layout counts.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupCustomJointeamSuccessNotifitionBinding((LinearLayout) rootView, iv, ivClose,
          llTop, tvContent);
    }
    // getResourceName gives a readable name for the missing ID. For example, if ll_top is absent,
    // the message ends in id/ll_top and tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
