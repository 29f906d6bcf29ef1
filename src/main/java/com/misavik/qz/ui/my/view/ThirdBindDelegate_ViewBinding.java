/*
 * Binds six TextViews of a ThirdBindDelegate and clears them in unbind(). The views come in three
 * pairs: each tv_X id has a matching tv_X_bind id.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class ThirdBindDelegate_ViewBinding implements Unbinder {
  private ThirdBindDelegate target;

  public ThirdBindDelegate_ViewBinding(ThirdBindDelegate target, View source) {
    this.target = target;

    // These ids keep mixed case. A case change in either the layout or these calls makes the
    // lookup throw at construction.
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_WeChat, "field 'tvWeChat'", TextView.class);
    target.tvWeiBo = Utils.findRequiredViewAsType(source, R.id.tv_WeiBo, "field 'tvWeiBo'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", TextView.class);
    target.tvWeChatBind = Utils.findRequiredViewAsType(source, R.id.tv_WeChat_bind, "field 'tvWeChatBind'", TextView.class);
    target.tvWeiBoBind = Utils.findRequiredViewAsType(source, R.id.tv_WeiBo_bind, "field 'tvWeiBoBind'", TextView.class);
    target.tvQQBind = Utils.findRequiredViewAsType(source, R.id.tv_QQ_bind, "field 'tvQQBind'", TextView.class);
  }

  @Override
  public void unbind() {
    ThirdBindDelegate target = this.target;
    // The null target marks a finished unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChat = null;
    target.tvWeiBo = null;
    target.tvQQ = null;
    target.tvWeChatBind = null;
    target.tvWeiBoBind = null;
    target.tvQQBind = null;
  }
}
