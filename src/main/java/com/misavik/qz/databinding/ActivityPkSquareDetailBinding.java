/*
 * Binds the activity_pk_square_detail layout, rooted in a LinearLayout. Most of its views come in
 * pairs suffixed 1 and 2, and two included sections are held as nested bindings. inflate creates
 * the view tree and passes it to bind, which checks fifteen ids in a fixed order. As bind meets
 * the fragment_comment_list and layout_comment2 views, it turns them into
 * FragmentCommentListBinding and LayoutComment2Binding objects, then builds this object. The first
 * id not found stops the lookups and is reported by resource name in a NullPointerException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPkSquareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a View: it is built in bind from the view with id fragment_comment_list.
   */
  @NonNull
  public final FragmentCommentListBinding fragmentCommentList;

  /**
   * Fields ending in 1 and 2 are separate views with distinct ids, such as iv_img1 and iv_img2,
   * and bind checks each 1 before its 2.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivSupport1;

  @NonNull
  public final ImageView ivSupport2;

  /**
   * Built in bind from the view with id layout_comment2; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutComment2Binding layoutComment2;

  @NonNull
  public final LinearLayout llSupport1;

  @NonNull
  public final LinearLayout llSupport2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvSupport1;

  @NonNull
  public final TextView tvSupport2;

  @NonNull
  public final TextView tvSupportNum1;

  @NonNull
  public final TextView tvSupportNum2;

  /**
   * Takes the nested bindings already built, so it does no lookups of its own and assumes bind has
   * checked every argument.
   */
  private ActivityPkSquareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentCommentListBinding fragmentCommentList, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivSupport1, @NonNull ImageView ivSupport2,
      @NonNull LayoutComment2Binding layoutComment2, @NonNull LinearLayout llSupport1,
      @NonNull LinearLayout llSupport2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvProductName1, @NonNull TextView tvProductName2,
      @NonNull TextView tvSupport1, @NonNull TextView tvSupport2, @NonNull TextView tvSupportNum1,
      @NonNull TextView tvSupportNum2) {
    this.rootView = rootView;
    this.fragmentCommentList = fragmentCommentList;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivSupport1 = ivSupport1;
    this.ivSupport2 = ivSupport2;
    this.layoutComment2 = layoutComment2;
    this.llSupport1 = llSupport1;
    this.llSupport2 = llSupport2;
    this.refreshLayout = refreshLayout;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
    this.tvSupport1 = tvSupport1;
    this.tvSupport2 = tvSupport2;
    this.tvSupportNum1 = tvSupportNum1;
    this.tvSupportNum2 = tvSupportNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkSquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root; a supplied parent only
    // provides layout params until addView below.
    View root = inflater.inflate(R.layout.activity_pk_square_detail, parent, false);
    // Attaching needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkSquareDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.fragment_comment_list;
      // Fetched as a plain View since only its presence is checked here; the typed contents are
      // bound by FragmentCommentListBinding.bind.
      View fragmentCommentList = rootView.findViewById(id);
      if (fragmentCommentList == null) {
        break missingId;
      }
      // Runs before iv_img1 and later ids are looked up, so any failure inside the nested bind
      // shows up ahead of a later missing id.
      FragmentCommentListBinding binding_fragmentCommentList = FragmentCommentListBinding.bind(fragmentCommentList);

      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_support1;
      ImageView ivSupport1 = rootView.findViewById(id);
      if (ivSupport1 == null) {
        break missingId;
      }

      id = R.id.iv_support2;
      ImageView ivSupport2 = rootView.findViewById(id);
      if (ivSupport2 == null) {
        break missingId;
      }

      id = R.id.layout_comment2;
      View layoutComment2 = rootView.findViewById(id);
      if (layoutComment2 == null) {
        break missingId;
      }
      // Same pattern as the comment list: the included view is found first, then wrapped, before
      // ll_support1 is checked.
      LayoutComment2Binding binding_layoutComment2 = LayoutComment2Binding.bind(layoutComment2);

      id = R.id.ll_support1;
      LinearLayout llSupport1 = rootView.findViewById(id);
      if (llSupport1 == null) {
        break missingId;
      }

      id = R.id.ll_support2;
      LinearLayout llSupport2 = rootView.findViewById(id);
      if (llSupport2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_productName1;
      TextView tvProductName1 = rootView.findViewById(id);
      if (tvProductName1 == null) {
        break missingId;
      }

      id = R.id.tv_productName2;
      TextView tvProductName2 = rootView.findViewById(id);
      if (tvProductName2 == null) {
        break missingId;
      }

      id = R.id.tv_support1;
      TextView tvSupport1 = rootView.findViewById(id);
      if (tvSupport1 == null) {
        break missingId;
      }

      // Example: if tv_support2 and tv_supportNum2 are both absent, twelve lookups pass and the
      // search stops here, so only tv_support2 is named in the message.
      id = R.id.tv_support2;
      TextView tvSupport2 = rootView.findViewById(id);
      if (tvSupport2 == null) {
        break missingId;
      }

      id = R.id.tv_supportNum1;
      TextView tvSupportNum1 = rootView.findViewById(id);
      if (tvSupportNum1 == null) {
        break missingId;
      }

      id = R.id.tv_supportNum2;
      TextView tvSupportNum2 = rootView.findViewById(id);
      if (tvSupportNum2 == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only once all fifteen ids are found.
      return new ActivityPkSquareDetailBinding((LinearLayout) rootView, binding_fragmentCommentList,
          ivImg1, ivImg2, ivSupport1, ivSupport2, binding_layoutComment2, llSupport1, llSupport2,
          refreshLayout, tvProductName1, tvProductName2, tvSupport1, tvSupport2, tvSupportNum1,
          tvSupportNum2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
