/*
 * Binds dialog_shield: a LinearLayout root with the container llShieldAuthor and three TextViews.
 * inflate creates the view tree, attaching it only when asked, then hands the root to bind. bind
 * resolves the four child IDs in order and either returns a complete binding or throws, naming the
 * first missing ID.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShieldAuthor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShieldArticle;

  @NonNull
  public final TextView tvShieldAuthor;

  private DialogShieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShieldAuthor, @NonNull TextView tvCancel,
      @NonNull TextView tvShieldArticle, @NonNull TextView tvShieldAuthor) {
    this.rootView = rootView;
    this.llShieldAuthor = llShieldAuthor;
    this.tvCancel = tvCancel;
    this.tvShieldArticle = tvShieldArticle;
    this.tvShieldAuthor = tvShieldAuthor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the inflated root, not parent. A
    // non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_shield_author;
      LinearLayout llShieldAuthor = rootView.findViewById(id);
      if (llShieldAuthor == null) {
        break missingId;
      }

      // tv_cancel is also looked up by the remove-shield binding. findViewById only searches this
      // rootView's tree, so the two lookups do not collide.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_shield_article;
      TextView tvShieldArticle = rootView.findViewById(id);
      if (tvShieldArticle == null) {
        break missingId;
      }

      id = R.id.tv_shield_author;
      TextView tvShieldAuthor = rootView.findViewById(id);
      if (tvShieldAuthor == null) {
        break missingId;
      }

      return new DialogShieldBinding((LinearLayout) rootView, llShieldAuthor, tvCancel,
          tvShieldArticle, tvShieldAuthor);
    }
    // The message carries the ID's resource name, which is readable where the numeric id is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
