/*
 * Wraps item_decoration_tags, whose root is itself the TextView, so tvTags and getRoot refer to
 * one object. inflate creates the view tree, and bind casts and stores it without searching for
 * children.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

import java.util.Objects;

public final class ItemDecorationTagsBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTags;

  private ItemDecorationTagsBinding(@NonNull TextView rootView, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The separate addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_decoration_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationTagsBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException carrying the message rootView, since there
    // is no child id to report.
    Objects.requireNonNull(rootView, "rootView");
    // The same view fills both constructor slots. Any root that is not a TextView throws
    // ClassCastException at this cast.
    TextView tvTags = (TextView) rootView;

    return new ItemDecorationTagsBinding((TextView) rootView, tvTags);
  }
}
