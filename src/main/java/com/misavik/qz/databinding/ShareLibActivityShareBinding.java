/*
 * Exposes the views of layout share_lib_activity_share through ten typed public final fields
 * beside a RelativeLayout root. inflate creates the tree, optionally adds it to parent, and then
 * calls bind. bind checks the IDs in a fixed order, from btn_not_interested through v_bg. It
 * returns an instance only if all ten are present, and otherwise it throws naming the first absent
 * one. Five of the fields are LinearLayouts. The others are a RelativeLayout, a
 * HorizontalScrollView, a TextView and a plain View.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * Unlike the popup bindings in this package, the root and getRoot are typed RelativeLayout,
 * matching the cast in bind.
 */
public final class ShareLibActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNotInterested;

  @NonNull
  public final LinearLayout btnPyq;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnWb;

  @NonNull
  public final LinearLayout btnWx;

  /**
   * This field is typed RelativeLayout despite its ll prefix. bind assigns the view found under
   * ll_share_container to a RelativeLayout variable, so another class there throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llShareContainer;

  @NonNull
  public final LinearLayout llShareWay;

  @NonNull
  public final HorizontalScrollView scrollViewFeatures;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * vBg is typed as plain View, so any view class under v_bg passes the lookup with no cast error.
   */
  @NonNull
  public final View vBg;

  /**
   * The constructor is private and takes all ten views plus the root. bind is the only caller, and
   * it passes nothing it has not null-checked.
   */
  private ShareLibActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNotInterested, @NonNull LinearLayout btnPyq,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnWb, @NonNull LinearLayout btnWx,
      @NonNull RelativeLayout llShareContainer, @NonNull LinearLayout llShareWay,
      @NonNull HorizontalScrollView scrollViewFeatures, @NonNull TextView tvShareCancel,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.btnNotInterested = btnNotInterested;
    this.btnPyq = btnPyq;
    this.btnReport = btnReport;
    this.btnWb = btnWb;
    this.btnWx = btnWx;
    this.llShareContainer = llShareContainer;
    this.llShareWay = llShareWay;
    this.scrollViewFeatures = scrollViewFeatures;
    this.tvShareCancel = tvShareCancel;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLibActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached root with no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLibActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens in the branch below. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.share_lib_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLibActivityShareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block with id set to that view's ID, so the
    // return inside the block is skipped.
    missingId: {
      id = R.id.btn_not_interested;
      // findViewById searches the root and all its descendants, and its generic return is cast to
      // the declared type. A view of the wrong class under an ID throws ClassCastException rather
      // than the missing-view exception.
      LinearLayout btnNotInterested = rootView.findViewById(id);
      if (btnNotInterested == null) {
        break missingId;
      }

      id = R.id.btn_pyq;
      LinearLayout btnPyq = rootView.findViewById(id);
      if (btnPyq == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_wb;
      LinearLayout btnWb = rootView.findViewById(id);
      if (btnWb == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.ll_share_container;
      RelativeLayout llShareContainer = rootView.findViewById(id);
      if (llShareContainer == null) {
        break missingId;
      }

      id = R.id.ll_share_way;
      LinearLayout llShareWay = rootView.findViewById(id);
      if (llShareWay == null) {
        break missingId;
      }

      // The resource name scrollView_features is used exactly as declared, mixed case included. It
      // must match that entry in the layout.
      id = R.id.scrollView_features;
      HorizontalScrollView scrollViewFeatures = rootView.findViewById(id);
      if (scrollViewFeatures == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root class throws ClassCastException after
      // all ten lookups have passed.
      return new ShareLibActivityShareBinding((RelativeLayout) rootView, btnNotInterested, btnPyq,
          btnReport, btnWb, btnWx, llShareContainer, llShareWay, scrollViewFeatures, tvShareCancel,
          vBg);
    }
    // Example: if btn_pyq and v_bg are both absent, the second check breaks first. id is
    // R.id.btn_pyq, so only btn_pyq is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
