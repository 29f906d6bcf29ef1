/*
 * Gives typed, final handles to the seven views of the decoration-case-detail layout, whose root
 * is a LinearLayout. Either inflate overload builds the tree and passes it to bind. bind finds
 * each child, including a PhotoViewPager for the images, and returns a binding only when all are
 * present. The lookups are scoped to this tree, so ids that other layouts reuse, such as iv_back
 * and tv_title, resolve to this layout's own views.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.PhotoViewPager;

public final class ActivityDecorationCaseDetailBinding implements ViewBinding {
  /**
   * getRoot returns this root, typed by the cast in bind.
   */
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final LinearLayout llTitle;

  public final TextView tvName;

  public final TextView tvTag;

  public final TextView tvTitle;

  public final TextView tvType;

  public final PhotoViewPager vpImages;

  private ActivityDecorationCaseDetailBinding(LinearLayout rootView, ImageView ivBack,
      LinearLayout llTitle, TextView tvName, TextView tvTag, TextView tvTitle, TextView tvType,
      PhotoViewPager vpImages) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vpImages = vpImages;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDecorationCaseDetailBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDecorationCaseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflation time. When attachToParent is true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_decoration_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDecorationCaseDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The seven lookups run from iv_back to vp_images. Each one must succeed before the next is
      // tried.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vp_images;
      // findViewById casts to PhotoViewPager on assignment. A view of another class under this id
      // throws ClassCastException.
      PhotoViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is given a tree whose root has a
      // different type.
      return new ActivityDecorationCaseDetailBinding((LinearLayout) rootView, ivBack, llTitle,
          tvName, tvTag, tvTitle, tvType, vpImages);
    }
    // id holds the failed lookup. For example, with everything through tv_tag present but tv_title
    // absent, the message names tv_title, and tv_type and vp_images go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
