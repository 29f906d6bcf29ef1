/*
 * Assigns five views of a MemberBenefitsDelegate layout to the delegate's fields: an ImageView,
 * two TextViews, a RecyclerView and a MyHalfCricularSlideWithScaleView. It attaches no click
 * handling. unbind nulls the fields and may run only once.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.MyHalfCricularSlideWithScaleView;

public class MemberBenefitsDelegate_ViewBinding implements Unbinder {
  private MemberBenefitsDelegate target;

  public MemberBenefitsDelegate_ViewBinding(MemberBenefitsDelegate target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBenefitsNum = Utils.findRequiredViewAsType(source, R.id.tv_benefits_num, "field 'tvBenefitsNum'", TextView.class);
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rv_benefits, "field 'rvBenefits'", RecyclerView.class);
    // This lookup requires the view to be a MyHalfCricularSlideWithScaleView; a missing id or a
    // different class throws an exception naming the field.
    target.halfCircularScaleView = Utils.findRequiredViewAsType(source, R.id.half_circular_scale_view, "field 'halfCircularScaleView'", MyHalfCricularSlideWithScaleView.class);
  }

  @Override
  public void unbind() {
    MemberBenefitsDelegate target = this.target;
    // Guards against a second unbind, since the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvBenefitsNum = null;
    target.rvBenefits = null;
    target.halfCircularScaleView = null;
  }
}
