/*
 * Looks up the views of a MemberCentreDelegate layout, stores them in the delegate's fields, and
 * sends clicks on five of them to the delegate's one onViewClicked method, which must tell them
 * apart by the clicked view. The constructor does every lookup and listener setup in one pass over
 * the source view, and unbind undoes it. The five clickable views are also kept in this binding's
 * own fields, so unbind can still reach them after the delegate's fields are cleared. Bind once
 * per inflated view and call unbind only once, because a second call throws.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.refresh.HorizontalRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberCentreDelegate_ViewBinding implements Unbinder {
  /**
   * The delegate being bound. It is set to null on unbind, and that null is how a repeated unbind
   * is detected.
   */
  private MemberCentreDelegate target;

  /**
   * Kept only so unbind can detach the click listener. The same view is also stored in
   * target.itvMoreGifts.
   */
  private View moreGiftsView;

  private View inspirationMoreLookView;

  private View liveGetKnowledgePointView;

  private View topicView;

  private View designInspirationView;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing from
   * source or the view has the wrong type, so the layout must contain every id used here. The
   * description string only feeds that error message.
   */
  public MemberCentreDelegate_ViewBinding(final MemberCentreDelegate target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a typed field and a click listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvRightsAndInterests = Utils.findRequiredViewAsType(source, R.id.rv_rights_and_interests, "field 'rvRightsAndInterests'", RecyclerView.class);
    // Clickable views are first fetched untyped, so the same reference can be cast into the
    // delegate's field, given a listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.itv_more_gifts, "field 'itvMoreGifts' and method 'onViewClicked'");
    target.itvMoreGifts = Utils.castView(view, R.id.itv_more_gifts, "field 'itvMoreGifts'", ImageTextView.class);
    moreGiftsView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap reaches onViewClicked
    // once. Each of the five listeners passes the tapped view so the delegate can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyMoreGifts = Utils.findRequiredViewAsType(source, R.id.rcy_more_gifts, "field 'rcyMoreGifts'", RecyclerView.class);
    target.hrl = Utils.findRequiredViewAsType(source, R.id.hrl, "field 'hrl'", HorizontalRefreshLayout.class);
    target.hrlLive = Utils.findRequiredViewAsType(source, R.id.hrl_live, "field 'hrlLive'", HorizontalRefreshLayout.class);
    target.hrlTopic = Utils.findRequiredViewAsType(source, R.id.hrl_topic, "field 'hrlTopic'", HorizontalRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.itv_inspiration_more_look, "field 'itvInspirationMoreLook' and method 'onViewClicked'");
    target.itvInspirationMoreLook = Utils.castView(view, R.id.itv_inspiration_more_look, "field 'itvInspirationMoreLook'", ImageTextView.class);
    inspirationMoreLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInspirationImg = Utils.findRequiredViewAsType(source, R.id.iv_inspiration_img, "field 'ivInspirationImg'", ImageView.class);
    target.tvInspirationPicCount = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_pic_count, "field 'tvInspirationPicCount'", TextView.class);
    target.tvInspirationTitle = Utils.findRequiredViewAsType(source, R.id.tv_inspiration_title, "field 'tvInspirationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itv_live_get_knowledge_point, "field 'itvLiveGetKnowledgePoint' and method 'onViewClicked'");
    target.itvLiveGetKnowledgePoint = Utils.castView(view, R.id.itv_live_get_knowledge_point, "field 'itvLiveGetKnowledgePoint'", ImageTextView.class);
    liveGetKnowledgePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyLive = Utils.findRequiredViewAsType(source, R.id.rcy_live, "field 'rcyLive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.itv_topic, "field 'itvTopic' and method 'onViewClicked'");
    target.itvTopic = Utils.castView(view, R.id.itv_topic, "field 'itvTopic'", ImageTextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcyTopic = Utils.findRequiredViewAsType(source, R.id.rcy_topic, "field 'rcyTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_design_inspiration, "field 'llDesignInspiration' and method 'onViewClicked'");
    target.llDesignInspiration = Utils.castView(view, R.id.ll_design_inspiration, "field 'llDesignInspiration'", LinearLayout.class);
    designInspirationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPagerMemberLevel = Utils.findRequiredViewAsType(source, R.id.view_pager_memberLevel, "field 'viewPagerMemberLevel'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the delegate's fields can still be
    // nulled through it below.
    MemberCentreDelegate target = this.target;
    // A second unbind fails here rather than failing later on the listener views, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the delegate's view fields drops its references to the hierarchy, so the views can
    // be collected if the delegate outlives them.
    target.refreshLayout = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.rvRightsAndInterests = null;
    target.itvMoreGifts = null;
    target.rcyMoreGifts = null;
    target.hrl = null;
    target.hrlLive = null;
    target.hrlTopic = null;
    target.itvInspirationMoreLook = null;
    target.ivInspirationImg = null;
    target.tvInspirationPicCount = null;
    target.tvInspirationTitle = null;
    target.itvLiveGetKnowledgePoint = null;
    target.rcyLive = null;
    target.itvTopic = null;
    target.rcyTopic = null;
    target.llDesignInspiration = null;
    target.viewPagerMemberLevel = null;

    // Listeners are removed because each anonymous listener captures target. Left in place, they
    // would keep the delegate reachable from views that are still alive.
    moreGiftsView.setOnClickListener(null);
    moreGiftsView = null;
    inspirationMoreLookView.setOnClickListener(null);
    inspirationMoreLookView = null;
    liveGetKnowledgePointView.setOnClickListener(null);
    liveGetKnowledgePointView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    designInspirationView.setOnClickListener(null);
    designInspirationView = null;
  }
}
