/*
 * Holds typed references to the views of the activity_style_test layout, whose root is a
 * RelativeLayout: three LinearLayouts, a RecyclerView, an inner RelativeLayout, two text views and
 * a plain View. Callers either inflate the layout, optionally adding it to a parent, or call bind
 * on a view tree they already have; in both cases bind does the work. bind resolves the eight ids
 * one after another, from ll_like to view, and returns an instance only when all eight exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public final class ActivityStyleTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSwipeLeft;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final View view;

  private ActivityStyleTestBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSwipeLeft, @NonNull LinearLayout llUnlike,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlView,
      @NonNull TextView tvIndex, @NonNull BLTextView tvStart, @NonNull View view) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.llSwipeLeft = llSwipeLeft;
    this.llUnlike = llUnlike;
    this.recyclerView = recyclerView;
    this.rlView = rlView;
    this.tvIndex = tvIndex;
    this.tvStart = tvStart;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, the caller must
    // supply a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_style_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleTestBinding bind(@NonNull View rootView) {
    int id;
    // Every null result jumps past the constructor call. id keeps the last id that was assigned,
    // so if ll_like and ll_swipe_left are found but ll_unlike is not, the message names ll_unlike.
    missingId: {
      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_swipe_left;
      LinearLayout llSwipeLeft = (LinearLayout) rootView.findViewById(id);
      if (llSwipeLeft == null) {
        break missingId;
      }

      id = R.id.ll_unlike;
      LinearLayout llUnlike = (LinearLayout) rootView.findViewById(id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = (RelativeLayout) rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_start;
      // The cast requires the tv_start view to be a BLTextView or a subclass of it; any other type
      // throws ClassCastException rather than the missing-view exception.
      BLTextView tvStart = (BLTextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed here, because the field is typed as a plain View.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityStyleTestBinding((RelativeLayout) rootView, llLike, llSwipeLeft, llUnlike,
          recyclerView, rlView, tvIndex, tvStart, view);
    }
    // Runs only when the labeled block was left through a break, and builds the message from the
    // resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
