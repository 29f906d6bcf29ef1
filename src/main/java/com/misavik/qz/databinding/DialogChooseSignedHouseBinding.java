/*
 * Binds the dialog_choose_signed_house layout, whose root is a BLLinearLayout, to an ImageView
 * ivClose, a RecyclerView rvData and a TextView tvTitle. inflate builds the tree from the layout
 * and passes it to bind. bind finds the three views by ID and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.misavik.qz.R;

public final class DialogChooseSignedHouseBinding implements ViewBinding {
  /**
   * The root is kept as BLLinearLayout, so getRoot returns that subtype and bind requires the
   * layout's root to be of that class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseSignedHouseBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSignedHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSignedHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent only by the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_signed_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSignedHouseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, rv_data, tv_title, and id is set before each one. If rv_data is
    // missing, id holds rv_data when the block is left, and tv_title is never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to BLLinearLayout throws ClassCastException if bind receives a root
      // of any other class.
      return new DialogChooseSignedHouseBinding((BLLinearLayout) rootView, ivClose, rvData,
          tvTitle);
    }
    // getResourceName maps the failing int ID to its full name, e.g. com.misavik.qz:id/rv_data,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
