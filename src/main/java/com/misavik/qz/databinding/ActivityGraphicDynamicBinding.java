/*
 * Binds the activity_graphic_dynamic layout to typed view references. inflate parses the layout
 * and hands its root to bind. bind looks up each child view by id in a fixed order and calls the
 * private constructor only when every lookup succeeds, casting the root to RelativeLayout. Callers
 * then reach the views through the public final fields and the top view through getRoot. The
 * object holds only these references, each set once and never reassigned. A missing view stops
 * binding with a NullPointerException that names the first absent id in bind's lookup order.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind, because the constructor is private, so code holding a binding can
 * rely on every field being non-null.
 */
public final class ActivityGraphicDynamicBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
     * instead of a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BLTextView btnComment;

    @NonNull
    public final ConstraintLayout clAuthor;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flFrameLayout;

    @NonNull
    public final ImageView imgCompanyAvatar;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as GifImageView, so the element with id iv_banner must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GifImageView ivBanner;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivDesign;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final BLLinearLayout llAddComment;

    @NonNull
    public final BLLinearLayout llAttention;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llCommentBottom;

    @NonNull
    public final LinearLayout llCommentEmpty;

    @NonNull
    public final BLLinearLayout llCommentMore;

    @NonNull
    public final LinearLayout llCompany;

    /**
     * Typed as ConstraintLayout, not LinearLayout, so the field type follows the layout element
     * rather than the name prefix.
     */
    @NonNull
    public final ConstraintLayout llDesign;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llTag;

    /**
     * A TextView, although it sits among the layout containers; bind resolves it from ll_tag_tv.
     */
    @NonNull
    public final TextView llTagTv;

    @NonNull
    public final NestedScrollView nestScrollview;

    /**
     * Resolved from rbv_case and typed as the app's RatingBarView, so the layout must declare that
     * class at this id.
     */
    @NonNull
    public final RatingBarView rbvCase;

    @NonNull
    public final RecyclerView recyclerComment;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final BLTextView tvAttention;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentNumAll;

    @NonNull
    public final TextView tvCompanyDetail;

    @NonNull
    public final TextView tvCompanyName;

    /**
     * Declared as ExpandableTextView, so replacing that element in the layout with a plain
     * TextView would make bind throw ClassCastException.
     */
    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvFeaturedCaseRbv;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final BLTextView tvNumber;

    @NonNull
    public final TextView tvRecommendTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final BLView viewLine;

    @NonNull
    public final ViewPager vpImages;

    /**
     * Called only from bind after all lookups return non-null. The arguments are stored as given,
     * with no further lookup, so each field points at a view inside the tree that bind received.
     */
    private ActivityGraphicDynamicBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView btnComment,
            @NonNull ConstraintLayout clAuthor, @NonNull ConstraintLayout clBottom,
            @NonNull FrameLayout flFrameLayout, @NonNull ImageView imgCompanyAvatar, @NonNull ImageView ivBack,
            @NonNull GifImageView ivBanner, @NonNull ImageView ivCollection, @NonNull ImageView ivDel,
            @NonNull ImageView ivDesign, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
            @NonNull ImageView ivShare, @NonNull ImageView ivUserHead, @NonNull BLLinearLayout llAddComment,
            @NonNull BLLinearLayout llAttention, @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
            @NonNull LinearLayout llCommentBottom, @NonNull LinearLayout llCommentEmpty,
            @NonNull BLLinearLayout llCommentMore, @NonNull LinearLayout llCompany,
            @NonNull ConstraintLayout llDesign, @NonNull LinearLayout llLike, @NonNull LinearLayout llService,
            @NonNull LinearLayout llTag, @NonNull TextView llTagTv, @NonNull NestedScrollView nestScrollview,
            @NonNull RatingBarView rbvCase, @NonNull RecyclerView recyclerComment,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull BLTextView tvAttention, @NonNull TextView tvCollection, @NonNull TextView tvComment,
            @NonNull TextView tvCommentNumAll, @NonNull TextView tvCompanyDetail,
            @NonNull TextView tvCompanyName, @NonNull ExpandableTextView tvContent,
            @NonNull TextView tvFeaturedCaseRbv, @NonNull TextView tvLike, @NonNull TextView tvName,
            @NonNull BLTextView tvNumber, @NonNull TextView tvRecommendTitle, @NonNull TextView tvTitle,
            @NonNull BLView viewLine, @NonNull ViewPager vpImages) {
        this.rootView  = rootView;
        this.btnComment  = btnComment;
        this.clAuthor  = clAuthor;
        this.clBottom  = clBottom;
        this.flFrameLayout  = flFrameLayout;
        this.imgCompanyAvatar  = imgCompanyAvatar;
        this.ivBack  = ivBack;
        this.ivBanner  = ivBanner;
        this.ivCollection  = ivCollection;
        this.ivDel  = ivDel;
        this.ivDesign  = ivDesign;
        this.ivHead  = ivHead;
        this.ivLike  = ivLike;
        this.ivShare  = ivShare;
        this.ivUserHead  = ivUserHead;
        this.llAddComment  = llAddComment;
        this.llAttention  = llAttention;
        this.llCollection  = llCollection;
        this.llComment  = llComment;
        this.llCommentBottom  = llCommentBottom;
        this.llCommentEmpty  = llCommentEmpty;
        this.llCommentMore  = llCommentMore;
        this.llCompany  = llCompany;
        this.llDesign  = llDesign;
        this.llLike  = llLike;
        this.llService  = llService;
        this.llTag  = llTag;
        this.llTagTv  = llTagTv;
        this.nestScrollview  = nestScrollview;
        this.rbvCase  = rbvCase;
        this.recyclerComment  = recyclerComment;
        this.smartRefreshLayout  = smartRefreshLayout;
        this.toolbar  = toolbar;
        this.tvAttention  = tvAttention;
        this.tvCollection  = tvCollection;
        this.tvComment  = tvComment;
        this.tvCommentNumAll  = tvCommentNumAll;
        this.tvCompanyDetail  = tvCompanyDetail;
        this.tvCompanyName  = tvCompanyName;
        this.tvContent  = tvContent;
        this.tvFeaturedCaseRbv  = tvFeaturedCaseRbv;
        this.tvLike  = tvLike;
        this.tvName  = tvName;
        this.tvNumber  = tvNumber;
        this.tvRecommendTitle  = tvRecommendTitle;
        this.tvTitle  = tvTitle;
        this.viewLine  = viewLine;
        this.vpImages  = vpImages;
    }

    /**
     * Returns the same object that bind received, typed as RelativeLayout by bind's cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root, and the root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static ActivityGraphicDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // the layout params for the root. Attaching by hand below means root is always the
        // layout's own top view and never the parent that inflate returns when attaching.
        View root = inflater.inflate(R.layout.activity_graphic_dynamic, parent, false);
        if (attachToParent) {
            // Appends root after parent's existing children.
            parent.addView(root);
        }
        // A layout lacking any required id fails here with the exception that bind throws.
        return bind(root);
    }

    /**
     * Also works on a view tree that is already inflated. It checks every required child, and the
     * root itself must be a RelativeLayout.
     */
    @NonNull
    public static ActivityGraphicDynamicBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block: each failed lookup breaks out to the error path after it, while the
        // success path returns from inside, so code after the block runs only on failure.
        missingId: {
            id = R.id.btn_comment;
            // findViewById searches rootView and its descendants and returns the first match or
            // null. The result is cast to the declared type, so a view of another class under this
            // id throws ClassCastException instead of breaking out.
            BLTextView btnComment = rootView.findViewById(id);
            if (btnComment == null) {
                break missingId;
            }

            id = R.id.cl_author;
            ConstraintLayout clAuthor = rootView.findViewById(id);
            if (clAuthor == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.fl_frameLayout;
            FrameLayout flFrameLayout = rootView.findViewById(id);
            if (flFrameLayout == null) {
                break missingId;
            }

            id = R.id.img_company_avatar;
            ImageView imgCompanyAvatar = rootView.findViewById(id);
            if (imgCompanyAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            GifImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            // This constant uses camel case, unlike its snake_case neighbours. R.id names come
            // from the layout ids, so renaming the id in the layout breaks this reference at
            // compile time.
            id = R.id.ivDesign;
            ImageView ivDesign = rootView.findViewById(id);
            if (ivDesign == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            ImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            // Each step first assigns id and then looks it up, and this order is what lets the
            // error path report the correct name; swapping the two lines would report the previous
            // id.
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

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = rootView.findViewById(id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_comment_bottom;
            LinearLayout llCommentBottom = rootView.findViewById(id);
            if (llCommentBottom == null) {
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

            id = R.id.ll_company;
            LinearLayout llCompany = rootView.findViewById(id);
            if (llCompany == null) {
                break missingId;
            }

            id = R.id.ll_design;
            ConstraintLayout llDesign = rootView.findViewById(id);
            if (llDesign == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = rootView.findViewById(id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = rootView.findViewById(id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.ll_tag_tv;
            TextView llTagTv = rootView.findViewById(id);
            if (llTagTv == null) {
                break missingId;
            }

            id = R.id.nestScrollview;
            NestedScrollView nestScrollview = rootView.findViewById(id);
            if (nestScrollview == null) {
                break missingId;
            }

            id = R.id.rbv_case;
            RatingBarView rbvCase = rootView.findViewById(id);
            if (rbvCase == null) {
                break missingId;
            }

            id = R.id.recycler_comment;
            RecyclerView recyclerComment = rootView.findViewById(id);
            if (recyclerComment == null) {
                break missingId;
            }

            // The same id name is used by the home search layout. Each binding searches only under
            // its own root, so the two never clash.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Must be the androidx appcompat Toolbar, not the framework android.widget.Toolbar, to
            // match the field type.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            BLTextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_num_all;
            TextView tvCommentNumAll = rootView.findViewById(id);
            if (tvCommentNumAll == null) {
                break missingId;
            }

            id = R.id.tv_company_detail;
            TextView tvCompanyDetail = rootView.findViewById(id);
            if (tvCompanyDetail == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            // The lookup order only decides which missing id is reported first. For example, if
            // both tv_content and tv_title are absent, tv_content is checked earlier, so only it
            // appears in the message.
            id = R.id.tv_content;
            ExpandableTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_featured_case_rbv;
            TextView tvFeaturedCaseRbv = rootView.findViewById(id);
            if (tvFeaturedCaseRbv == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            BLTextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_recommend_title;
            TextView tvRecommendTitle = rootView.findViewById(id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            BLView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Last check. If vp_images alone is missing, every earlier lookup runs, and id equals
            // R.id.vp_images when the block is left.
            id = R.id.vp_images;
            ViewPager vpImages = rootView.findViewById(id);
            if (vpImages == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast throws ClassCastException if the
            // view passed in is not a RelativeLayout.
            return new ActivityGraphicDynamicBinding((RelativeLayout) rootView, btnComment, clAuthor,
                    clBottom, flFrameLayout, imgCompanyAvatar, ivBack, ivBanner, ivCollection, ivDel,
                    ivDesign, ivHead, ivLike, ivShare, ivUserHead, llAddComment, llAttention,
                    llCollection, llComment, llCommentBottom, llCommentEmpty, llCommentMore, llCompany,
                    llDesign, llLike, llService, llTag, llTagTv, nestScrollview, rbvCase, recyclerComment,
                    smartRefreshLayout, toolbar, tvAttention, tvCollection, tvComment, tvCommentNumAll,
                    tvCompanyDetail, tvCompanyName, tvContent, tvFeaturedCaseRbv, tvLike, tvName,
                    tvNumber, tvRecommendTitle, tvTitle, viewLine, vpImages);
        }
        // Converts the numeric id into its full package:type/entry resource name so the message is
        // readable. For example, if every lookup through tv_like succeeds but tv_name is absent,
        // id still holds R.id.tv_name and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
