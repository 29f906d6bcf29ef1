/*
 * Wraps the adapter_style_case layout, a LinearLayout root, and exposes 26 child views as typed
 * fields: three ConstraintLayout containers, a header image, nine numbered images, nine numbered
 * BLTextView tags, name, tag and title texts, and a plain View named viewLine. Callers get an
 * instance from an inflate method or by passing an existing root to bind. bind looks up every
 * child exactly once in a fixed order and returns a binding only when all of them were found. Each
 * public field is therefore non-null on any returned object, and code can read them without
 * further lookups.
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

public final class AdapterStyleCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ConstraintLayout fields are checked first in bind, so a layout missing one of them
   * fails before any image or text lookup runs.
   */
  @NonNull
  public final ConstraintLayout ctlFive;

  @NonNull
  public final ConstraintLayout ctlOne;

  @NonNull
  public final ConstraintLayout ctlThree;

  @NonNull
  public final ImageView ivHeader;

  /**
   * ivImg1 through ivImg9 are separate fields, not an array; code that treats them as a series has
   * to reference each one by name.
   */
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

  @NonNull
  public final TextView tvTag;

  /**
   * tvTag1 through tvTag9 are typed as BLTextView while tvTag is a plain TextView. The assignment
   * from findViewById in bind casts implicitly, so an id declared on another view class fails
   * there with ClassCastException.
   */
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

  /**
   * Typed only as View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root plus all 26 children in the same order as the fields. bind is the only caller,
   * and it passes them only after every lookup has succeeded.
   */
  private AdapterStyleCaseBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static AdapterStyleCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStyleCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so bind always
    // gets the layout root; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_style_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Costs one findViewById per child, 26 in all, each searching the subtree under rootView;
   * calling bind once and keeping the result avoids repeating that work.
   */
  @NonNull
  public static AdapterStyleCaseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The order of the assignments to id below decides which name is reported. For example, with
    // both iv_img3 and tv_tag5 absent, the block exits at iv_img3, so only that one appears in the
    // message.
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

      // Images are checked from 1 to 9 before any text view, so a missing image is reported ahead
      // of any missing tag.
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

      // Arguments must line up with the constructor's parameter order. Several share a type, so
      // swapping two of them, such as ivImg4 and ivImg5, still compiles but puts each view in the
      // wrong field.
      return new AdapterStyleCaseBinding((LinearLayout) rootView, ctlFive, ctlOne, ctlThree,
          ivHeader, ivImg1, ivImg2, ivImg3, ivImg4, ivImg5, ivImg6, ivImg7, ivImg8, ivImg9, tvName,
          tvTag, tvTag1, tvTag2, tvTag3, tvTag4, tvTag5, tvTag6, tvTag7, tvTag8, tvTag9, tvTitle,
          viewLine);
    }
    // id here is the last value assigned before the break, which is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
