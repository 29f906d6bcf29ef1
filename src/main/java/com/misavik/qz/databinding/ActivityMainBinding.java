/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to twenty-one typed children:
 * five ImageViews, five TextViews, seven LinearLayouts, two RelativeLayouts, a FrameLayout and a
 * LocationView. Both inflate overloads end in bind. bind resolves the IDs in alphabetical order of
 * their names and builds the binding through the private constructor. When several views are
 * missing, only the alphabetically first one is reported, in a NullPointerException carrying its
 * resource name.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.view.LocationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final FrameLayout layoutPublishProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCircle;

  /**
   * This field is typed RelativeLayout despite the ll prefix in its name and ID, so bind requires
   * the ll_decoration view to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llDecoration;

  @NonNull
  public final LinearLayout llDecorationchild;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessagechild;

  @NonNull
  public final LinearLayout llMy;

  /**
   * Typed as the app's LocationView widget, so the location_view entry must be that class or a
   * subclass. Nothing here configures it.
   */
  @NonNull
  public final LocationView locationView;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMy;

  /**
   * Parameters follow the field order and the order of the lookups in bind. Keep all three in step
   * when a view is added or removed.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDecoration, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMy, @NonNull FrameLayout layoutPublishProgress,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCircle,
      @NonNull RelativeLayout llDecoration, @NonNull LinearLayout llDecorationchild,
      @NonNull LinearLayout llFragment, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMessagechild, @NonNull LinearLayout llMy,
      @NonNull LocationView locationView, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvCircle, @NonNull TextView tvDecoration, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull TextView tvMy) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivDecoration = ivDecoration;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMy = ivMy;
    this.layoutPublishProgress = layoutPublishProgress;
    this.llBottom = llBottom;
    this.llCircle = llCircle;
    this.llDecoration = llDecoration;
    this.llDecorationchild = llDecorationchild;
    this.llFragment = llFragment;
    this.llHome = llHome;
    this.llMessagechild = llMessagechild;
    this.llMy = llMy;
    this.locationView = locationView;
    this.rlMessage = rlMessage;
    this.tvCircle = tvCircle;
    this.tvDecoration = tvDecoration;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMy = tvMy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when the caller wants attachment. Otherwise inflate
    // would return the parent instead of the layout root, and bind would search the wrong tree and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the break path knows which view failed. With iv_circle
    // present and iv_decoration absent, the break leaves id equal to R.id.iv_decoration.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = rootView.findViewById(id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.layout_publish_progress;
      FrameLayout layoutPublishProgress = rootView.findViewById(id);
      if (layoutPublishProgress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = rootView.findViewById(id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_decoration;
      // findViewById's generic result is cast to the declared type at this assignment. A view of
      // the wrong type fails here with ClassCastException, not with the missing-ID message.
      RelativeLayout llDecoration = rootView.findViewById(id);
      if (llDecoration == null) {
        break missingId;
      }

      id = R.id.ll_decorationchild;
      LinearLayout llDecorationchild = rootView.findViewById(id);
      if (llDecorationchild == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = rootView.findViewById(id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_messagechild;
      LinearLayout llMessagechild = rootView.findViewById(id);
      if (llMessagechild == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.location_view;
      LocationView locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = rootView.findViewById(id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      // All twenty-one children were found. The root cast fails unless activity_main's top element
      // is a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, ivCircle, ivDecoration, ivHome,
          ivMessage, ivMy, layoutPublishProgress, llBottom, llCircle, llDecoration,
          llDecorationchild, llFragment, llHome, llMessagechild, llMy, locationView, rlMessage,
          tvCircle, tvDecoration, tvHome, tvMessage, tvMy);
    }
    // Only reachable through a break. Without getResourceName the message would show just an
    // opaque integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
