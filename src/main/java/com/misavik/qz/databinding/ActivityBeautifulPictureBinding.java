/*
 * Gives typed access to the twenty-three views of the activity_beautiful_picture layout, reached
 * through one object instead of separate findViewById calls. inflate builds the layout, optionally
 * adds it to a parent, and then calls bind. bind resolves every view by ID, one after another, and
 * returns a binding whose view references never change. The first ID with no matching view ends
 * binding with a NullPointerException that names the ID. Nothing after that ID is searched.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityBeautifulPictureBinding implements ViewBinding {
  /**
   * Root of the bound layout. It must really be a ConstraintLayout, because bind casts the
   * incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnComment;

  @NonNull
  public final LinearLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSheji;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMore;

  /**
   * Declared as an ImageView despite its prefix, so the view at R.id.tv_praise has to be an
   * ImageView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter is assigned straight to its field. The constructor does no checks of its own
   * and relies on bind having rejected null views first.
   */
  private ActivityBeautifulPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnComment, @NonNull LinearLayout ctl, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull ImageView ivShare, @NonNull ImageView ivSheji,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPraise, @NonNull BLLinearLayout llTag,
      @NonNull Toolbar toolbar, @NonNull TextView tvCollectionNum, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvContentMore, @NonNull ImageView tvPraise,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvSel, @NonNull TextView tvTag,
      @NonNull TextView tvTags, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.ivSheji = ivSheji;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llMore = llMore;
    this.llPraise = llPraise;
    this.llTag = llTag;
    this.toolbar = toolbar;
    this.tvCollectionNum = tvCollectionNum;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentMore = tvContentMore;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvSel = tvSel;
    this.tvTag = tvTag;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautifulPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a layout with no parent and no attachment. Its layout params then come only
    // from the root's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautifulPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Instead the root is inflated detached,
    // with parent used only to resolve layout params, and added by hand below.
    View root = inflater.inflate(R.layout.activity_beautiful_picture, parent, false);
    if (attachToParent) {
      // This runs only for a true flag, and a null parent at that point throws. Callers that pass
      // true must also pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautifulPictureBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump to the error path with a single break. id always
    // holds the ID of the lookup most recently tried, so the error names the first missing view.
    // For example, if ll_more is the first absent ID, the message names ll_more, and the fourteen
    // lookups after it are skipped.
    missingId: {
      id = R.id.btn_comment;
      // The result type comes from the local variable, because findViewById is generic. A view of
      // a different type stored under this ID fails here rather than at a later use.
      BLTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ctl;
      LinearLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_sheji;
      ImageView ivSheji = rootView.findViewById(id);
      if (ivSheji == null) {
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

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      BLLinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // This is the androidx Toolbar, so a platform Toolbar placed in the layout under this ID
      // would not match the cast.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      // The ID's name points to text, but the lookup expects an ImageView, matching the field
      // declaration.
      id = R.id.tv_praise;
      ImageView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = rootView.findViewById(id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when none of the twenty-three lookups returned null. The cast of rootView
      // happens only now.
      return new ActivityBeautifulPictureBinding((ConstraintLayout) rootView, btnComment, ctl,
          ivBack, ivCollection, ivShare, ivSheji, llCollection, llComment, llMore, llPraise, llTag,
          toolbar, tvCollectionNum, tvComment, tvContent, tvContentMore, tvPraise, tvPraiseNum,
          tvSel, tvTag, tvTags, tvTitle, viewPager);
    }
    // The error path. id still holds the ID whose lookup returned null, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
