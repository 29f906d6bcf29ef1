/*
 * Binds the three text views of the dialog_circle_comment_delete layout to typed fields. inflate
 * creates the layout and passes its root to bind. bind returns a binding only when all three ids
 * are found under that root.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class DialogCircleCommentDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  private DialogCircleCommentDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated view itself because attachToRoot is false; attaching, if requested, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.dialog_circle_comment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_cancel, tv_content and tv_del in that order; if tv_content is missing, the error
   * names tv_content and tv_del is never searched.
   */
  @NonNull
  public static DialogCircleCommentDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after all lookups have passed.
      return new DialogCircleCommentDeleteBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvDel);
    }
    // Converts the id kept at the break into its name so the thrown message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
