/*
 * Binds the three children of the pop_comment_menu layout to typed fields on a LinearLayout root.
 * Callers inflate through either inflate overload, both ending in bind, or call bind on a root
 * they already have. bind checks bltv_cancle, tv_reply and tv_viewNotes in that order and throws a
 * NullPointerException naming the first one not found.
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

public final class PopCommentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView bltvCancle;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvViewNotes;

  private PopCommentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView bltvCancle, @NonNull TextView tvReply, @NonNull TextView tvViewNotes) {
    this.rootView = rootView;
    this.bltvCancle = bltvCancle;
    this.tvReply = tvReply;
    this.tvViewNotes = tvViewNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation; adding the root to it is left to
    // the attachToParent check.
    View root = inflater.inflate(R.layout.pop_comment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID searched for, so the error path below can report which view broke the
    // chain.
    missingId: {
      id = R.id.bltv_cancle;
      BLTextView bltvCancle = rootView.findViewById(id);
      if (bltvCancle == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The ID is referenced with its mixed-case resource name tv_viewNotes. It must match the
      // layout's ID exactly, or this lookup returns null.
      id = R.id.tv_viewNotes;
      TextView tvViewNotes = rootView.findViewById(id);
      if (tvViewNotes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException after all lookups succeeded.
      return new PopCommentMenuBinding((LinearLayout) rootView, bltvCancle, tvReply, tvViewNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
