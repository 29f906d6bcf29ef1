/*
 * Gives typed access to the comment button, the collection, comment and praise groups and their
 * count texts of R.layout.layout_detail_bottom. inflate creates the tree without letting the
 * inflater attach it, adds it to parent only on request, and passes it to bind. bind checks nine
 * child ids in a fixed order and stops at the first absent one with a NullPointerException that
 * names it.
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

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class LayoutDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnComment;

  @NonNull
  public final ImageView ivCollection;

  /**
   * Filled by bind with the root view itself rather than a looked-up child, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentNumber;

  /**
   * Typed as an ImageView, so the view found under tv_praise is cast to ImageView on assignment in
   * bind.
   */
  @NonNull
  public final ImageView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  private LayoutDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnComment, @NonNull ImageView ivCollection,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCommentNumber,
      @NonNull ImageView tvPraise, @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivCollection = ivCollection;
    this.llBottom = llBottom;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentNumber = tvCommentNumber;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while parent still supplies layout params.
    // Attaching happens only through the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there for the
    // message below. With several ids missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_comment;
      BLTextView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after btn_comment and iv_collection were found; if either is
      // missing, the missing-id exception comes first.
      LinearLayout llBottom = (LinearLayout) rootView;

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

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      // findViewById's result is cast to ImageView here, so a view of another type with this id
      // throws ClassCastException instead of the missing-id exception.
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

      // rootView and llBottom receive the same LinearLayout instance.
      return new LayoutDetailBottomBinding((LinearLayout) rootView, btnComment, ivCollection,
          llBottom, llCollection, llComment, llPraise, tvCollectionNum, tvCommentNumber, tvPraise,
          tvPraiseNum);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
