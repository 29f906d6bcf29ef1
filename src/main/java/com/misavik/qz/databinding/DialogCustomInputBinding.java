/*
 * Binds the title, input field, two text views and a plain View of the dialog_custom_input layout
 * to final fields. inflate creates the layout and hands its root to bind. bind looks up each id in
 * order and throws at the first one it cannot find, so a returned binding always holds all five
 * views. getRoot exposes the root as a BLConstraintLayout.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.misavik.qz.R;

public final class DialogCustomInputBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed BLEditText, so the view under et_content must be that class or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogCustomInputBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull BLEditText etContent, @NonNull TextView send, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etContent = etContent;
    this.send = send;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, it is added
    // to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order is cancel, et_content, send, title, view; a missing send, for instance, stops the
   * search there and becomes the one id reported.
   */
  @NonNull
  public static DialogCustomInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_content;
      BLEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast throws if the layout's top view is
      // not a BLConstraintLayout.
      return new DialogCustomInputBinding((BLConstraintLayout) rootView, cancel, etContent, send,
          title, view);
    }
    // Gives the missing view's resource name, not its numeric id, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
