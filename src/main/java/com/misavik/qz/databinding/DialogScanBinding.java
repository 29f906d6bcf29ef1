/*
 * Connects the dialog_scan layout to five typed views under a ConstraintLayout root. Callers get
 * an instance only through inflate or bind. bind checks btn, content, imgCancel, pc and tvCancel
 * in that order and throws on the first absent one, so a returned binding never holds a null
 * field.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

/**
 * Holds references only; it keeps no listeners or state beyond the views fixed at construction.
 */
public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView pc;

  @NonNull
  public final TextView tvCancel;

  private DialogScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView content, @NonNull ImageView imgCancel, @NonNull ImageView pc,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.imgCancel = imgCancel;
    this.pc = pc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path, with id set to the failing ID.
    missingId: {
      id = R.id.btn;
      // findViewById checks rootView itself and then its descendants, so a child placed anywhere
      // in the tree is found, not only a direct child.
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView pc = rootView.findViewById(id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogScanBinding((ConstraintLayout) rootView, btn, content, imgCancel, pc,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
