/*
 * Wraps the activity_my_personalize_label layout: a LinearLayout root holding three RecyclerViews,
 * a NestedScrollView, a ShadowLayout, a TitleBar and a TextView. The inflate methods inflate the
 * layout and then call bind. bind requires all seven child views. It throws a NullPointerException
 * naming the first one missing, checked in the order rv_decoration_stage, rv_house_state,
 * rv_style, scroll_view, sl_btn, title_bar, tv_btn.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.misavik.qz.R;

public final class ActivityMyPersonalizeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDecorationStage;

  @NonNull
  public final RecyclerView rvHouseState;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private so a binding exists only after bind has found every view, which keeps the public
   * fields non-null.
   */
  private ActivityMyPersonalizeLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDecorationStage, @NonNull RecyclerView rvHouseState,
      @NonNull RecyclerView rvStyle, @NonNull NestedScrollView scrollView,
      @NonNull ShadowLayout slBtn, @NonNull TitleBar titleBar, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.rvDecorationStage = rvDecorationStage;
    this.rvHouseState = rvHouseState;
    this.rvStyle = rvStyle;
    this.scrollView = scrollView;
    this.slBtn = slBtn;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPersonalizeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPersonalizeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params of the parent's type
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_my_personalize_label, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only the view with id sl_btn is missing, the first four lookups succeed and
   * the fifth breaks out, so the message names sl_btn and title_bar and tv_btn are never searched.
   */
  @NonNull
  public static ActivityMyPersonalizeLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is written before each lookup so it still names the failed lookup once control leaves
    // the block.
    missingId: {
      id = R.id.rv_decoration_stage;
      RecyclerView rvDecorationStage = rootView.findViewById(id);
      if (rvDecorationStage == null) {
        break missingId;
      }

      id = R.id.rv_house_state;
      RecyclerView rvHouseState = rootView.findViewById(id);
      if (rvHouseState == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sl_btn;
      ShadowLayout slBtn = rootView.findViewById(id);
      if (slBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // All views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityMyPersonalizeLabelBinding((LinearLayout) rootView, rvDecorationStage,
          rvHouseState, rvStyle, scrollView, slBtn, titleBar, tvBtn);
    }
    // Only a missing view reaches this point; its resource name makes the message identify the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
