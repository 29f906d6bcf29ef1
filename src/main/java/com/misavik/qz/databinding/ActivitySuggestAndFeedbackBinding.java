/*
 * Collects the views of the activity_suggest_and_feedback layout under a LinearLayout root: two
 * EditText fields, two LinearLayout sections, two RecyclerViews and a TextView. inflate creates
 * the tree detached and then relies on bind, which looks up the seven ids in the order et_content,
 * et_mobile_num, ll_feedback_type, ll_mobile_num, rv, rv_category, tv_commit. If any of them is
 * absent, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding. The fields are final and are set once in the private constructor.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivitySuggestAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMobileNum;

  @NonNull
  public final LinearLayout llFeedbackType;

  @NonNull
  public final LinearLayout llMobileNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCommit;

  private ActivitySuggestAndFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etMobileNum,
      @NonNull LinearLayout llFeedbackType, @NonNull LinearLayout llMobileNum,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCategory, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMobileNum = etMobileNum;
    this.llFeedbackType = llFeedbackType;
    this.llMobileNum = llMobileNum;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView that follows is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.activity_suggest_and_feedback, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestAndFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns seven null checks into one error path: a break skips the
    // constructor, and id names the lookup that failed. For instance, if rv is present but
    // rv_category is missing, id is R.id.rv_category.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mobile_num;
      EditText etMobileNum = (EditText) rootView.findViewById(id);
      if (etMobileNum == null) {
        break missingId;
      }

      id = R.id.ll_feedback_type;
      LinearLayout llFeedbackType = (LinearLayout) rootView.findViewById(id);
      if (llFeedbackType == null) {
        break missingId;
      }

      id = R.id.ll_mobile_num;
      LinearLayout llMobileNum = (LinearLayout) rootView.findViewById(id);
      if (llMobileNum == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv and rvCategory are separate RecyclerViews with separate ids, and each one must exist.
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // tv_commit is typed as a plain TextView, so any TextView subclass in the layout passes the
      // cast.
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven children are found; a root of
      // another type throws ClassCastException here.
      return new ActivitySuggestAndFeedbackBinding((LinearLayout) rootView, etContent, etMobileNum,
          llFeedbackType, llMobileNum, rv, rvCategory, tvCommit);
    }
    // Looks up the name of the missing id so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
