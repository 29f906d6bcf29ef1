/*
 * Gives typed access to the twelve child views of a layout whose root is a ConstraintLayout.
 * Either inflate overload loads the layout and passes its root to bind. bind checks each required
 * id in turn and builds the binding only when all twelve are found; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the view bind received, cast to
 * ConstraintLayout.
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

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class AdapterCirclePictureFallsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is non-null, since bind only
   * constructs after every lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final BLLinearLayout llTag;

  @NonNull
  public final TextView llTagTv;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private AdapterCirclePictureFallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView ivCollection,
      @NonNull ImageView ivHead, @NonNull ImageView ivMark, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCollection,
      @NonNull BLLinearLayout llTag, @NonNull TextView llTagTv, @NonNull TextView tvCollection,
      @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCollection = ivCollection;
    this.ivHead = ivHead;
    this.ivMark = ivMark;
    this.ivPicture = ivPicture;
    this.llBtn = llBtn;
    this.llCollection = llCollection;
    this.llTag = llTag;
    this.llTagTv = llTagTv;
    this.tvCollection = tvCollection;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no container-derived layout params.
   */
  @NonNull
  public static AdapterCirclePictureFallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so root is the inflated view and not parent;
   * the manual addView then attaches it when asked. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static AdapterCirclePictureFallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_circle_picture_falls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id always holds the last one tried. If, say, iv_mark is
   * missing, fl_content, iv_collection and iv_head are found, the block is left at iv_mark, and
   * the error names iv_mark while later ids stay unchecked. A view whose class differs from its
   * field type fails with ClassCastException at assignment.
   */
  @NonNull
  public static AdapterCirclePictureFallsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      ConstraintLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      BLLinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_tv;
      TextView llTagTv = rootView.findViewById(id);
      if (llTagTv == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCirclePictureFallsBinding((ConstraintLayout) rootView, flContent,
          ivCollection, ivHead, ivMark, ivPicture, llBtn, llCollection, llTag, llTagTv,
          tvCollection, tvNickName, tvTitle);
    }
    // The resource name of the id that failed makes the message identify the view; this runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
