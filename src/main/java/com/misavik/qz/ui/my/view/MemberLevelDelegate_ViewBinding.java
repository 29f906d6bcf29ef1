/*
 * Binds the views of a MemberLevelDelegate layout to its fields and sends clicks on three of them
 * to the delegate's onViewClicked. The constructor does all lookups in layout-id order and
 * attaches a debouncing listener to each clickable view. Unbind clears the delegate's fields, then
 * detaches those listeners, and throws if it is called a second time.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class MemberLevelDelegate_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, which is how a second unbind call is detected.
   */
  private MemberLevelDelegate target;

  /**
   * Held, along with qyView and rightsAndInterestsView, only so unbind can remove the click
   * listener later.
   */
  private View levelExplanationView;

  private View qyView;

  private View rightsAndInterestsView;

  /**
   * A missing id or a view of the wrong type makes the lookup throw IllegalStateException, so
   * every id below must exist in source.
   */
  public MemberLevelDelegate_ViewBinding(final MemberLevelDelegate target, View source) {
    this.target = target;

    View view;
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelNumber = Utils.findRequiredViewAsType(source, R.id.tv_level_number, "field 'tvLevelNumber'", TextView.class);
    // Fetched untyped so one reference can fill the field, take a listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_level_explanation, "field 'ivLevelExplanation' and method 'onViewClicked'");
    target.ivLevelExplanation = Utils.castView(view, R.id.iv_level_explanation, "field 'ivLevelExplanation'", ImageView.class);
    levelExplanationView = view;
    // Quick repeat taps are dropped by the debouncer. All three listeners share onViewClicked,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvLevelLoss = Utils.findRequiredViewAsType(source, R.id.tv_level_loss, "field 'tvLevelLoss'", TextView.class);
    target.tvLevelLossHint = Utils.findRequiredViewAsType(source, R.id.tv_level_loss_hint, "field 'tvLevelLossHint'", TextView.class);
    // ivQy is only displayed. The clickable item next to it is tvQy, bound just below.
    target.ivQy = Utils.findRequiredViewAsType(source, R.id.iv_qy, "field 'ivQy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_qy, "field 'tvQy' and method 'onViewClicked'");
    target.tvQy = Utils.castView(view, R.id.tv_qy, "field 'tvQy'", TextView.class);
    qyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivJf = Utils.findRequiredViewAsType(source, R.id.iv_jf, "field 'ivJf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rights_and_interests, "field 'tvRightsAndInterests' and method 'onViewClicked'");
    target.tvRightsAndInterests = Utils.castView(view, R.id.tv_rights_and_interests, "field 'tvRightsAndInterests'", TextView.class);
    rightsAndInterestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the fields be nulled after this.target is cleared.
    MemberLevelDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvLevelNumber = null;
    target.ivLevelExplanation = null;
    target.imgLevel = null;
    target.tvLevelLoss = null;
    target.tvLevelLossHint = null;
    target.ivQy = null;
    target.tvQy = null;
    target.ivJf = null;
    target.tvRightsAndInterests = null;
    target.constraintLayout = null;

    // Removing the listeners breaks their captured reference to the delegate, so live views do not
    // keep it reachable.
    levelExplanationView.setOnClickListener(null);
    levelExplanationView = null;
    qyView.setOnClickListener(null);
    qyView = null;
    rightsAndInterestsView.setOnClickListener(null);
    rightsAndInterestsView = null;
  }
}
