/*
 * Binds the adapter_home_topic_data item layout to typed fields, so callers reach its child views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind
 * resolves eleven child views by id and reuses the root itself as a twelfth, then passes them all
 * to the private constructor. Every instance therefore holds non-null references that are fixed at
 * creation. A missing id stops binding with a NullPointerException that names that id, instead of
 * yielding a partly filled binding.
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

public final class AdapterHomeTopicDataBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the
   * inflated root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeTopicDataCollect;

  @NonNull
  public final ImageView imgHomeTopicDataCover;

  @NonNull
  public final ImageView imgHomeTopicDataFlag;

  @NonNull
  public final ImageView imgHomeTopicDataOwner;

  @NonNull
  public final LinearLayout llHomeTopicCollection;

  /**
   * Holds the same object as rootView, because bind assigns the root to it rather than searching
   * for a child view.
   */
  @NonNull
  public final LinearLayout llHomeTopicData;

  @NonNull
  public final RelativeLayout rlHomeTopicDataImg;

  @NonNull
  public final ConstraintLayout rlHomeTopicDataOwner;

  @NonNull
  public final TextView tvHomeTopicDataCollect;

  @NonNull
  public final TextView tvHomeTopicDataOwner;

  @NonNull
  public final TextView tvHomeTopicDataTitle;

  @NonNull
  public final TextView tvHomeTopicDataTopic;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the references
   * as given and checks nothing, relying on bind to have rejected every null first.
   */
  private AdapterHomeTopicDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeTopicDataCollect, @NonNull ImageView imgHomeTopicDataCover,
      @NonNull ImageView imgHomeTopicDataFlag, @NonNull ImageView imgHomeTopicDataOwner,
      @NonNull LinearLayout llHomeTopicCollection, @NonNull LinearLayout llHomeTopicData,
      @NonNull RelativeLayout rlHomeTopicDataImg, @NonNull ConstraintLayout rlHomeTopicDataOwner,
      @NonNull TextView tvHomeTopicDataCollect, @NonNull TextView tvHomeTopicDataOwner,
      @NonNull TextView tvHomeTopicDataTitle, @NonNull TextView tvHomeTopicDataTopic) {
    this.rootView = rootView;
    this.imgHomeTopicDataCollect = imgHomeTopicDataCollect;
    this.imgHomeTopicDataCover = imgHomeTopicDataCover;
    this.imgHomeTopicDataFlag = imgHomeTopicDataFlag;
    this.imgHomeTopicDataOwner = imgHomeTopicDataOwner;
    this.llHomeTopicCollection = llHomeTopicCollection;
    this.llHomeTopicData = llHomeTopicData;
    this.rlHomeTopicDataImg = rlHomeTopicDataImg;
    this.rlHomeTopicDataOwner = rlHomeTopicDataOwner;
    this.tvHomeTopicDataCollect = tvHomeTopicDataCollect;
    this.tvHomeTopicDataOwner = tvHomeTopicDataOwner;
    this.tvHomeTopicDataTitle = tvHomeTopicDataTitle;
    this.tvHomeTopicDataTopic = tvHomeTopicDataTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which is also the view the inflate method adds to a
    // parent when asked; callers hand this view to the list as the item view.
    return rootView;
  }

  @NonNull
  public static AdapterHomeTopicDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout parameters for the
    // root, so the root's XML layout_width and layout_height are not applied; the view gets
    // parameters only when some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeTopicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because passing the
    // parent still lets the inflater create layout parameters for the root while the call returns
    // the layout root rather than the parent, which bind needs. Adding the view afterwards keeps
    // both behaviours; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.adapter_home_topic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeTopicDataBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so on an early exit id
    // holds the failing id. For example, if the cover image is absent, the collect lookup passes,
    // id becomes R.id.img_home_topic_data_cover, the null check breaks out, and the message names
    // that entry.
    missingId: {
      id = R.id.img_home_topic_data_collect;
      ImageView imgHomeTopicDataCollect = rootView.findViewById(id);
      if (imgHomeTopicDataCollect == null) {
        break missingId;
      }

      id = R.id.img_home_topic_data_cover;
      ImageView imgHomeTopicDataCover = rootView.findViewById(id);
      if (imgHomeTopicDataCover == null) {
        break missingId;
      }

      id = R.id.img_home_topic_data_flag;
      ImageView imgHomeTopicDataFlag = rootView.findViewById(id);
      if (imgHomeTopicDataFlag == null) {
        break missingId;
      }

      id = R.id.img_home_topic_data_owner;
      ImageView imgHomeTopicDataOwner = rootView.findViewById(id);
      if (imgHomeTopicDataOwner == null) {
        break missingId;
      }

      id = R.id.ll_home_topic_collection;
      LinearLayout llHomeTopicCollection = rootView.findViewById(id);
      if (llHomeTopicCollection == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is taken as this view; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout, after the five lookups
      // above have passed.
      LinearLayout llHomeTopicData = (LinearLayout) rootView;

      id = R.id.rl_home_topic_data_img;
      RelativeLayout rlHomeTopicDataImg = rootView.findViewById(id);
      if (rlHomeTopicDataImg == null) {
        break missingId;
      }

      id = R.id.rl_home_topic_data_owner;
      ConstraintLayout rlHomeTopicDataOwner = rootView.findViewById(id);
      if (rlHomeTopicDataOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_data_collect;
      TextView tvHomeTopicDataCollect = rootView.findViewById(id);
      if (tvHomeTopicDataCollect == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_data_owner;
      TextView tvHomeTopicDataOwner = rootView.findViewById(id);
      if (tvHomeTopicDataOwner == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_data_title;
      TextView tvHomeTopicDataTitle = rootView.findViewById(id);
      if (tvHomeTopicDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_topic_data_topic;
      TextView tvHomeTopicDataTopic = rootView.findViewById(id);
      if (tvHomeTopicDataTopic == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so the constructor receives
      // no null argument.
      return new AdapterHomeTopicDataBinding((LinearLayout) rootView, imgHomeTopicDataCollect,
          imgHomeTopicDataCover, imgHomeTopicDataFlag, imgHomeTopicDataOwner,
          llHomeTopicCollection, llHomeTopicData, rlHomeTopicDataImg, rlHomeTopicDataOwner,
          tvHomeTopicDataCollect, tvHomeTopicDataOwner, tvHomeTopicDataTitle, tvHomeTopicDataTopic);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
