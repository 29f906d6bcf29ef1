/*
 * Binds fragment_nested_webview, a NestedScrollView root that contains an included layout and a
 * LinearLayout. bind finds the included view by id, wraps it in its own FragmentWebviewBinding,
 * then finds ll_test. The outer holder keeps the nested binding rather than the bare view, and all
 * fields are final.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class FragmentNestedWebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding built from the view whose id is fragment_webview. The included layout's views
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final FragmentWebviewBinding fragmentWebview;

  @NonNull
  public final LinearLayout llTest;

  private FragmentNestedWebviewBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentWebviewBinding fragmentWebview, @NonNull LinearLayout llTest) {
    this.rootView = rootView;
    this.fragmentWebview = fragmentWebview;
    this.llTest = llTest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nested_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestedWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fragment_webview;
      // Found as a plain View, because only its id is checked here; its contents are bound by the
      // call below.
      View fragmentWebview = rootView.findViewById(id);
      if (fragmentWebview == null) {
        break missingId;
      }
      // Runs only after fragment_webview was found. Any exception FragmentWebviewBinding.bind
      // throws for its own contents propagates out before ll_test is checked.
      FragmentWebviewBinding binding_fragmentWebview = FragmentWebviewBinding.bind(fragmentWebview);

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. This cast runs last, after both lookups succeed.
      return new FragmentNestedWebviewBinding((NestedScrollView) rootView, binding_fragmentWebview,
          llTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
