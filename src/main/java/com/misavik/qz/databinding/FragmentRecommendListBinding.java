/*
 * Binds R.layout.fragment_recommend_list, a FrameLayout root whose two required children are
 * wrapped in nested bindings instead of being stored as plain views. inflate builds the tree and
 * passes its root to bind, which finds frame_content and then ll_empty, throwing a
 * NullPointerException that names the first one absent.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The views inside frame_content are reached through this LayoutRefreshListBinding rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutRefreshListBinding frameContent;

  @NonNull
  public final LayoutEmptyBinding llEmpty;

  private FragmentRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRefreshListBinding frameContent, @NonNull LayoutEmptyBinding llEmpty) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_content;
      View frameContent = rootView.findViewById(R.id.frame_content);
      if (frameContent == null) {
        break missingId;
      }
      // Built before ll_empty is looked up; any exception from LayoutRefreshListBinding.bind is
      // not caught here and leaves this method at once, ahead of the ll_empty check.
      LayoutRefreshListBinding binding_frameContent = LayoutRefreshListBinding.bind(frameContent);

      id = R.id.ll_empty;
      View llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_llEmpty = LayoutEmptyBinding.bind(llEmpty);

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new FragmentRecommendListBinding((FrameLayout) rootView, binding_frameContent,
          binding_llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
