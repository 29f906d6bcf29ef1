/*
 * Binds the activity_api_config layout to 13 typed view references, under a LinearLayout root. The
 * children are two EditText inputs, four LinearLayout rows, four ShadowLayout views, a TitleBar
 * and two TextViews. Callers get an instance from inflate, which inflates the layout and delegates
 * to bind, or from bind on an existing root view. bind looks up each id in a fixed order and
 * passes the results to a private constructor that stores them in final fields. A missing id stops
 * binding with a NullPointerException that names it.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.misavik.qz.R;

public final class ActivityApiConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etApi;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final LinearLayout llDev;

  @NonNull
  public final LinearLayout llKit;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llRelease;

  /**
   * The four ShadowLayout fields use the ShadowLayout type, so calling its own methods on them
   * needs no cast.
   */
  @NonNull
  public final ShadowLayout slSelectDev;

  @NonNull
  public final ShadowLayout slSelectKit;

  @NonNull
  public final ShadowLayout slSelectPre;

  @NonNull
  public final ShadowLayout slSelectRelease;

  /**
   * TitleBar type, so the bar's own API can be called on this field directly.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPatch;

  /**
   * Only bind calls this constructor, after every reference has been found, so no field is ever
   * null.
   */
  private ActivityApiConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etApi,
      @NonNull EditText etWeb, @NonNull LinearLayout llDev, @NonNull LinearLayout llKit,
      @NonNull LinearLayout llPre, @NonNull LinearLayout llRelease,
      @NonNull ShadowLayout slSelectDev, @NonNull ShadowLayout slSelectKit,
      @NonNull ShadowLayout slSelectPre, @NonNull ShadowLayout slSelectRelease,
      @NonNull TitleBar titleBar, @NonNull TextView tvBtn, @NonNull TextView tvPatch) {
    this.rootView = rootView;
    this.etApi = etApi;
    this.etWeb = etWeb;
    this.llDev = llDev;
    this.llKit = llKit;
    this.llPre = llPre;
    this.llRelease = llRelease;
    this.slSelectDev = slSelectDev;
    this.slSelectKit = slSelectKit;
    this.slSelectPre = slSelectPre;
    this.slSelectRelease = slSelectRelease;
    this.titleBar = titleBar;
    this.tvBtn = tvBtn;
    this.tvPatch = tvPatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root; passing parent
    // still gives the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_api_config, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApiConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return to the error path. Because id is updated before
    // each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.et_api;
      EditText etApi = rootView.findViewById(id);
      if (etApi == null) {
        break missingId;
      }

      // As with every lookup here, assigning to a typed local casts the result, so a view of a
      // different class throws a ClassCastException rather than taking the missing-id path.
      id = R.id.et_web;
      EditText etWeb = rootView.findViewById(id);
      if (etWeb == null) {
        break missingId;
      }

      id = R.id.ll_dev;
      LinearLayout llDev = rootView.findViewById(id);
      if (llDev == null) {
        break missingId;
      }

      id = R.id.ll_kit;
      LinearLayout llKit = rootView.findViewById(id);
      if (llKit == null) {
        break missingId;
      }

      id = R.id.ll_pre;
      LinearLayout llPre = rootView.findViewById(id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.sl_select_dev;
      ShadowLayout slSelectDev = rootView.findViewById(id);
      if (slSelectDev == null) {
        break missingId;
      }

      id = R.id.sl_select_kit;
      ShadowLayout slSelectKit = rootView.findViewById(id);
      if (slSelectKit == null) {
        break missingId;
      }

      id = R.id.sl_select_pre;
      ShadowLayout slSelectPre = rootView.findViewById(id);
      if (slSelectPre == null) {
        break missingId;
      }

      id = R.id.sl_select_release;
      ShadowLayout slSelectRelease = rootView.findViewById(id);
      if (slSelectRelease == null) {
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

      id = R.id.tv_patch;
      TextView tvPatch = rootView.findViewById(id);
      if (tvPatch == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityApiConfigBinding((LinearLayout) rootView, etApi, etWeb, llDev, llKit, llPre,
          llRelease, slSelectDev, slSelectKit, slSelectPre, slSelectRelease, titleBar, tvBtn,
          tvPatch);
    }
    // getResourceName yields the package:type/entry name, for example com.misavik.qz:id/tv_patch
    // if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
