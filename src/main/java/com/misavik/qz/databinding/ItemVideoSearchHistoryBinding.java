/*
 * Binds item_video_search_history, whose root is itself the only bound view, a TextView, so bind
 * does no id lookup. Both inflate overloads return an object whose getRoot and tvHistory are the
 * same view.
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

public final class ItemVideoSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHistory;

  private ItemVideoSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchHistoryBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would be stored in both fields; the
    // check throws a NullPointerException whose message is rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the history text, so tvHistory and getRoot return the same object; this cast
    // throws ClassCastException for any root that is not a TextView.
    TextView tvHistory = (TextView) rootView;

    return new ItemVideoSearchHistoryBinding((TextView) rootView, tvHistory);
  }
}
