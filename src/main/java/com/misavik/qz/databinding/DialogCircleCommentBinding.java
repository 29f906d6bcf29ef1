/*
 * Binds the nine child views of the dialog_circle_comment layout to typed final fields. inflate
 * builds the layout detached and passes its top view to bind, attaching it to parent afterwards
 * only when asked. bind checks each id in turn and builds the binding only when all nine are
 * present. Otherwise it throws, so no partly filled binding ever exists. The root is exposed as a
 * BLConstraintLayout through getRoot.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class DialogCircleCommentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, narrowed to BLConstraintLayout so getRoot callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView edt;

  @NonNull
  public final GifImageView ivBanner;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView llNone;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores only what bind found; the private access means instances cannot be made with missing or
   * mismatched views.
   */
  private DialogCircleCommentBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView edt, @NonNull GifImageView ivBanner, @NonNull ImageView ivCancel,
      @NonNull LinearLayout ll, @NonNull NestedScrollView llNone, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edt = edt;
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.ll = ll;
    this.llNone = llNone;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated view instead of parent; parent is still
    // used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.dialog_circle_comment, parent, false);
    // Adding by hand after inflating keeps root as the value bound below; a true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id not found under rootView stops all further lookups, so only one
   * missing view is reported per call even if several are absent.
   */
  @NonNull
  public static DialogCircleCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edt;
      BLTextView edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      GifImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_none;
      NestedScrollView llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a BLConstraintLayout; any other root type throws
      // ClassCastException here rather than NullPointerException.
      return new DialogCircleCommentBinding((BLConstraintLayout) rootView, edt, ivBanner, ivCancel,
          ll, llNone, recycler, smartRefreshLayout, tvSend, tvTitle);
    }
    // Resolves the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
