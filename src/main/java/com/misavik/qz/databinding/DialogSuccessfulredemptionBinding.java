/*
 * Binds dialog_successfulredemption, whose root is a RelativeLayout, to two ImageViews and two
 * TextViews. inflate builds the views and calls bind. bind finds cancel, iv, title and tv by ID
 * and wraps them, throwing with the resource name of the first one absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogSuccessfulredemptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  private DialogSuccessfulredemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView iv, @NonNull TextView title,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iv = iv;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call: the object bind received.
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulredemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulredemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller is left to add getRoot() somewhere; with true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_successfulredemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulredemptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have run.
      return new DialogSuccessfulredemptionBinding((RelativeLayout) rootView, cancel, iv, title,
          tv);
    }
    // id still holds the last ID tried; for example, it is R.id.title if cancel and iv were found
    // but title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
