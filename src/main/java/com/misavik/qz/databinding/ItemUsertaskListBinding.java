/*
 * Binds item_usertask_list: a RelativeLayout root with an ImageTextView, a ProgressBar and three
 * text views. Both inflate overloads end in bind, which looks up the five ids in a fixed order and
 * throws at the first one missing, so a returned instance always has all five fields set.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ItemUsertaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextView itvTaskFraction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvGoFinish;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemUsertaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView itvTaskFraction, @NonNull ProgressBar progress,
      @NonNull TextView tvGoFinish, @NonNull TextView tvTaskCount, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.itvTaskFraction = itvTaskFraction;
    this.progress = progress;
    this.tvGoFinish = tvGoFinish;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsertaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemUsertaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the layout root rather
    // than the parent; the optional attach below then adds that root to the parent.
    View root = inflater.inflate(R.layout.item_usertask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsertaskListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Each miss breaks out with id still set to the id just tried. For example, if
    // itv_task_fraction and progress are present but tv_go_finish is not, the message names
    // tv_go_finish, and tv_task_count and tv_task_title are not looked up.
    missingId: {
      id = R.id.itv_task_fraction;
      ImageTextView itvTaskFraction = rootView.findViewById(id);
      if (itvTaskFraction == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_go_finish;
      TextView tvGoFinish = rootView.findViewById(id);
      if (tvGoFinish == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = rootView.findViewById(id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // when every id was found.
      return new ItemUsertaskListBinding((RelativeLayout) rootView, itvTaskFraction, progress,
          tvGoFinish, tvTaskCount, tvTaskTitle);
    }
    // Converts the failing id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
