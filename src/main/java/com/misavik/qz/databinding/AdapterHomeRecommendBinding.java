/*
 * Wraps the adapter_home_recommend row layout in an object whose final fields hold its views, so
 * callers reach each view without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every required id once and hands the results to the private constructor. If any
 * id is absent, the lookup stops and an exception names that id, so a binding object exists only
 * when every view field can be set. The fields never change after construction.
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

public final class AdapterHomeRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed through getRoot; it is the same object that
   * bind stores in llHomeRecommendData.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeRecommendDataCollect;

  @NonNull
  public final ImageView imgHomeRecommendDataCover;

  @NonNull
  public final ImageView imgHomeRecommendDataFlag;

  @NonNull
  public final ImageView imgHomeRecommendDataOwner;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final LinearLayout llHomeRecommendData;

  @NonNull
  public final RelativeLayout rlHomeRecommendDataImg;

  @NonNull
  public final ConstraintLayout rlHomeRecommendDataOwner;

  @NonNull
  public final TextView tvHomeRecommendDataCollect;

  @NonNull
  public final TextView tvHomeRecommendDataOwner;

  @NonNull
  public final TextView tvHomeRecommendDataTags;

  @NonNull
  public final TextView tvHomeRecommendDataTitle;

  @NonNull
  public final TextView tvHomeRecommendDataTopic;

  /**
   * Private so that instances come only from bind, which has already checked each child argument
   * for null.
   */
  private AdapterHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeRecommendDataCollect, @NonNull ImageView imgHomeRecommendDataCover,
      @NonNull ImageView imgHomeRecommendDataFlag, @NonNull ImageView imgHomeRecommendDataOwner,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llHomeRecommendData,
      @NonNull RelativeLayout rlHomeRecommendDataImg,
      @NonNull ConstraintLayout rlHomeRecommendDataOwner,
      @NonNull TextView tvHomeRecommendDataCollect, @NonNull TextView tvHomeRecommendDataOwner,
      @NonNull TextView tvHomeRecommendDataTags, @NonNull TextView tvHomeRecommendDataTitle,
      @NonNull TextView tvHomeRecommendDataTopic) {
    this.rootView = rootView;
    this.imgHomeRecommendDataCollect = imgHomeRecommendDataCollect;
    this.imgHomeRecommendDataCover = imgHomeRecommendDataCover;
    this.imgHomeRecommendDataFlag = imgHomeRecommendDataFlag;
    this.imgHomeRecommendDataOwner = imgHomeRecommendDataOwner;
    this.llCollection = llCollection;
    this.llHomeRecommendData = llHomeRecommendData;
    this.rlHomeRecommendDataImg = rlHomeRecommendDataImg;
    this.rlHomeRecommendDataOwner = rlHomeRecommendDataOwner;
    this.tvHomeRecommendDataCollect = tvHomeRecommendDataCollect;
    this.tvHomeRecommendDataOwner = tvHomeRecommendDataOwner;
    this.tvHomeRecommendDataTags = tvHomeRecommendDataTags;
    this.tvHomeRecommendDataTitle = tvHomeRecommendDataTitle;
    this.tvHomeRecommendDataTopic = tvHomeRecommendDataTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater gives the root no layout parameters from a container and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only to build the root's layout parameters. Attaching
    // happens below, so bind sees the same view either way. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeRecommendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // The lookup order decides which id is reported, because the first missing id in this sequence
    // ends the search. For example, if both the cover and the flag image are absent, id still
    // holds R.id.img_home_recommend_data_cover at the break, and only that name reaches the
    // message.
    missingId: {
      id = R.id.img_home_recommend_data_collect;
      // findViewById searches the root and its descendants. Assigning the result to ImageView
      // casts it, so a view of another class under this id throws ClassCastException before the
      // null check is reached.
      ImageView imgHomeRecommendDataCollect = rootView.findViewById(id);
      if (imgHomeRecommendDataCollect == null) {
        break missingId;
      }

      id = R.id.img_home_recommend_data_cover;
      ImageView imgHomeRecommendDataCover = rootView.findViewById(id);
      if (imgHomeRecommendDataCover == null) {
        break missingId;
      }

      id = R.id.img_home_recommend_data_flag;
      ImageView imgHomeRecommendDataFlag = rootView.findViewById(id);
      if (imgHomeRecommendDataFlag == null) {
        break missingId;
      }

      id = R.id.img_home_recommend_data_owner;
      ImageView imgHomeRecommendDataOwner = rootView.findViewById(id);
      if (imgHomeRecommendDataOwner == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, and id is left unchanged because this step cannot miss.
      LinearLayout llHomeRecommendData = (LinearLayout) rootView;

      id = R.id.rl_home_recommend_data_img;
      RelativeLayout rlHomeRecommendDataImg = rootView.findViewById(id);
      if (rlHomeRecommendDataImg == null) {
        break missingId;
      }

      id = R.id.rl_home_recommend_data_owner;
      ConstraintLayout rlHomeRecommendDataOwner = rootView.findViewById(id);
      if (rlHomeRecommendDataOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_data_collect;
      TextView tvHomeRecommendDataCollect = rootView.findViewById(id);
      if (tvHomeRecommendDataCollect == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_data_owner;
      TextView tvHomeRecommendDataOwner = rootView.findViewById(id);
      if (tvHomeRecommendDataOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_data_tags;
      TextView tvHomeRecommendDataTags = rootView.findViewById(id);
      if (tvHomeRecommendDataTags == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_data_title;
      TextView tvHomeRecommendDataTitle = rootView.findViewById(id);
      if (tvHomeRecommendDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_data_topic;
      TextView tvHomeRecommendDataTopic = rootView.findViewById(id);
      if (tvHomeRecommendDataTopic == null) {
        break missingId;
      }

      return new AdapterHomeRecommendBinding((LinearLayout) rootView, imgHomeRecommendDataCollect,
          imgHomeRecommendDataCover, imgHomeRecommendDataFlag, imgHomeRecommendDataOwner,
          llCollection, llHomeRecommendData, rlHomeRecommendDataImg, rlHomeRecommendDataOwner,
          tvHomeRecommendDataCollect, tvHomeRecommendDataOwner, tvHomeRecommendDataTags,
          tvHomeRecommendDataTitle, tvHomeRecommendDataTopic);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, and the NullPointerException carries that name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
