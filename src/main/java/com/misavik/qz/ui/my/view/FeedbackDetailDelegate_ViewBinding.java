/*
 * Assigns the five views of a feedback-detail layout to the matching fields of
 * FeedbackDetailDelegate and clears them again on unbind; it attaches no click handling. The
 * fields are written directly, so the delegate's view fields must stay reachable from this
 * package.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class FeedbackDetailDelegate_ViewBinding implements Unbinder {
  private FeedbackDetailDelegate target;

  public FeedbackDetailDelegate_ViewBinding(FeedbackDetailDelegate target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDetailDelegate target = this.target;
    // A binding can be released only once; the target reference is cleared before the fields, so a
    // repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvContent = null;
  }
}
