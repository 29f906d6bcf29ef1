/*
 * Wraps the adapter_home_search_result row layout in an object whose final fields hold its views,
 * mirroring AdapterHomeRecommendBinding in structure with search-result ids in place of
 * recommendation ids. Either inflate overload produces a detached or attached root and passes it
 * to bind. bind looks up each required id once, in a fixed order, then calls the private
 * constructor. The first id that cannot be found ends the lookup and is named in the thrown
 * exception, so no binding is ever returned with an unset field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class AdapterHomeSearchResultBinding implements ViewBinding {
  /**
   * Private root of the row, returned by getRoot. bind stores the same object in
   * llHomeSearchResultData.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeSearchResultCollect;

  @NonNull
  public final ImageView imgHomeSearchResultCover;

  @NonNull
  public final ImageView imgHomeSearchResultFlag;

  @NonNull
  public final ImageView imgHomeSearchResultOwner;

  @NonNull
  public final LinearLayout llHomeSearchCollection;

  /**
   * Filled by casting the root rather than by an id lookup, so this field and getRoot always refer
   * to one view.
   */
  @NonNull
  public final LinearLayout llHomeSearchResultData;

  @NonNull
  public final RelativeLayout rlHomeSearchResultImg;

  @NonNull
  public final ConstraintLayout rlHomeSearchResultOwner;

  @NonNull
  public final TextView tvHomeSearchResultCollect;

  @NonNull
  public final TextView tvHomeSearchResultOwner;

  @NonNull
  public final TextView tvHomeSearchResultTags;

  @NonNull
  public final TextView tvHomeSearchResultTitle;

  @NonNull
  public final TextView tvHomeSearchResultTopic;

  /**
   * Private so that the only path to an instance runs through bind and its null checks.
   */
  private AdapterHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeSearchResultCollect, @NonNull ImageView imgHomeSearchResultCover,
      @NonNull ImageView imgHomeSearchResultFlag, @NonNull ImageView imgHomeSearchResultOwner,
      @NonNull LinearLayout llHomeSearchCollection, @NonNull LinearLayout llHomeSearchResultData,
      @NonNull RelativeLayout rlHomeSearchResultImg,
      @NonNull ConstraintLayout rlHomeSearchResultOwner,
      @NonNull TextView tvHomeSearchResultCollect, @NonNull TextView tvHomeSearchResultOwner,
      @NonNull TextView tvHomeSearchResultTags, @NonNull TextView tvHomeSearchResultTitle,
      @NonNull TextView tvHomeSearchResultTopic) {
    this.rootView = rootView;
    this.imgHomeSearchResultCollect = imgHomeSearchResultCollect;
    this.imgHomeSearchResultCover = imgHomeSearchResultCover;
    this.imgHomeSearchResultFlag = imgHomeSearchResultFlag;
    this.imgHomeSearchResultOwner = imgHomeSearchResultOwner;
    this.llHomeSearchCollection = llHomeSearchCollection;
    this.llHomeSearchResultData = llHomeSearchResultData;
    this.rlHomeSearchResultImg = rlHomeSearchResultImg;
    this.rlHomeSearchResultOwner = rlHomeSearchResultOwner;
    this.tvHomeSearchResultCollect = tvHomeSearchResultCollect;
    this.tvHomeSearchResultOwner = tvHomeSearchResultOwner;
    this.tvHomeSearchResultTags = tvHomeSearchResultTags;
    this.tvHomeSearchResultTitle = tvHomeSearchResultTitle;
    this.tvHomeSearchResultTopic = tvHomeSearchResultTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only on request, which keeps bind
    // working on the same root in both cases. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.adapter_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSearchResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // The order of lookups fixes which id is reported. If the owner image and the title text are
    // both missing, the break at img_home_search_result_owner happens first, and only that id
    // reaches the message.
    missingId: {
      id = R.id.img_home_search_result_collect;
      // findViewById searches the whole subtree under the root. The assignment casts to ImageView,
      // so a view of another class under this id throws ClassCastException rather than being
      // reported as missing.
      ImageView imgHomeSearchResultCollect = rootView.findViewById(id);
      if (imgHomeSearchResultCollect == null) {
        break missingId;
      }

      id = R.id.img_home_search_result_cover;
      ImageView imgHomeSearchResultCover = rootView.findViewById(id);
      if (imgHomeSearchResultCover == null) {
        break missingId;
      }

      id = R.id.img_home_search_result_flag;
      ImageView imgHomeSearchResultFlag = rootView.findViewById(id);
      if (imgHomeSearchResultFlag == null) {
        break missingId;
      }

      id = R.id.img_home_search_result_owner;
      ImageView imgHomeSearchResultOwner = rootView.findViewById(id);
      if (imgHomeSearchResultOwner == null) {
        break missingId;
      }

      id = R.id.ll_home_search_collection;
      LinearLayout llHomeSearchCollection = rootView.findViewById(id);
      if (llHomeSearchCollection == null) {
        break missingId;
      }

      // Cast from the root with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, and id keeps its previous value because this step cannot miss.
      LinearLayout llHomeSearchResultData = (LinearLayout) rootView;

      id = R.id.rl_home_search_result_img;
      RelativeLayout rlHomeSearchResultImg = rootView.findViewById(id);
      if (rlHomeSearchResultImg == null) {
        break missingId;
      }

      id = R.id.rl_home_search_result_owner;
      ConstraintLayout rlHomeSearchResultOwner = rootView.findViewById(id);
      if (rlHomeSearchResultOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_search_result_collect;
      TextView tvHomeSearchResultCollect = rootView.findViewById(id);
      if (tvHomeSearchResultCollect == null) {
        break missingId;
      }

      id = R.id.tv_home_search_result_owner;
      TextView tvHomeSearchResultOwner = rootView.findViewById(id);
      if (tvHomeSearchResultOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_search_result_tags;
      TextView tvHomeSearchResultTags = rootView.findViewById(id);
      if (tvHomeSearchResultTags == null) {
        break missingId;
      }

      id = R.id.tv_home_search_result_title;
      TextView tvHomeSearchResultTitle = rootView.findViewById(id);
      if (tvHomeSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_search_result_topic;
      TextView tvHomeSearchResultTopic = rootView.findViewById(id);
      if (tvHomeSearchResultTopic == null) {
        break missingId;
      }

      return new AdapterHomeSearchResultBinding((LinearLayout) rootView, imgHomeSearchResultCollect,
          imgHomeSearchResultCover, imgHomeSearchResultFlag, imgHomeSearchResultOwner,
          llHomeSearchCollection, llHomeSearchResultData, rlHomeSearchResultImg,
          rlHomeSearchResultOwner, tvHomeSearchResultCollect, tvHomeSearchResultOwner,
          tvHomeSearchResultTags, tvHomeSearchResultTitle, tvHomeSearchResultTopic);
    }
    // Only reachable after a break. getResourceName converts the numeric id to its
    // package:type/entry name, and the NullPointerException text carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
