/*
 * Gives typed access to the item_decoration_company_service layout, whose root view is itself the
 * single ImageTextView. bind does no ID lookup: it checks the root for null and casts it. As a
 * result, the root and tvTab fields point to the same object.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;

public final class ItemDecorationCompanyServiceBinding implements ViewBinding {
  @NonNull
  private final ImageTextView rootView;

  /**
   * The same object as rootView, given a second name for callers that want the tab view.
   */
  @NonNull
  public final ImageTextView tvTab;

  private ItemDecorationCompanyServiceBinding(@NonNull ImageTextView rootView,
      @NonNull ImageTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ImageTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationCompanyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationCompanyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is added below only if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_company_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationCompanyServiceBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, not with a message that names a resource
    // ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an ImageTextView; a different root type throws
    // ClassCastException.
    ImageTextView tvTab = (ImageTextView) rootView;

    // Passes the same object twice, so getRoot() and tvTab always refer to one view.
    return new ItemDecorationCompanyServiceBinding((ImageTextView) rootView, tvTab);
  }
}
