/*
 * Gathers the views of the activity_owner_comment_list layout into one object, with a typed final
 * field for each required child, so callers need no repeated findViewById calls. Either inflate
 * overload builds the layout from resources and passes its root to bind. bind looks up each child
 * by id in a fixed order and hands all of them to the private constructor. The first child it
 * cannot find ends the lookup with a NullPointerException naming that id, so no instance exists
 * with a field left unset. The root must be a ConstraintLayout, because bind casts it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

/**
 * Each field is final and set only by the private constructor, so it refers to the same view
 * object for as long as this binding lives. Holding a binding therefore keeps all of its views
 * reachable.
 */
public final class ActivityOwnerCommentListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the View return type of the
   * ViewBinding interface to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final RatingBarView rbDesignScore;

  @NonNull
  public final RatingBarView rbGravityScore;

  @NonNull
  public final RatingBarView rbServiceScore;

  @NonNull
  public final SlidingTabLayout st;

  @NonNull
  public final TableLayout tl;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesignScore;

  @NonNull
  public final TextView tvGravityScore;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final ViewPager vp;

  private ActivityOwnerCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View line, @NonNull View line1,
      @NonNull View line3, @NonNull RatingBarView rbDesignScore,
      @NonNull RatingBarView rbGravityScore, @NonNull RatingBarView rbServiceScore,
      @NonNull SlidingTabLayout st, @NonNull TableLayout tl, @NonNull TextView tvComment,
      @NonNull TextView tvDesignScore, @NonNull TextView tvGravityScore, @NonNull TextView tvRate,
      @NonNull TextView tvRateTitle, @NonNull TextView tvServiceScore, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.line = line;
    this.line1 = line1;
    this.line3 = line3;
    this.rbDesignScore = rbDesignScore;
    this.rbGravityScore = rbGravityScore;
    this.rbServiceScore = rbServiceScore;
    this.st = st;
    this.tl = tl;
    this.tvComment = tvComment;
    this.tvDesignScore = tvDesignScore;
    this.tvGravityScore = tvGravityScore;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvServiceScore = tvServiceScore;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the inflater no container to build LayoutParams from, so the layout_
   * attributes on the XML root are dropped. Use the three-argument form when the result will go
   * into a known container.
   */
  @NonNull
  public static ActivityOwnerCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. If it attached here, bind would search from the parent and then cast
    // the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_owner_comment_list, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException. The view is
    // added before bind runs, so a later missing-id failure leaves it already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. findViewById searches rootView and all
   * its descendants, so a duplicate id elsewhere in the tree can match first.
   */
  @NonNull
  public static ActivityOwnerCommentListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // The lookups run in declaration order and stop at the first miss, so only one id is ever
    // reported. For example, if both line1 and vp are absent, the message names line1.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rb_design_score;
      RatingBarView rbDesignScore = rootView.findViewById(id);
      if (rbDesignScore == null) {
        break missingId;
      }

      id = R.id.rb_gravity_score;
      RatingBarView rbGravityScore = rootView.findViewById(id);
      if (rbGravityScore == null) {
        break missingId;
      }

      id = R.id.rb_service_score;
      RatingBarView rbServiceScore = rootView.findViewById(id);
      if (rbServiceScore == null) {
        break missingId;
      }

      id = R.id.st;
      SlidingTabLayout st = rootView.findViewById(id);
      if (st == null) {
        break missingId;
      }

      id = R.id.tl;
      TableLayout tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_design_score;
      TextView tvDesignScore = rootView.findViewById(id);
      if (tvDesignScore == null) {
        break missingId;
      }

      id = R.id.tv_gravity_score;
      TextView tvGravityScore = rootView.findViewById(id);
      if (tvGravityScore == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = rootView.findViewById(id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_score;
      TextView tvServiceScore = rootView.findViewById(id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // This cast runs only after all nineteen lookups succeed. A root of another type still fails
      // here, with a ClassCastException rather than the missing-view error.
      return new ActivityOwnerCommentListBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbarLayout, coordinatorLayout, line, line1, line3, rbDesignScore,
          rbGravityScore, rbServiceScore, st, tl, tvComment, tvDesignScore, tvGravityScore, tvRate,
          tvRateTitle, tvServiceScore, vp);
    }
    // getResourceName gives the package:type/entry form, for example com.misavik.qz:id/vp when the
    // ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause. The
    // failure surfaces at runtime, the first time this layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
