/*
 * Binds the message screen's tab strip, view pager, title, clear-messages row, notification prompt
 * text and its card to fields of MessageDelegate. unbind releases them all and throws if called
 * again.
 */
package com.misavik.qz.ui.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.SlidingTabLayoutGradual;

public class MessageDelegate_ViewBinding implements Unbinder {
  private MessageDelegate target;

  public MessageDelegate_ViewBinding(MessageDelegate target, View source) {
    this.target = target;

    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SlidingTabLayoutGradual.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llClearMsg = Utils.findRequiredViewAsType(source, R.id.ll_clear_msg, "field 'llClearMsg'", LinearLayout.class);
    // These are declared as BLTextView and CardView, so the layout must use those classes or
    // subclasses for these ids, or binding throws.
    target.tvTurnOnNotifications = Utils.findRequiredViewAsType(source, R.id.tv_turn_on_notifications, "field 'tvTurnOnNotifications'", BLTextView.class);
    target.cvNotifotionTag = Utils.findRequiredViewAsType(source, R.id.cv_notifotion_tag, "field 'cvNotifotionTag'", CardView.class);
  }

  @Override
  public void unbind() {
    MessageDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind reaches the exception above.
    this.target = null;

    // The same six fields as the constructor, in the same order.
    target.st = null;
    target.vp = null;
    target.tvTitle = null;
    target.llClearMsg = null;
    target.tvTurnOnNotifications = null;
    target.cvNotifotionTag = null;
  }
}
