/*
 * Wraps one inflated adapter_featured_case_list layout and keeps direct references to its
 * twenty-six child views plus the LinearLayout root, so callers reach them as fields instead of
 * repeating lookups. Both inflate overloads build the view tree and hand it to bind; bind can also
 * be called alone on a tree that already exists. bind looks up every child by id in a fixed order
 * and calls the private constructor only when all are found. The first absent id stops binding
 * with a NullPointerException naming that id, so an instance exists only when every view was
 * present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

/**
 * Instances do not change after construction: every field is final and set once in the
 * constructor.
 */
public final class AdapterFeaturedCaseListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlFive;

  @NonNull
  public final ConstraintLayout ctlOne;

  @NonNull
  public final ConstraintLayout ctlThree;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final ImageView ivImg5;

  @NonNull
  public final ImageView ivImg6;

  @NonNull
  public final ImageView ivImg7;

  @NonNull
  public final ImageView ivImg8;

  @NonNull
  public final ImageView ivImg9;

  @NonNull
  public final TextView tvName;

  /**
   * tvTag is a plain TextView while tvTag1 to tvTag9 are BLTextView, so these declared types must
   * agree with the layout's elements or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final TextView tvTag;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final BLTextView tvTag4;

  @NonNull
  public final BLTextView tvTag5;

  @NonNull
  public final BLTextView tvTag6;

  @NonNull
  public final BLTextView tvTag7;

  @NonNull
  public final BLTextView tvTag8;

  @NonNull
  public final BLTextView tvTag9;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterFeaturedCaseListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlFive, @NonNull ConstraintLayout ctlOne,
      @NonNull ConstraintLayout ctlThree, @NonNull ImageView ivHeader, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
      @NonNull ImageView ivImg5, @NonNull ImageView ivImg6, @NonNull ImageView ivImg7,
      @NonNull ImageView ivImg8, @NonNull ImageView ivImg9, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull BLTextView tvTag1, @NonNull BLTextView tvTag2,
      @NonNull BLTextView tvTag3, @NonNull BLTextView tvTag4, @NonNull BLTextView tvTag5,
      @NonNull BLTextView tvTag6, @NonNull BLTextView tvTag7, @NonNull BLTextView tvTag8,
      @NonNull BLTextView tvTag9, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctlFive = ctlFive;
    this.ctlOne = ctlOne;
    this.ctlThree = ctlThree;
    this.ivHeader = ivHeader;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivImg5 = ivImg5;
    this.ivImg6 = ivImg6;
    this.ivImg7 = ivImg7;
    this.ivImg8 = ivImg8;
    this.ivImg9 = ivImg9;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.tvTag9 = tvTag9;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static AdapterFeaturedCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to turn the root's layout_* attributes into
    // LayoutParams, so the caller supplies params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeaturedCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_* attributes become LayoutParams, but false for attach so
    // that inflate returns the inflated root itself rather than the parent; attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.adapter_featured_case_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeaturedCaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it with id still holding the
    // id that failed, so the only way to leave normally is the return at its end; for example, if
    // ctl_three is absent, ctl_five and ctl_one are found, id stays R.id.ctl_three, and iv_header
    // onward is never searched.
    missingId: {
      id = R.id.ctl_five;
      ConstraintLayout ctlFive = rootView.findViewById(id);
      if (ctlFive == null) {
        break missingId;
      }

      id = R.id.ctl_one;
      ConstraintLayout ctlOne = rootView.findViewById(id);
      if (ctlOne == null) {
        break missingId;
      }

      id = R.id.ctl_three;
      ConstraintLayout ctlThree = rootView.findViewById(id);
      if (ctlThree == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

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

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.iv_img5;
      ImageView ivImg5 = rootView.findViewById(id);
      if (ivImg5 == null) {
        break missingId;
      }

      id = R.id.iv_img6;
      ImageView ivImg6 = rootView.findViewById(id);
      if (ivImg6 == null) {
        break missingId;
      }

      id = R.id.iv_img7;
      ImageView ivImg7 = rootView.findViewById(id);
      if (ivImg7 == null) {
        break missingId;
      }

      id = R.id.iv_img8;
      ImageView ivImg8 = rootView.findViewById(id);
      if (ivImg8 == null) {
        break missingId;
      }

      id = R.id.iv_img9;
      ImageView ivImg9 = rootView.findViewById(id);
      if (ivImg9 == null) {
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

      id = R.id.tv_tag1;
      BLTextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      BLTextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      BLTextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      BLTextView tvTag4 = rootView.findViewById(id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag5;
      BLTextView tvTag5 = rootView.findViewById(id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      BLTextView tvTag6 = rootView.findViewById(id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.tv_tag7;
      BLTextView tvTag7 = rootView.findViewById(id);
      if (tvTag7 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      BLTextView tvTag8 = rootView.findViewById(id);
      if (tvTag8 == null) {
        break missingId;
      }

      id = R.id.tv_tag9;
      BLTextView tvTag9 = rootView.findViewById(id);
      if (tvTag9 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast throws ClassCastException if
      // the given root is not a LinearLayout, a different error from the missing-view path.
      return new AdapterFeaturedCaseListBinding((LinearLayout) rootView, ctlFive, ctlOne, ctlThree,
          ivHeader, ivImg1, ivImg2, ivImg3, ivImg4, ivImg5, ivImg6, ivImg7, ivImg8, ivImg9, tvName,
          tvTag, tvTag1, tvTag2, tvTag3, tvTag4, tvTag5, tvTag6, tvTag7, tvTag8, tvTag9, tvTitle,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name, such as tv_title, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
