/*
 * Binds six child views of the dialog_custom layout, including two held as plain View, to final
 * fields. inflate creates the layout and passes its root to bind. bind finds every id in order and
 * builds the binding only when all are present. getRoot returns the root as a BLConstraintLayout.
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
import com.misavik.qz.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so bind accepts any view class under this id; view_line below is handled
   * the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  private DialogCustomBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView send, @NonNull TextView title,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.send = send;
    this.title = title;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view; the manual addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel, content, send, title, view and view_line in that order; e.g. a missing title
   * leaves id at R.id.title, and view and view_line are not searched.
   */
  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only once all six views are found; the cast fails with ClassCastException if the root
      // is not a BLConstraintLayout.
      return new DialogCustomBinding((BLConstraintLayout) rootView, cancel, content, send, title,
          view, viewLine);
    }
    // Maps the id recorded at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
