/*
 * Binds the views of a ReviewDelegate to its fields. The constructor looks up each required view
 * by id inside the source view and casts it to the field's type. unbind() later clears those
 * fields and drops the held target. unbind() may succeed only once per binding; a second call
 * throws.
 */
package com.misavik.qz.ui.decoration.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

public class ReviewDelegate_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs and null afterwards, which is how a repeated unbind() is detected.
   */
  private ReviewDelegate target;

  public ReviewDelegate_ViewBinding(ReviewDelegate target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in the message. So a layout lacking any of these eleven
    // views fails here, at construction.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rb_design_score = Utils.findRequiredViewAsType(source, R.id.rb_design_score, "field 'rb_design_score'", RatingBarView.class);
    target.tv_design_score = Utils.findRequiredViewAsType(source, R.id.tv_design_score, "field 'tv_design_score'", TextView.class);
    target.rb_service_score = Utils.findRequiredViewAsType(source, R.id.rb_service_score, "field 'rb_service_score'", RatingBarView.class);
    target.tv_service_score = Utils.findRequiredViewAsType(source, R.id.tv_service_score, "field 'tv_service_score'", TextView.class);
    target.rb_gravity_score = Utils.findRequiredViewAsType(source, R.id.rb_gravity_score, "field 'rb_gravity_score'", RatingBarView.class);
    target.tv_gravity_score = Utils.findRequiredViewAsType(source, R.id.tv_gravity_score, "field 'tv_gravity_score'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
  }

  @Override
  public void unbind() {
    ReviewDelegate target = this.target;
    // Clearing the reference before the fields makes a second call fail fast here instead of
    // touching the same target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the target from referencing views of the layout it was bound
    // to.
    target.rv_category = null;
    target.rb_design_score = null;
    target.tv_design_score = null;
    target.rb_service_score = null;
    target.tv_service_score = null;
    target.rb_gravity_score = null;
    target.tv_gravity_score = null;
    target.rv = null;
    target.tv_publish = null;
    target.et_location = null;
    target.et_content = null;
  }
}
