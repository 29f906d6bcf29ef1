/*
 * Binds seven views of a SuggestAndFeedbackDelegate from source into its fields and clears them in
 * unbind(). Six lookups also check the view's class. dot_feedback is fetched as a plain View, so
 * any view type with that id is accepted. Field names mix snake_case and camelCase and must match
 * the delegate's fields exactly.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class SuggestAndFeedbackDelegate_ViewBinding implements Unbinder {
  private SuggestAndFeedbackDelegate target;

  public SuggestAndFeedbackDelegate_ViewBinding(SuggestAndFeedbackDelegate target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No type check here because the field only needs a View, so the layout may change this
    // element's class without breaking binding.
    target.dot_feedback = Utils.findRequiredView(source, R.id.dot_feedback, "field 'dot_feedback'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.et_mobile_num = Utils.findRequiredViewAsType(source, R.id.et_mobile_num, "field 'et_mobile_num'", EditText.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    // Takes the bare id rv. Renaming the id in the layout requires the same change here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestAndFeedbackDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind() into the exception above rather than a repeat
    // clear.
    this.target = null;

    target.tv_title = null;
    target.dot_feedback = null;
    target.etContent = null;
    target.et_mobile_num = null;
    target.rvCategory = null;
    target.rv = null;
    target.tv_commit = null;
  }
}
