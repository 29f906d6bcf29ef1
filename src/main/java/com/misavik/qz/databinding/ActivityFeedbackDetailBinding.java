/*
 * View binding for the activity_feedback_detail layout. inflate loads the layout and hands its
 * root to bind, which looks up six child views by id and returns an instance holding typed
 * references to them. A missing id aborts bind with a NullPointerException naming that id. The
 * ConstraintLayout root is exposed both through getRoot and as refreshLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFeedbackDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull View line, @NonNull ConstraintLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a break id still names the absent
    // view; if tv_content is missing, the exception reports the resource name of R.id.tv_content.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // refreshLayout is not looked up: it is the root view cast to ConstraintLayout, so it can
      // never trigger the missing-id path.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailBinding((ConstraintLayout) rootView, ivAvatar, line,
          refreshLayout, rv, tvContent, tvName, tvType);
    }
    // Reached only through a break; a view that is found but has the wrong class fails earlier
    // with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
