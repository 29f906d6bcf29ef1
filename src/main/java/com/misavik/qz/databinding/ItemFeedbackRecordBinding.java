/*
 * Wraps a LinearLayout row from item_feedback_record with a plain View and a TextView found inside
 * it. Both inflate overloads finish in bind, which finds the two children by id, dot first, and
 * only then calls the private constructor.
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

public final class ItemFeedbackRecordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a bare View, so any view class may carry this id. Only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View dotFeedback;

  @NonNull
  public final TextView tvContent;

  private ItemFeedbackRecordBinding(@NonNull LinearLayout rootView, @NonNull View dotFeedback,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dotFeedback = dotFeedback;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView attaches afterwards.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both children are absent, only dot_feedback is reported, since it is checked first.
      id = R.id.dot_feedback;
      View dotFeedback = rootView.findViewById(id);
      if (dotFeedback == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups succeed.
      return new ItemFeedbackRecordBinding((LinearLayout) rootView, dotFeedback, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
