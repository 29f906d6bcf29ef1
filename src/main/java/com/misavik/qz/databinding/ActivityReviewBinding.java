/*
 * Binds the activity_review layout, which holds two EditTexts, three RatingBarView widgets with
 * score TextViews, two RecyclerViews, a TableLayout, four plain Views and several labels under a
 * LinearLayout root. Each inflate overload produces the tree and hands it to bind. bind resolves
 * all nineteen child views by id in field order and constructs the binding only when every lookup
 * succeeds, so its final public fields are never null. The first absent id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

public final class ActivityReviewBinding implements ViewBinding {
  /**
   * The same instance passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLocation;

  /**
   * A plain View with no cast in bind, so any view class under line1 is accepted; the same holds
   * for line2 to line4.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Cast to RatingBarView in bind; a different view class under rb_design_score fails there with
   * ClassCastException.
   */
  @NonNull
  public final RatingBarView rbDesignScore;

  @NonNull
  public final RatingBarView rbGravityScore;

  @NonNull
  public final RatingBarView rbServiceScore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TableLayout tl;

  @NonNull
  public final TextView tvDesignScore;

  @NonNull
  public final TextView tvGravityScore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes views it has already
   * checked.
   */
  private ActivityReviewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etLocation, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull RatingBarView rbDesignScore,
      @NonNull RatingBarView rbGravityScore, @NonNull RatingBarView rbServiceScore,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCategory, @NonNull TableLayout tl,
      @NonNull TextView tvDesignScore, @NonNull TextView tvGravityScore,
      @NonNull TextView tvLocation, @NonNull TextView tvPublish, @NonNull TextView tvSelect,
      @NonNull TextView tvServiceScore, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rbDesignScore = rbDesignScore;
    this.rbGravityScore = rbGravityScore;
    this.rbServiceScore = rbServiceScore;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.tl = tl;
    this.tvDesignScore = tvDesignScore;
    this.tvGravityScore = tvGravityScore;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvSelect = tvSelect;
    this.tvServiceScore = tvServiceScore;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent means no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root. Attaching is
    // done below by addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each one ends the block on null, so later views are never
   * searched. With a layout lacking rb_gravity_score and tv_tips, the block exits after the eighth
   * lookup with id equal to R.id.rb_gravity_score, and only that name reaches the message.
   */
  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = (EditText) rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.line1;
      // findViewById on a View searches the view itself and its descendants, so a root carrying
      // this id would also match.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rb_design_score;
      RatingBarView rbDesignScore = (RatingBarView) rootView.findViewById(id);
      if (rbDesignScore == null) {
        break missingId;
      }

      id = R.id.rb_gravity_score;
      RatingBarView rbGravityScore = (RatingBarView) rootView.findViewById(id);
      if (rbGravityScore == null) {
        break missingId;
      }

      id = R.id.rb_service_score;
      RatingBarView rbServiceScore = (RatingBarView) rootView.findViewById(id);
      if (rbServiceScore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tl;
      TableLayout tl = (TableLayout) rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_design_score;
      TextView tvDesignScore = (TextView) rootView.findViewById(id);
      if (tvDesignScore == null) {
        break missingId;
      }

      id = R.id.tv_gravity_score;
      TextView tvGravityScore = (TextView) rootView.findViewById(id);
      if (tvGravityScore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = (TextView) rootView.findViewById(id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned views; the root cast throws if the top
      // view is not a LinearLayout.
      return new ActivityReviewBinding((LinearLayout) rootView, etContent, etLocation, line1, line2,
          line3, line4, rbDesignScore, rbGravityScore, rbServiceScore, rv, rvCategory, tl,
          tvDesignScore, tvGravityScore, tvLocation, tvPublish, tvSelect, tvServiceScore, tvTips);
    }
    // Converts the failed id to its package:id/name form, so the message says which layout view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
