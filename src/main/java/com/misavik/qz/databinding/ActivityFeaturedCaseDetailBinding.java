/*
 * Holds direct references to the views of the featured-case detail layout, whose root is a
 * RelativeLayout. Either inflate method builds the tree from
 * R.layout.activity_featured_case_detail and passes its root to bind. bind looks up forty-five
 * children by id in a fixed order. Only when every one is present does it call the private
 * constructor, which copies them into public final fields. Callers then reach views through those
 * fields and the whole tree through getRoot. The first absent id ends bind with a
 * NullPointerException that names it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFeaturedCaseDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class. getRoot returns it unchanged.
   */
  private final RelativeLayout rootView;

  /**
   * Each field type must match the view class used in the layout. bind fills the field from a
   * generic findViewById assignment that casts to the declared type, so a mismatch surfaces as
   * ClassCastException inside bind rather than as the missing-view error.
   */
  public final BLLinearLayout btnComment;

  public final LinearLayout ctl;

  public final ImageView imgFeaturedCaseCommentAvatar;

  public final ImageView imgFeaturedCaseCompanyAvatar;

  public final ImageView imgFeaturedDetailHeader;

  public final ImageView imgFeaturedDetailTop;

  public final ImageView ivBack;

  public final GifImageView ivBanner;

  public final ImageView ivDesign;

  public final ImageView ivFeatureCaseCollection;

  public final ImageView ivFeatureCasePraise;

  public final ImageView ivShare;

  public final BLLinearLayout llAddComment;

  public final BLLinearLayout llAttention;

  public final LinearLayout llComment;

  public final LinearLayout llCommentEmpty;

  public final BLLinearLayout llCommentMore;

  public final LinearLayout llFeatureCaseCollection;

  public final LinearLayout llFeatureCasePraise;

  public final LinearLayout llFeaturedCaseComment;

  public final LinearLayout llFeaturedCaseCompany;

  public final LinearLayout llFeaturedCaseConsultative;

  public final LinearLayout llFeaturedCaseDetails;

  public final NestedScrollView nestScrollview;

  public final RatingBarView rbvFeaturedCase;

  public final RecyclerView recycler;

  public final RecyclerView recyclerComment;

  public final RecyclerView recyclerImg;

  public final RecyclerView recyclerTag;

  public final SmartRefreshLayout smartRefreshLayout;

  public final Toolbar toolbar;

  public final BLTextView tvAttention;

  public final TextView tvFeatureCaseCollectionNum;

  public final TextView tvFeatureCasePraiseNum;

  public final TextView tvFeaturedCaseCommentNum;

  public final TextView tvFeaturedCaseCommentNumAll;

  public final TextView tvFeaturedCaseCompanyDetail;

  public final TextView tvFeaturedCaseCompanyName;

  public final TextView tvFeaturedCaseRbv;

  public final TextView tvFeaturedDetailName;

  public final TextView tvFeaturedDetailTitle;

  public final TextView tvIntroduction;

  /**
   * Named like a text view but typed ImageTextView, so the view under tv_item4 must be that class
   * or a subclass of it.
   */
  public final ImageTextView tvItem4;

  public final BLView viewLine;

  /**
   * Only this field is typed as plain View, so any view class under view_line_bottom satisfies its
   * lookup. viewLine, by contrast, must be a BLView.
   */
  public final View viewLineBottom;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them, so the guarantee that no field is null rests entirely on
   * bind.
   */
  private ActivityFeaturedCaseDetailBinding(RelativeLayout rootView,
      BLLinearLayout btnComment, LinearLayout ctl, ImageView imgFeaturedCaseCommentAvatar,
      ImageView imgFeaturedCaseCompanyAvatar, ImageView imgFeaturedDetailHeader,
      ImageView imgFeaturedDetailTop, ImageView ivBack, GifImageView ivBanner, ImageView ivDesign,
      ImageView ivFeatureCaseCollection, ImageView ivFeatureCasePraise, ImageView ivShare,
      BLLinearLayout llAddComment, BLLinearLayout llAttention, LinearLayout llComment,
      LinearLayout llCommentEmpty, BLLinearLayout llCommentMore,
      LinearLayout llFeatureCaseCollection, LinearLayout llFeatureCasePraise,
      LinearLayout llFeaturedCaseComment, LinearLayout llFeaturedCaseCompany,
      LinearLayout llFeaturedCaseConsultative, LinearLayout llFeaturedCaseDetails,
      NestedScrollView nestScrollview, RatingBarView rbvFeaturedCase, RecyclerView recycler,
      RecyclerView recyclerComment, RecyclerView recyclerImg, RecyclerView recyclerTag,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, BLTextView tvAttention,
      TextView tvFeatureCaseCollectionNum, TextView tvFeatureCasePraiseNum,
      TextView tvFeaturedCaseCommentNum, TextView tvFeaturedCaseCommentNumAll,
      TextView tvFeaturedCaseCompanyDetail, TextView tvFeaturedCaseCompanyName,
      TextView tvFeaturedCaseRbv, TextView tvFeaturedDetailName, TextView tvFeaturedDetailTitle,
      TextView tvIntroduction, ImageTextView tvItem4, BLView viewLine, View viewLineBottom) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ctl = ctl;
    this.imgFeaturedCaseCommentAvatar = imgFeaturedCaseCommentAvatar;
    this.imgFeaturedCaseCompanyAvatar = imgFeaturedCaseCompanyAvatar;
    this.imgFeaturedDetailHeader = imgFeaturedDetailHeader;
    this.imgFeaturedDetailTop = imgFeaturedDetailTop;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivDesign = ivDesign;
    this.ivFeatureCaseCollection = ivFeatureCaseCollection;
    this.ivFeatureCasePraise = ivFeatureCasePraise;
    this.ivShare = ivShare;
    this.llAddComment = llAddComment;
    this.llAttention = llAttention;
    this.llComment = llComment;
    this.llCommentEmpty = llCommentEmpty;
    this.llCommentMore = llCommentMore;
    this.llFeatureCaseCollection = llFeatureCaseCollection;
    this.llFeatureCasePraise = llFeatureCasePraise;
    this.llFeaturedCaseComment = llFeaturedCaseComment;
    this.llFeaturedCaseCompany = llFeaturedCaseCompany;
    this.llFeaturedCaseConsultative = llFeaturedCaseConsultative;
    this.llFeaturedCaseDetails = llFeaturedCaseDetails;
    this.nestScrollview = nestScrollview;
    this.rbvFeaturedCase = rbvFeaturedCase;
    this.recycler = recycler;
    this.recyclerComment = recyclerComment;
    this.recyclerImg = recyclerImg;
    this.recyclerTag = recyclerTag;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvFeatureCaseCollectionNum = tvFeatureCaseCollectionNum;
    this.tvFeatureCasePraiseNum = tvFeatureCasePraiseNum;
    this.tvFeaturedCaseCommentNum = tvFeaturedCaseCommentNum;
    this.tvFeaturedCaseCommentNumAll = tvFeaturedCaseCommentNumAll;
    this.tvFeaturedCaseCompanyDetail = tvFeaturedCaseCompanyDetail;
    this.tvFeaturedCaseCompanyName = tvFeaturedCaseCompanyName;
    this.tvFeaturedCaseRbv = tvFeaturedCaseRbv;
    this.tvFeaturedDetailName = tvFeaturedDetailName;
    this.tvFeaturedDetailTitle = tvFeaturedDetailTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvItem4 = tvItem4;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the very object that was passed to bind, not a wrapper or a parent, even when
    // inflate attached it to a container.
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. The root is then built without a container from
   * which to derive its layout params.
   */
  public static ActivityFeaturedCaseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since the true branch calls
   * parent.addView.
   */
  public static ActivityFeaturedCaseDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent. parent, if given, only supplies layout params, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_featured_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids. findViewById tests rootView itself and
   * then searches the whole subtree below it, however deeply a view is nested.
   */
  public static ActivityFeaturedCaseDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, not after, because the code after the block reads it to
    // name the failure. Moving an assignment below its findViewById would report the previous id
    // instead.
    missingId: {
      // The order matters for the message. For example, if both ll_comment and recycler are
      // absent, the ll_comment check runs first and breaks out, so the message names ll_comment
      // and recycler is never tried.
      id = R.id.btn_comment;
      BLLinearLayout btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ctl;
      LinearLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img_featured_case_comment_avatar;
      ImageView imgFeaturedCaseCommentAvatar = rootView.findViewById(id);
      if (imgFeaturedCaseCommentAvatar == null) {
        break missingId;
      }

      id = R.id.img_featured_case_company_avatar;
      ImageView imgFeaturedCaseCompanyAvatar = rootView.findViewById(id);
      if (imgFeaturedCaseCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.img_featured_detail_header;
      ImageView imgFeaturedDetailHeader = rootView.findViewById(id);
      if (imgFeaturedDetailHeader == null) {
        break missingId;
      }

      id = R.id.img_featured_detail_top;
      ImageView imgFeaturedDetailTop = rootView.findViewById(id);
      if (imgFeaturedDetailTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The comments binding also looks up iv_banner, ll_comment, recycler and smartRefreshLayout
      // with the same R.id constants. Each search is limited to its own rootView, so the two
      // layouts sharing these ids does not mix their views.
      id = R.id.iv_banner;
      GifImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_design;
      ImageView ivDesign = rootView.findViewById(id);
      if (ivDesign == null) {
        break missingId;
      }

      id = R.id.iv_feature_case_collection;
      ImageView ivFeatureCaseCollection = rootView.findViewById(id);
      if (ivFeatureCaseCollection == null) {
        break missingId;
      }

      id = R.id.iv_feature_case_praise;
      ImageView ivFeatureCasePraise = rootView.findViewById(id);
      if (ivFeatureCasePraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      BLLinearLayout llAddComment = rootView.findViewById(id);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      BLLinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_empty;
      LinearLayout llCommentEmpty = rootView.findViewById(id);
      if (llCommentEmpty == null) {
        break missingId;
      }

      id = R.id.ll_comment_more;
      BLLinearLayout llCommentMore = rootView.findViewById(id);
      if (llCommentMore == null) {
        break missingId;
      }

      id = R.id.ll_feature_case_collection;
      LinearLayout llFeatureCaseCollection = rootView.findViewById(id);
      if (llFeatureCaseCollection == null) {
        break missingId;
      }

      id = R.id.ll_feature_case_praise;
      LinearLayout llFeatureCasePraise = rootView.findViewById(id);
      if (llFeatureCasePraise == null) {
        break missingId;
      }

      id = R.id.ll_featured_case_comment;
      LinearLayout llFeaturedCaseComment = rootView.findViewById(id);
      if (llFeaturedCaseComment == null) {
        break missingId;
      }

      id = R.id.ll_featured_case_company;
      LinearLayout llFeaturedCaseCompany = rootView.findViewById(id);
      if (llFeaturedCaseCompany == null) {
        break missingId;
      }

      id = R.id.ll_featured_case_consultative;
      LinearLayout llFeaturedCaseConsultative = rootView.findViewById(id);
      if (llFeaturedCaseConsultative == null) {
        break missingId;
      }

      id = R.id.ll_featured_case_details;
      LinearLayout llFeaturedCaseDetails = rootView.findViewById(id);
      if (llFeaturedCaseDetails == null) {
        break missingId;
      }

      id = R.id.nestScrollview;
      NestedScrollView nestScrollview = rootView.findViewById(id);
      if (nestScrollview == null) {
        break missingId;
      }

      // rbvFeaturedCase here and tvItem4 below use the app's own widget classes. Renaming or
      // moving those classes means this field type and the layout must change together, or the
      // cast at this assignment fails.
      id = R.id.rbv_featured_case;
      RatingBarView rbvFeaturedCase = rootView.findViewById(id);
      if (rbvFeaturedCase == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = rootView.findViewById(id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = rootView.findViewById(id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar from the imports, so a platform
      // android.widget.Toolbar under this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_attention needs the narrower BLTextView type. The TextView fields that follow accept
      // TextView or any subclass of it.
      id = R.id.tv_attention;
      BLTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_feature_case_collection_num;
      TextView tvFeatureCaseCollectionNum = rootView.findViewById(id);
      if (tvFeatureCaseCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_feature_case_praise_num;
      TextView tvFeatureCasePraiseNum = rootView.findViewById(id);
      if (tvFeatureCasePraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_featured_case_comment_num;
      TextView tvFeaturedCaseCommentNum = rootView.findViewById(id);
      if (tvFeaturedCaseCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_featured_case_comment_num_all;
      TextView tvFeaturedCaseCommentNumAll = rootView.findViewById(id);
      if (tvFeaturedCaseCommentNumAll == null) {
        break missingId;
      }

      id = R.id.tv_featured_case_company_detail;
      TextView tvFeaturedCaseCompanyDetail = rootView.findViewById(id);
      if (tvFeaturedCaseCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_featured_case_company_name;
      TextView tvFeaturedCaseCompanyName = rootView.findViewById(id);
      if (tvFeaturedCaseCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_featured_case_rbv;
      TextView tvFeaturedCaseRbv = rootView.findViewById(id);
      if (tvFeaturedCaseRbv == null) {
        break missingId;
      }

      id = R.id.tv_featured_detail_name;
      TextView tvFeaturedDetailName = rootView.findViewById(id);
      if (tvFeaturedDetailName == null) {
        break missingId;
      }

      id = R.id.tv_featured_detail_title;
      TextView tvFeaturedDetailTitle = rootView.findViewById(id);
      if (tvFeaturedDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      ImageTextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.view_line;
      BLView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means all forty-five ids resolved, and
      // only then is the root cast and the binding built.
      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup. A root of another class therefore passes
      // all forty-five checks and only then fails with ClassCastException, whereas the comments
      // binding casts its root after its first lookup.
      return new ActivityFeaturedCaseDetailBinding((RelativeLayout) rootView, btnComment, ctl,
          imgFeaturedCaseCommentAvatar, imgFeaturedCaseCompanyAvatar, imgFeaturedDetailHeader,
          imgFeaturedDetailTop, ivBack, ivBanner, ivDesign, ivFeatureCaseCollection,
          ivFeatureCasePraise, ivShare, llAddComment, llAttention, llComment, llCommentEmpty,
          llCommentMore, llFeatureCaseCollection, llFeatureCasePraise, llFeaturedCaseComment,
          llFeaturedCaseCompany, llFeaturedCaseConsultative, llFeaturedCaseDetails, nestScrollview,
          rbvFeaturedCase, recycler, recyclerComment, recyclerImg, recyclerTag, smartRefreshLayout,
          toolbar, tvAttention, tvFeatureCaseCollectionNum, tvFeatureCasePraiseNum,
          tvFeaturedCaseCommentNum, tvFeaturedCaseCommentNumAll, tvFeaturedCaseCompanyDetail,
          tvFeaturedCaseCompanyName, tvFeaturedCaseRbv, tvFeaturedDetailName, tvFeaturedDetailTitle,
          tvIntroduction, tvItem4, viewLine, viewLineBottom);
    }
    // Turns the numeric id into its full name for the message, e.g.
    // "com.misavik.qz:id/btn_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are locals of the labeled block, so none of them escape.
    // Callers get either a complete binding or this NullPointerException, never a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
