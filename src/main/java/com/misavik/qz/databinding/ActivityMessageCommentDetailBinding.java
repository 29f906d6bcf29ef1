/*
 * Collects the views of the message comment detail screen from
 * R.layout.activity_message_comment_detail into one object. inflate creates the tree and passes
 * its root to bind, which looks up fifteen IDs in a fixed order and hands the results to the
 * private constructor. The first ID not found stops binding with a NullPointerException that names
 * it. The root must be a FrameLayout, while the SmartRefreshLayout here is an ordinary descendant
 * found by ID, not the root.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageCommentDetailBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to FrameLayout; getRoot returns it with that
     * narrower type.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

@NonNull
@Override
public android.widget.FrameLayout getRoot() {
    return rootView;
}

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final android.widget.ImageView ivPkImg1;

    @NonNull
    public final android.widget.ImageView ivPkImg2;

    @NonNull
    public final android.widget.LinearLayout llAllCommentTitle;

    @NonNull
    public final android.widget.LinearLayout llPkTitle;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    /**
     * Found by R.id.refresh_layout beneath the root, so it is a different object from rootView.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAllComment;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNowComment;

    @NonNull
    public final android.widget.TextView tvPkTitle1;

    @NonNull
    public final android.widget.TextView tvPkTitle2;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTotalCommentCount;

    /**
     * Kept as plain View because bind assigns the lookup to a View variable with no narrower type;
     * only its presence is checked.
     */
    @NonNull
    public final android.view.View view;

    /**
     * Private so that only bind, which has null-checked each argument, can build an instance; it
     * stores the references unchanged.
     */
    private ActivityMessageCommentDetailBinding(@NonNull android.widget.FrameLayout rootView,
        @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
        @NonNull android.widget.ImageView iv, @NonNull android.widget.ImageView ivPkImg1,
        @NonNull android.widget.ImageView ivPkImg2,
        @NonNull android.widget.LinearLayout llAllCommentTitle,
        @NonNull android.widget.LinearLayout llPkTitle,
        @NonNull android.widget.LinearLayout llTitle,
        @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView rvAllComment,
        @NonNull androidx.recyclerview.widget.RecyclerView rvNowComment,
        @NonNull android.widget.TextView tvPkTitle1, @NonNull android.widget.TextView tvPkTitle2,
        @NonNull android.widget.TextView tvTitle,
        @NonNull android.widget.TextView tvTotalCommentCount, @NonNull android.view.View view) {
      this.rootView = rootView;
      this.collapsingToolbarLayout = collapsingToolbarLayout;
      this.iv = iv;
      this.ivPkImg1 = ivPkImg1;
      this.ivPkImg2 = ivPkImg2;
      this.llAllCommentTitle = llAllCommentTitle;
      this.llPkTitle = llPkTitle;
      this.llTitle = llTitle;
      this.refreshLayout = refreshLayout;
      this.rvAllComment = rvAllComment;
      this.rvNowComment = rvNowComment;
      this.tvPkTitle1 = tvPkTitle1;
      this.tvPkTitle2 = tvPkTitle2;
      this.tvTitle = tvTitle;
      this.tvTotalCommentCount = tvTotalCommentCount;
      this.view = view;
    }

  @NonNull
  public static ActivityMessageCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since parent.addView runs whenever it is
   * true.
   */
  @NonNull
  public static ActivityMessageCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; a non-null
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_message_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same lookups and failure rules apply however the
    // tree was created.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommentDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path after the block can name the one that was
    // missing.
    int id;
    // Each break leaves this labeled block and falls through to the shared throw below.
    missingId: {
      // Checked first, so if collapsingToolbarLayout and tv_title were both absent the message
      // would name only collapsingToolbarLayout.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_pk_img1;
      ImageView ivPkImg1 = rootView.findViewById(id);
      if (ivPkImg1 == null) {
        break missingId;
      }

      id = R.id.iv_pk_img2;
      ImageView ivPkImg2 = rootView.findViewById(id);
      if (ivPkImg2 == null) {
        break missingId;
      }

      id = R.id.ll_all_comment_title;
      LinearLayout llAllCommentTitle = rootView.findViewById(id);
      if (llAllCommentTitle == null) {
        break missingId;
      }

      id = R.id.ll_pk_title;
      LinearLayout llPkTitle = rootView.findViewById(id);
      if (llPkTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this refresh layout may sit at any depth under
      // the FrameLayout root.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_comment;
      RecyclerView rvAllComment = rootView.findViewById(id);
      if (rvAllComment == null) {
        break missingId;
      }

      id = R.id.rv_now_comment;
      RecyclerView rvNowComment = rootView.findViewById(id);
      if (rvNowComment == null) {
        break missingId;
      }

      id = R.id.tv_pk_title1;
      TextView tvPkTitle1 = rootView.findViewById(id);
      if (tvPkTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_pk_title2;
      TextView tvPkTitle2 = rootView.findViewById(id);
      if (tvPkTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalCommentCount;
      TextView tvTotalCommentCount = rootView.findViewById(id);
      if (tvTotalCommentCount == null) {
        break missingId;
      }

      // Last check before construction; passing it means all fifteen views exist.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, so a root of another type passes every lookup
      // above and fails only at this point.
      return new ActivityMessageCommentDetailBinding((FrameLayout) rootView, collapsingToolbarLayout,
          iv, ivPkImg1, ivPkImg2, llAllCommentTitle, llPkTitle, llTitle, refreshLayout,
          rvAllComment, rvNowComment, tvPkTitle1, tvPkTitle2, tvTitle, tvTotalCommentCount, view);
    }
    // getResourceName expands the failed numeric id into its resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
