/*
 * Binds the activity_measuring_room_lottery layout, rooted at a FrameLayout, to eight children:
 * two ImageViews, a LinearLayout, a LotteryRecyclerView, an AutoPollRecyclerView, a
 * SmartRefreshLayout, a TextView and a plain View. inflate creates the view tree and delegates to
 * bind. bind looks the children up in a fixed order and throws NullPointerException naming the
 * first absent ID. A returned binding therefore has every field set.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.AutoPollRecyclerView;
import com.misavik.qz.widget.LotteryRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeasuringRoomLotteryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBac;

  @NonNull
  public final ImageView ivZg;

  @NonNull
  public final LinearLayout llDecoration;

  /**
   * Typed as the app's LotteryRecyclerView, so the recycler entry in this layout must be that
   * widget or a subclass, not a plain RecyclerView.
   */
  @NonNull
  public final LotteryRecyclerView recycler;

  @NonNull
  public final AutoPollRecyclerView rollingdownUp;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNone;

  /**
   * Typed only as View, so any widget with the view ID satisfies bind.
   */
  @NonNull
  public final View view;

  private ActivityMeasuringRoomLotteryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBac, @NonNull ImageView ivZg, @NonNull LinearLayout llDecoration,
      @NonNull LotteryRecyclerView recycler, @NonNull AutoPollRecyclerView rollingdownUp,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvNone, @NonNull View view) {
    this.rootView = rootView;
    this.ivBac = ivBac;
    this.ivZg = ivZg;
    this.llDecoration = llDecoration;
    this.recycler = recycler;
    this.rollingdownUp = rollingdownUp;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNone = tvNone;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasuringRoomLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasuringRoomLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is what bind receives, because the inflater is told not to attach. A
    // requested attachment happens through addView afterwards.
    View root = inflater.inflate(R.layout.activity_measuring_room_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasuringRoomLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup. On a break, id identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.iv_bac;
      ImageView ivBac = rootView.findViewById(id);
      if (ivBac == null) {
        break missingId;
      }

      id = R.id.iv_zg;
      ImageView ivZg = rootView.findViewById(id);
      if (ivZg == null) {
        break missingId;
      }

      id = R.id.ll_decoration;
      LinearLayout llDecoration = rootView.findViewById(id);
      if (llDecoration == null) {
        break missingId;
      }

      id = R.id.recycler;
      LotteryRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rollingdownUp;
      // The cast to AutoPollRecyclerView happens at this assignment, so a different widget under
      // rollingdownUp throws ClassCastException rather than reaching the missing-ID path.
      AutoPollRecyclerView rollingdownUp = rootView.findViewById(id);
      if (rollingdownUp == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup cannot fail a type check. Only the absence of the view ID sends this
      // step to the error path.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast requires the bound root to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new ActivityMeasuringRoomLotteryBinding((FrameLayout) rootView, ivBac, ivZg,
          llDecoration, recycler, rollingdownUp, smartRefreshLayout, tvNone, view);
    }
    // For example, if tv_none is absent while the five views before it are present, this reports
    // tv_none and never looks up view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
