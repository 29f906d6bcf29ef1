/*
 * Gives typed access to the dialog_my_adv layout: an ImageView, a nested LinearLayout and a second
 * ImageView, all under a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * three IDs in order and throws a NullPointerException naming the first one that is absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogMyAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout liAd;

  @NonNull
  public final ImageView tvCancel;

  private DialogMyAdvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull LinearLayout liAd, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.liAd = liAd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the next lines add the view, so a
    // null parent then fails.
    View root = inflater.inflate(R.layout.dialog_my_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAdvBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.li_ad;
      // This lookup can match any LinearLayout with this ID below the root, or the root itself if
      // the root carries it.
      LinearLayout liAd = rootView.findViewById(id);
      if (liAd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel is looked up as an ImageView here, so the layout must put that ID on an image
      // widget, or the assignment fails with ClassCastException.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails if the layout's top view is another type.
      return new DialogMyAdvBinding((LinearLayout) rootView, ivAd, liAd, tvCancel);
    }
    // Builds the message from whichever ID was current at the break; if iv_ad is missing, li_ad
    // and tv_cancel are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
