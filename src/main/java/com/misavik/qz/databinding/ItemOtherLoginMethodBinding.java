/*
 * Binds the item_other_login_method layout to typed fields for its RelativeLayout root and four
 * children: an inner RelativeLayout, a title TextView and two plain Views. inflate builds the tree
 * and calls bind, which finds each child by ID in order. bind throws on the first child that is
 * absent instead of returning a partial binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemOtherLoginMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private ItemOtherLoginMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView title, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.relative = relative;
    this.title = title;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_other_login_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLoginMethodBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, leaving id on the first ID that could not be found.
    missingId: {
      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Built only once all four children exist; the root itself must be a RelativeLayout for the
      // cast to succeed.
      return new ItemOtherLoginMethodBinding((RelativeLayout) rootView, relative, title, view,
          view1);
    }
    // Names the missing child, for example a message ending in id/view1, in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
